/*
 * Shows a paged, pull-to-refresh list of DriedBean items and opens the detail screen when a row is
 * tapped. Refresh and load-more both call getList with the shared page counter. DriedPresenter
 * answers in onShowList, which fills datas and rolls page back when a page comes back empty. A tap
 * on a row's praise icon sends toDz with the row's current like state, and the toDz callback flips
 * that row's flag and count in place.
 */
package com.pririren.shituzaixian.ui.discover.dried;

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
import lnkj.lnlibrary.util.utilcode.SizeUtils;
import lnkj.lnlibrary.util.utilcode.SpanUtils;

public class DriedFragment extends MVPListBaseFragment<DriedContract.View, DriedPresenter, DriedBean> implements DriedContract.View {


    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    Unbinder unbinder;
    /**
     * Backs the adapter through bindList. It is cleared only when page 1 arrives.
     */
    private List<DriedBean> datas = new ArrayList<>();
    /**
     * One-based page number. It is incremented before a load-more request and reset to 1 on
     * refresh.
     */
    private int page = 1;

    public static DriedFragment newInstance() {
        Bundle args = new Bundle();
        DriedFragment fragment = new DriedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discover_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.item_discover_dried, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves ahead before the request. If that page returns empty,
                // onShowList moves it back.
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
                LogUtils.e("y:" + event.getY());
                return false;
            }
        });
        // Starts a refresh animation that triggers onRefresh, so the first page loads without a
        // user gesture.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent(getActivity(), DiscoverDetailActivity.class);
        // The id is concatenated into a String. Type 4 is the same tab type this fragment sends in
        // toDz.
        intent.putExtra("article_id", "" + datas.get(position).getId());
        intent.putExtra("title", datas.get(position).getTitle());
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    @Override
    protected void onDestroyed() {

    }

    private void getList() {
        mPresenter.getGhList(page);
    }

    private void resizeView(LinearLayout linearLayout) {
        ViewGroup.LayoutParams viewLayoutParams = linearLayout.getLayoutParams();
        viewLayoutParams.height = ScreenUtils.getScreenHeight() + ConvertUtils.dp2px(50);
        linearLayout.setLayoutParams(viewLayoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields. onDestroyView releases them through unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void convertView(RecyclerView mList, BaseViewHolder holder, DriedBean item) {
        LinearLayout topll = holder.getView(R.id.ll0);
        TextView textView = holder.getView(R.id.tv_content);
        SpanUtils spanUtils = new SpanUtils();
        // Measuring with UNSPECIFIED gives the badge its natural width before it has been laid
        // out, so getMeasuredWidth below is usable.
        topll.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (item.getIs_top() == 1) {
            topll.setVisibility(View.VISIBLE);
            // Leading space is reserved for the top badge plus a 4dp gap so the title starts after
            // it. For example, a 120px badge at density 2 gives 120 + 8 = 128px of space.
            spanUtils.appendSpace(topll.getMeasuredWidth() + SizeUtils.dp2px(4));
        } else {
            topll.setVisibility(View.GONE);
        }
        textView.setText(spanUtils.append(item.getTitle()).create());
        holder.setText(R.id.tv_describe, item.getIntroduction());
        ImageLoader.loadImage(getContext(), (ImageView) holder.getView(R.id.iv_content), item.getPicture());
        holder.setText(R.id.tv_browse, "" + item.getBrowse_volume());
        holder.setText(R.id.tv_commit, "" + item.getComment_count());
        holder.setText(R.id.tv_praise, "" + item.getClick_count());
        // Registers iv_praise so that taps on it reach the adapter's child-click listener.
        holder.addOnClickListener(R.id.iv_praise);
        ImageView iv = holder.getView(R.id.iv_praise);
        if (item.getIs_dz() == 1) {
            iv.setImageResource(R.mipmap.fx_zan_s);
        } else {
            iv.setImageResource(R.mipmap.fx_more_btn_zan);
        }
        // This runs on every bind and replaces the previous listener. The row is read from the
        // adapter's data by position, not from the item captured here.
        getAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_praise) {
                    //点赞   取消点赞
                    mPresenter.toDz(4, getAdapter().getData().get(position).getId(), position, getAdapter().getData().get(position).getIs_dz());
                }
            }
        });
    }

    @Override
    public void onShowList(int status, String info, List<DriedBean> list, int page) {
        try {
            // A failure shows a toast but still runs the steps below, so the refresh and load-more
            // spinners stop.
            if (status == 0) {
                showToast(info);
            }
            // The page argument is the one the request was made for, not the current field. Only a
            // first-page reply clears the list.
            if (page == 1)
                datas.clear();
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty or failed page moves the counter back but never below 1. For example,
                // load-more for page 3 coming back empty sets page to 2, and an empty page 1 keeps
                // it at 1.
                this.page = page - 1 >= 1 ? page - 1 : 1;
            }
            if (datas.size() > 0)
                layoutEmpty.setVisibility(View.GONE);
            else
                layoutEmpty.setVisibility(View.VISIBLE);
            // Both finish calls run, because this method cannot tell whether a refresh or a
            // load-more started the request.
            getAdapter().notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void toDz(int is_zd, String info, int position) {
        // is_zd is the state from before the request. A 0 means the row is now liked, so a count
        // of 5 becomes 6. Any other value unlikes the row and subtracts 1.
        if (is_zd == 0) {
            getAdapter().getData().get(position).setIs_dz(1);
            getAdapter().getData().get(position).setClick_count(getAdapter().getData().get(position).getClick_count() + 1);
        } else {
            getAdapter().getData().get(position).setIs_dz(0);
            getAdapter().getData().get(position).setClick_count(getAdapter().getData().get(position).getClick_count() - 1);
        }
        getAdapter().notifyItemChanged(position);
    }
}
