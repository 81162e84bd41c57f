/*
 * Shows the user's collected exams as a paged list with pull-to-refresh and load-more. Refresh
 * gestures and `onReady` set `page` and call the presenter. The reply comes back through
 * `onShowList`, which updates `datas` in place, toggles the empty layout and stops the refresh
 * animation. Tapping a row opens `MeetingTestHubActivity` for that exam paper.
 */
package com.pririren.shituzaixian.ui.practice.mycollect;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MyCollectActivity extends MVPListBaseActivity<MyCollectContract.View, MyCollectPresenter, MyCollectModel> implements MyCollectContract.View {
    ImageView btnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    RecyclerView mList;
    TextView tvEmptyText;
    TextView tvBtnLeft;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Page most recently requested; advanced before a load-more and stepped back by `onShowList`
     * when a page comes back empty.
     */
    private int page = 1;
    /**
     * Same instance the adapter renders, so it is only ever cleared and appended to.
     */
    private List<MyCollectModel> datas = new ArrayList<>();

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的收藏");
    }

    @Override
    protected void initView_Bindings() {
        // Rows use `my_wrong_item` and are filled by `convertView`.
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
        // Triggers `onRefresh`, which requests page 1.
        mSmartRefreshLayout.autoRefresh();

    }

    private void firstPage() {
        page = 1;
        getList();

    }

    private void nextPage() {
        page = page + 1;
        getList();
    }

    private void getList() {
        mPresenter.getExamCollectList(page);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // `exam_paper_id` is already a String; the concatenation passes it as a String together
        // with the fixed argument 1.
        MeetingTestHubActivity.start(getContext(), datas.get(position).getExam_paper_id() + "", 1);
    }

    @Override
    protected void onReady() {
        // Requests page 1 directly as well; because a page-1 reply clears `datas` first, a
        // repeated first page replaces rows instead of duplicating them.
        firstPage();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder holder, MyCollectModel model) {
        // `count` is a String and is shown with a fixed suffix after it.
        holder.setText(R.id.tv_title, model.getExam_name())
                .setText(R.id.tv_count, model.getCount() + "道题");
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
    protected int getLayoutId() {
        return R.layout.my_collect_list_layout;
    }

    @Override
    public void onShowList(int code, String info, List<MyCollectModel> datas, int page) {
        try {
            // Code 0 marks the presenter's failure path, whose list is always null.
            if (code == 0) {
                showToast(info);
            }
            if (page == 1) {
                this.datas.clear();
            }
            if (datas != null && datas.size() > 0) {
                this.datas.addAll(datas);
            } else {
                // Rolls back from the echoed page: if load-more of page 2 returns nothing, `page`
                // becomes 1, so the next load-more retries page 2; the clamp stops it going below
                // 1.
                this.page = page - 1;
                if (this.page < 1) {
                    this.page = 1;
                }
            }

            // Based on all accumulated rows, not just this page.
            if (this.datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            getAdapter().notifyDataSetChanged();
            // Both animations are ended because the reply does not record which gesture started
            // it.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
