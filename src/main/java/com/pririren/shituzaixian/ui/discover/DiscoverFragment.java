/*
 * Shows the paged discover article list with pull-to-refresh and load-more. A refresh resets page
 * to 1 and a load-more raises it, and both then ask the presenter for that page. The presenter
 * answers through onShowList, which replaces or appends rows, rolls page back when nothing
 * arrived, toggles the empty layout and ends both loading indicators. Tapping a row opens the
 * detail screen for that article.
 */
package com.pririren.shituzaixian.ui.discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.discover.discoverdetail.DiscoverDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;

public class DiscoverFragment extends MVPListBaseFragment<DiscoverContract.View, DiscoverPresenter, DiscoverModel> implements DiscoverContract.View {

    Unbinder unbinder;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Backing list handed to the adapter in bindList; onShowList changes it in place and then
     * notifies the adapter, so it must stay this same instance.
     */
    private List<DiscoverModel> datas = new ArrayList<>();
    /**
     * Next page to request, counted from 1; load-more raises it, refresh resets it, and onShowList
     * rolls it back when a page comes back empty.
     */
    private int page = 1;

    public static DiscoverFragment newInstance() {
        Bundle args = new Bundle();

        DiscoverFragment fragment = new DiscoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discover_list_layout;
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void initView_Bindings() {
        // Binds the row layout to datas; convertView fills each row.
        bindList(mList, R.layout.item_discover, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before requesting, so a failed or empty answer has to undo this in
                // onShowList.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        mList.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                LogUtils.e("y:"+event.getY());
                return false;
            }
        });
        // Starts the first load through the refresh path, which requests page 1.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent=new Intent(getActivity(),DiscoverDetailActivity.class);
        // The id is sent as a string extra, while type is sent as the int 1.
        intent.putExtra("article_id",""+datas.get(position).getId());
        intent.putExtra("title",datas.get(position).getName());
        intent.putExtra("type",1);
        startActivity(intent);
    }

    private void getList() {
        // The presenter echoes this page number back to onShowList, so each reply can be matched
        // to its request.
        mPresenter.getDiscoverList(page);
    }

    private void resizeView(LinearLayout layout) {
        ViewGroup.LayoutParams layoutParams= layout.getLayoutParams();
        layoutParams.height= ScreenUtils.getScreenHeight()+ ConvertUtils.dp2px(50);
        layout.setLayoutParams(layoutParams);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView because it needs the inflated root; the returned
        // Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected void convertView(RecyclerView helper, BaseViewHolder adapter, DiscoverModel item) {
        // Fills the title, the click count as text, and the cover image for one row.
        adapter.setText(R.id.tv_content, item.getName())
                .setText(R.id.tv_number,""+item.getClick_count());
        ImageLoader.loadImage(getContext(), (ImageView) adapter.getView(R.id.iv_content), item.getCover_id());
    }

    @Override
    public void onShowList(int code, String msg, List<DiscoverModel> list, int page) {
        try {
            // The presenter sends code 0 on failure, so only failures show a toast with the server
            // message.
            if (code == 0) {
                showToast(msg);
            }
            // Page 1 means a refresh, so old rows are dropped before the new ones are added; later
            // pages append.
            if (page == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);

            } else {
                // Nothing arrived, so page steps back to the page last loaded, never below 1. For
                // example, an empty reply to page 3 leaves page at 2, and the next load-more asks
                // for 3 again.
                this.page = page - 1 >= 1 ? page - 1 : 1;
            }
            // The empty layout depends on the total row count, so a failed refresh that cleared
            // datas shows it.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both indicators are finished because the reply does not record whether it came from
            // a refresh or a load-more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }catch (Exception e){}
    }

}
