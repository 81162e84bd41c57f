/*
 * Shows the user's practice history as a paged, pull-to-refresh list and opens a past exam when a
 * row is tapped. Pulling down or the automatic refresh calls firstPage, and scrolling to the end
 * calls nextPage. Both ask MyHistoryPresenter for the current page. The presenter answers through
 * onShowList, which clears or appends to datas and updates the empty view and the refresh layout.
 * A row tap sends the row's two ids to the presenter, and onGetHistoryExam opens
 * MeetingTestHubActivity with the returned questions.
 */
package com.pririren.shituzaixian.ui.practice.myhistory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.meeting_test.MeetingTestHubActivity;
import com.pririren.shituzaixian.ui.practice.meeting_test.MeetingtestParsingModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MyHistoryActivity extends MVPListBaseActivity<MyHistoryContract.View,MyHistoryPresenter, MyHistoryModel> implements MyHistoryContract.View {


    ImageView btnLeft;
    TextView tvBtnLeft;

    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    RecyclerView mList;
    TextView tvEmptyText;

    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Backing list for the adapter. It is changed in place and never replaced, so
     * notifyDataSetChanged in onShowList shows every change.
     */
    private List<MyHistoryModel> datas = new ArrayList<>();
    /**
     * Page number of the most recent request, starting at 1. onShowList moves it back when a page
     * comes back empty.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.my_history_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle bundle) {
        tvTitle.setText("练习历史");
    }

    @Override
    protected void onReady() {

    }
    @Override
    protected void onPaused() {
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList,R.layout.my_history_item,datas,new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                nextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                firstPage();
            }
        });
        // Starts the first load by calling onRefresh, which calls firstPage, so the list fills
        // without a manual pull.
        mSmartRefreshLayout.autoRefresh();
    }

    private void firstPage(){
        page = 1;
        getList();
    }

    private void nextPage(){
        // Incremented before the request is sent. If the page turns out empty, onShowList steps it
        // back so the same page is asked for again next time.
        page++;
        getList();
    }

    private void getList(){
        mPresenter.getHistoryExamPaper(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The position is used directly as an index into datas, so the adapter's rows must line up
        // one to one with this list.
        MyHistoryModel myHistoryModel = datas.get(position);
        String exam_paper_id = myHistoryModel.getExam_paper_id();
        String exam_log_id = myHistoryModel.getId();
        // Both ids are sent to the presenter, so a row missing either one shows a toast instead of
        // making a request.
        if(TextUtils.isEmpty(exam_log_id) || TextUtils.isEmpty(exam_paper_id)){
            showToast("数据异常");
            return;
        }
        mPresenter.getHistoryExam(exam_paper_id,exam_log_id);

    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MyHistoryModel item) {
        helper.setText(R.id.tv_title,item.getTitle());
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShowList(int code, String msg, List<MyHistoryModel> lists, int pageIndex) {
        try {
            if (code == 0) {
                showToast(msg);
            }
            // pageIndex is the page the presenter requested. Clearing only for page 1 makes a
            // refresh replace the list and a load-more append to it.
            if(pageIndex == 1){
                datas.clear();
            }
            if(lists != null && lists.size() > 0){
                datas.addAll(lists);
            }else{
                // An empty or failed page rolls back. If page 3 returns nothing, page becomes 2.
                // If page 1 fails, 0 is clamped to 1.
                page = pageIndex - 1;
                if(page < 1){
                    page = 1;
                }
            }
            if(datas.size() > 0){
                layoutEmpty.setVisibility(View.GONE);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both are finished because the response can belong to either a refresh or a
            // load-more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetHistoryExam(int code, String msg, List<MeetingtestParsingModel> lists) {
        if(code == 1){
            // The screen opens only on success. The message is shown as a toast in both cases.
            MeetingTestHubActivity.start(getContext(),lists,2);
        }
        showToast(msg);
    }
}
