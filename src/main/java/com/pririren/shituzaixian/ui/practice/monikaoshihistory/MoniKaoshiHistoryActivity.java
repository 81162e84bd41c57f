/*
 * Shows a paged list of mock-exam history entries and reloads it on pull-to-refresh or load-more.
 * The refresh gestures set `page` and ask the presenter for that page. The presenter's reply comes
 * back through `onShowList`, which changes `datas` in place, shows or hides the empty layout, and
 * ends the refresh animation. Tapping a row opens `AnalysisActivity` with that entry's id.
 */
package com.pririren.shituzaixian.ui.practice.monikaoshihistory;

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
import com.pririren.shituzaixian.ui.practice.analysis.AnalysisActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MoniKaoshiHistoryActivity extends MVPListBaseActivity<MoniKaoshiHistoryContract.View, MoniKaoshiHistoryPresenter, MoNiHistoryodel> implements MoniKaoshiHistoryContract.View {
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
     * Backing list handed to `bindList`; the adapter renders this same instance, so `onShowList`
     * clears and appends to it rather than replacing it.
     */
    private List<MoNiHistoryodel> datas = new ArrayList<>();

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("模拟考试历史记录");
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initView_Bindings() {
        // Rows are inflated from `my_history_item` and filled by `convertView`.
        bindList(mList, R.layout.my_history_item, datas, new LinearLayoutManager(getContext()));
        // 加载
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
        // Fires `onRefresh` → `firstPage`, so page 1 loads as soon as the screen is bound;
        // `onReady` is left empty, so this is the only initial request.
        mSmartRefreshLayout.autoRefresh();
    }

    private void firstPage() {
        page = 1;
        getList();
    }

    private void nextPage() {
        page++;
        getList();
    }

    /**
     * Page most recently requested; `nextPage` bumps it before asking, and `onShowList` steps it
     * back when that page brings nothing.
     */
    private int page = 1;

    // 获取数据
    private void getList() {
        mPresenter.getHistoryExamPaper(page);
    }

    @Override
    public void onShowList(int code, String info, List<MoNiHistoryodel> datas, int page) {
        try {
            // Code 0 is what the presenter sends on failure, always with a null list, so the
            // server's message is shown.
            if (code == 0) {
                showToast(info);
            }
            // A page-1 reply replaces the rows instead of appending, which is what makes refresh
            // reset the list.
            if (page == 1) {
                this.datas.clear();
            }
            if (datas != null && datas.size() > 0) {
                this.datas.addAll(datas);
            } else {
                // Rolls back from the page number echoed in the reply, not the field: a failed
                // load-more of page 3 sets `page` to 2, so the next load-more asks for 3 again;
                // the clamp keeps an empty page 1 at 1.
                this.page = page - 1;
                if (this.page < 1) {
                    this.page = 1;
                }
            }

            // Checks the accumulated list, so an empty later page keeps earlier rows visible and
            // hides the empty layout.
            if (this.datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            getAdapter().notifyDataSetChanged();
            // Both are ended whichever gesture started the request, since the reply does not say
            // which one it was.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // `position` indexes `datas`, the same list the adapter shows.
        AnalysisActivity.start(this, datas.get(position).getId(), 1);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder holder, MoNiHistoryodel model) {
        holder.setText(R.id.tv_title, model.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs `MoniKaoshiHistoryActivity_ViewBinding`, which fills the view fields above and
        // routes back-button clicks to `onViewClicked`.
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_history_list_layout;
    }
}
