/*
 * Shows a paged, pull-to-refresh list of exam items and opens a detail screen when one is tapped.
 * A refresh resets page to 1 and a load-more raises it by one; both ask the presenter, whose
 * callback onShowList merges the returned page into datas and stops both refresh animations. datas
 * is the list bound to the adapter, so every change to it must be followed by
 * notifyDataSetChanged. convertView fills each recycled row from one ExamBean. The view fields are
 * set in onCreateView and cleared again in onDestroyView.
 */
package com.pririren.shituzaixian.ui.discover.exam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.util.utilcode.SizeUtils;
import lnkj.lnlibrary.util.utilcode.SpanUtils;

public class ExamFragment extends MVPListBaseFragment<ExamContract.View, ExamPresenter, ExamBean> implements ExamContract.View {
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    /**
     * Shared with the adapter by bindList; onShowList clears or extends it in place, so the
     * adapter always reads this same list object.
     */
    private List<ExamBean> datas = new ArrayList<>();
    /**
     * Next page to ask for; onShowList may step it back when a page comes back empty.
     */
    private int page=1;

    public static ExamFragment newInstance() {
        Bundle args = new Bundle();
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.discover_list_layout;
    }

    @Override
    protected void initView_Bindings() {
        // Rows are drawn by convertView and taps arrive in onItemClick.
        bindList(mList, R.layout.item_discover_exam, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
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
        // Starts the refresh animation, which fires onRefresh above and so loads page 1 as soon as
        // the view is ready.
        mSmartRefreshLayout.autoRefresh();
    }



    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void onReady() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Passes the id as a string, the title and the fixed type 3; position indexes datas, which
        // is the list the adapter shows.
        Intent intent=new Intent(getActivity(), DiscoverDetailActivity.class);
        intent.putExtra("article_id",""+datas.get(position).getId());
        intent.putExtra("title",datas.get(position).getTitle());
        intent.putExtra("type",3);
        startActivity(intent);
    }

    private void getList() {
        mPresenter.getZkList(page);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * 修改布局高度
     */
    private void resizeView(LinearLayout layout) {
        // Sets the height to the full screen height plus 50 dp converted to pixels, so the layout
        // reaches past the bottom of the screen.
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenHeight()+ConvertUtils.dp2px(50);
        layout.setLayoutParams(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to happen here, after the base class has inflated the view, because the view
        // fields are null until then.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields and throws if it is called a second time.
        unbinder.unbind();
    }

    @Override
    protected void convertView(RecyclerView helper, BaseViewHolder item, final ExamBean examList) {
        final LinearLayout ll0= item.getView(R.id.ll0);
        final TextView tv=item.getView(R.id.tv_content);
        SpanUtils spanUtils=new SpanUtils();
        int px=SizeUtils.dp2px(4);
        // Measuring with UNSPECIFIED specs gives the marker's natural width before the row is laid
        // out, since getMeasuredWidth would otherwise still be 0 on a fresh row.
        ll0.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // A pinned item (is_top 1) gets a leading space as wide as the marker plus 4 dp, so the
        // title starts after it; for example, a 60 px marker with 4 dp at 3 px per dp gives a 72
        // px space.
        if (examList.getIs_top()==1){
            ll0.setVisibility(View.VISIBLE);
            spanUtils.appendSpace(ll0.getMeasuredWidth()+px);
        }else{
            ll0.setVisibility(View.GONE);
        }
        spanUtils.append(examList.getTitle());
        tv.setText(spanUtils.create());
        item.setText(R.id.tv_describe, examList.getIntroduction());
        TextView tv_1=item.getView(R.id.tv_1);
        TextView tv_2=item.getView(R.id.tv_2);
        TextView tv_3=item.getView(R.id.tv_3);
        TextView tv_4=item.getView(R.id.tv_4);
        // Rows are recycled, so status 0 hides all four labels; an unknown status keeps whatever
        // visibility the previous item left on tv_1 to tv_4.
        switch (examList.getSign_up_status()){
            case 0:
                tv_1.setVisibility(View.GONE);
                tv_2.setVisibility(View.GONE);
                tv_3.setVisibility(View.GONE);
                tv_4.setVisibility(View.GONE);
                break;
            case 1:
                tv_1.setVisibility(View.VISIBLE);
                tv_2.setVisibility(View.GONE);
                tv_3.setVisibility(View.GONE);
                tv_4.setVisibility(View.GONE);
                break;
            case 2:
                tv_1.setVisibility(View.GONE);
                tv_2.setVisibility(View.VISIBLE);
                tv_3.setVisibility(View.GONE);
                tv_4.setVisibility(View.GONE);
                break;
            case 3:
                tv_1.setVisibility(View.GONE);
                tv_2.setVisibility(View.GONE);
                tv_3.setVisibility(View.VISIBLE);
                tv_4.setVisibility(View.GONE);
                break;
            case 4:
                tv_1.setVisibility(View.GONE);
                tv_2.setVisibility(View.GONE);
                tv_3.setVisibility(View.GONE);
                tv_4.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowList(int resultCode, String info, List<ExamBean> list, int p) {
        // One callback serves both refresh and load-more; an exception, for example from views
        // already cleared by unbind when a response comes late, is printed instead of thrown.
        try {
            if (resultCode == 0) {
                showToast(info);
            }
            // Page 1 replaces the list, so a failed refresh (null list) leaves it empty and shows
            // the empty layout.
            if (p==1){
                datas.clear();
            }
            if (list!=null&&list.size()>0){
                datas.addAll(list);
            }else{
                // An empty or failed page steps page back so the next load-more asks for it again:
                // if page 3 comes back empty, page becomes 2, and the next load-more increments it
                // back to 3.
                page=p>1?p-1:1;
            }
            if(datas.size() > 0){
                layoutEmpty.setVisibility(View.GONE);
            }else{
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both are finished because the callback cannot tell whether a refresh or a load-more
            // started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
