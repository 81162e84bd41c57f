/*
 * Shows a pull-to-refresh, page-by-page list of download entries, each row displaying its schedule
 * name. Refreshing or loading more calls JiangyiPresenter.getDownload with the current page, and
 * the presenter reports back through onShowList, which merges the rows into datas, corrects the
 * page counter and stops the refresh indicators. The view fields are filled by
 * JiangyiActivity_ViewBinding when ButterKnife.bind runs in onCreate, which must happen before
 * initView_Bindings uses mList and mSmartRefreshLayout.
 */
package com.pririren.shituzaixian.ui.mine.savedown.jiangyi;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class JiangyiActivity extends MVPListBaseActivity<JiangyiContract.View, JiangyiPresenter, JiangyiModel> implements JiangyiContract.View {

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
     * The adapter's backing list: onShowList changes it in place and then notifies the adapter, so
     * it must stay this same instance.
     */
    private List<JiangyiModel> datas = new ArrayList<>();

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("缓存下载");
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.save_down_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView_Bindings() {
        // Each row uses jiangyi_item and is filled by convertView.
        bindList(mList, R.layout.jiangyi_item, datas, new LinearLayoutManager(getContext()));

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter advances before the request so the next page is asked for;
                // onShowList moves it back if that page comes back empty.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, and the matching onShowList call clears the old
                // rows.
                page = 1;
                getList();
            }
        });

        // Starts the first load through the onRefresh path, so the screen opens on page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * The next or current page to request, starting at 1 and never moved below 1 by onShowList.
     */
    private int page = 1;

    private void getList() {
        mPresenter.getDownload(page);
    }

    @Override
    public void onShowList(int code, String info, List<JiangyiModel> list, int pageNum) {
        try {
            // The presenter sends code 0 only on failure, so just failures show the server
            // message.
            if (code == 0) {
                showToast(info);
            }
            // Clearing on page 1 stays correct on failure too: a failed refresh leaves an empty
            // list instead of stale rows.
            if (pageNum == 1) {
                datas.clear();
            }

            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty or failed page moves the counter back one so the same page is asked for
                // again next time; for example, loading more with pageNum 3 and no rows sets page
                // to 2, and the next load more requests 3 again, while pageNum 1 keeps page at 1.
                page = (pageNum - 1) < 1 ? 1 : pageNum - 1;
            }

            // The empty-state layout shows only when no rows are held at all, not when just the
            // latest page was empty.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            // A full notify is used because rows may have been both cleared and added in this
            // call.
            getAdapter().notifyDataSetChanged();

            // Both indicators are stopped on every result because the same callback serves refresh
            // and load more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 说明：当使用 bindList 时使用
     * 效果：拿来数据填充列表
     */
    @Override
    public void convertView(RecyclerView parent, BaseViewHolder holder, JiangyiModel result) { //jiangyi_item 布局
        // Only the schedule name is shown per row.
        holder.setText(R.id.tv_title, result.getSchedule_name());
    }

    public void onViewClicked() {
        finish();
    }


}
