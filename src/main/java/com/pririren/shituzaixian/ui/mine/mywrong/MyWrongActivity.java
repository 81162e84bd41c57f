/*
 * Lists paged MyWrongModel records. Pull to refresh resets the page to 1, loading more advances
 * it, and each request goes through the presenter, which reports back in onGetList with the page
 * it asked for. The page field and the datas list are shared between these paths. onGetList clears
 * datas only for page 1, otherwise appends, and steps page back when a page comes back empty.
 * Tapping a row opens the analysis screen for that record's exam paper.
 */
package com.pririren.shituzaixian.ui.mine.mywrong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.analysis.AnalysisActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MyWrongActivity  extends MVPListBaseActivity<MyWrongContract.View,
        MyWrongPresenter,
        MyWrongModel> implements MyWrongContract.View {

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的错题");

    }
    /**
     * Adapter's backing list; onGetList mutates it in place and onItemClick indexes into it by
     * position.
     */
    private List<MyWrongModel> datas = new ArrayList<>();
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Page most recently requested; starts at 1 and is rolled back by onGetList when a page
     * returns nothing.
     */
    private int page = 1;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected void initView_Bindings() {
        // The list is bound before autoRefresh, so the first reply has an adapter to notify.
        bindList(mList, R.layout.my_wrong_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                nextPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                firstPage();
            }
        });
        // autoRefresh triggers the onRefresh callback above, which runs firstPage for the initial
        // load.
        mSmartRefreshLayout.autoRefresh();
    }

    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        // Incremented before the request and put back by onGetList if the page is empty, e.g. an
        // empty page 3 sets page to 2 so the next load more asks for 3 again.
        page++;
        getList();
    }

    private void getList() {
        mPresenter.getUserWrongList(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The int id becomes a string by concatenation, e.g. 42 becomes "42".
        String exam_paper_id="" +datas.get(position).getExam_paper_id();
        AnalysisActivity.start(getContext(),exam_paper_id,0);
    }

    @Override
    public void convertView(RecyclerView parent, BaseViewHolder helper, MyWrongModel item) {

        // Each row shows the exam name and the wrong count followed by a fixed suffix.
        helper.setText(R.id.tv_title,item.getExam_name())
                .setText(R.id.tv_count, item.getWrong()+"道错题");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.my_wrong_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }


    @Override
    public void onGetList(int code, String info, List<MyWrongModel> myWrongModels, int requestpage) {

        try {
            // A failure still runs the steps below with a null list, so a failed first page
            // empties the screen and the refresh indicators are still stopped.
            if (code == 0) {
                showToast(info);
            }
            // Only a first-page response replaces the list; later pages append to it.
            if (requestpage == 1) {
                datas.clear();
            }
            if (myWrongModels != null && myWrongModels.size() > 0) {
                datas.addAll(myWrongModels);
            } else {
                // nothing came back: fall back to the page before the requested one
                page = requestpage - 1;
                // Keeps page at least 1, e.g. an empty first page gives requestpage - 1 = 0, which
                // is reset to 1.
                if (page < 1) {
                    page = 1;
                }
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both indicators are finished whichever gesture started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
