/*
 * Shows the user's orders as a paged list with pull-to-refresh, using the same request cycle as
 * the message screen: refresh sets page to 1, load-more raises it, and the presenter replies
 * through getOrderList with the requested page. Tapping a row opens OrderDetailActivity. Tapping
 * its logistics view opens TraceInfoActivity. Both screens receive the order id in a Bundle under
 * "order_id". convertView lays out one order with its number, price, status text, time range and
 * up to three teacher avatars with names.
 */
package com.pririren.shituzaixian.ui.mine.myorder;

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
import com.pririren.shituzaixian.ui.mine.myorder.orderdetail.OrderDetailActivity;
import com.pririren.shituzaixian.ui.mine.myorder.traceinfo.TraceInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;

public class MyOrderActivity extends MVPListBaseActivity<MyOrderContract.View,MyOrderPresenter,MyOrderModel> implements MyOrderContract.View, BaseQuickAdapter.OnItemChildClickListener {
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
     * Row list passed to bindList. It is only cleared or appended to, never reassigned.
     */
    private List<MyOrderModel> datas = new ArrayList<>();
    /**
     * 1-based number of the page last requested. getOrderList moves it back when a page returns no
     * rows.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // The view fields are null until this bind, and initView_Bindings reads tvTitle, mList and
        // mSmartRefreshLayout, so the bind must run before that.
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

    private void getList() {
       mPresenter.getOrderList(page);
    }

    @Override
    protected void initView_Bindings() {
        tvTitle.setText("我的订单");
        bindList(mList,R.layout.item_myorder,datas,new LinearLayoutManager(getContext()));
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
        // Starts the first load through the onRefresh path, so page is 1 for the initial request.
        mSmartRefreshLayout.autoRefresh();

        // Child clicks reach onItemChildClick only for views that convertView registers with
        // addOnClickListener.
        getAdapter().setOnItemChildClickListener(this);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The position is used to index datas directly, so datas must hold the rows in the order
        // they are displayed.
        MyOrderModel bean = datas.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("order_id",bean.getId()+"");
        gotoActivity(OrderDetailActivity.class,false,bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyOrderModel item = datas.get(position);
        // Only tv_logistics is handled. A tap on any other registered child view does nothing.
        switch (view.getId()){
            case R.id.tv_logistics:
                Bundle bundle = new Bundle();
                bundle.putString("order_id",item.getId());
                gotoActivity(TraceInfoActivity.class,false,bundle);
                break;
        }
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MyOrderModel item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setGone(R.id.tv_logistics,item.getLogistics()==1);
        helper.setText(R.id.tv_orderid,String.format("订单编号:%s",item.getOrder_sn()));
        helper.setText(R.id.tv_total_price,item.getTotal_price());
        helper.setText(R.id.tv_price,String.format("实付金额:%s",item.getTotal_price()));
        String symbol = "";
        // Status codes 1 to 4 each map to a fixed label. Any other value leaves the label empty.
        switch (item.getOrder_status()){
            case 1:
                symbol = "已确认，未支付";
                break;
            case 2:
                symbol = "已支付，待发货";
                break;
            case 3:
                symbol = "已发货";
                break;
            case 4:
                symbol = "已完成";
                break;
            default:
                break;
        }
        // This registration is what routes taps on the logistics view to onItemChildClick.
        helper.addOnClickListener(R.id.tv_logistics);
        helper.setText(R.id.tv_symbol,symbol);
        // The start and end values are joined with "-" exactly as the model returns them.
        helper.setText(R.id.tv_time,item.getStart_time()+"-"+item.getEnd_time());

        // Rows are recycled, so every branch below sets the visibility of all three teacher slots.
        // Otherwise a slot shown for an earlier order would stay visible.
        LinearLayout ll_teacher1 = helper.getView(R.id.ll_teacher1);
        LinearLayout ll_teacher2 = helper.getView(R.id.ll_teacher2);
        LinearLayout ll_teacher3 = helper.getView(R.id.ll_teacher3);

        // A null list is handled like an empty one, and all three slots are hidden.
        if(item.getTeacher() == null || item.getTeacher().size()==0){
            ll_teacher1.setVisibility(View.GONE);
            ll_teacher2.setVisibility(View.GONE);
            ll_teacher3.setVisibility(View.GONE);
        }else if (item.getTeacher().size() == 1){
            ll_teacher1.setVisibility(View.VISIBLE);
            ll_teacher2.setVisibility(View.GONE);
            ll_teacher3.setVisibility(View.GONE);
            ImageLoader.loadHead(getApplicationContext(),(ImageView) helper.getView(R.id.iv_head1),item.getTeacher().get(0).getTeacher_head());
            helper.setText(R.id.tv_name1,item.getTeacher().get(0).getTeacher_name());
        }else if (item.getTeacher().size() == 2){
            ll_teacher1.setVisibility(View.VISIBLE);
            ll_teacher2.setVisibility(View.VISIBLE);
            ll_teacher3.setVisibility(View.GONE);
            ImageLoader.loadHead(getApplicationContext(),(ImageView) helper.getView(R.id.iv_head1),item.getTeacher().get(0).getTeacher_head());
            helper.setText(R.id.tv_name1,item.getTeacher().get(0).getTeacher_name());

            ImageLoader.loadHead(getApplicationContext(),(ImageView) helper.getView(R.id.iv_head2),item.getTeacher().get(1).getTeacher_head());
            helper.setText(R.id.tv_name2,item.getTeacher().get(1).getTeacher_name());
        }else if (item.getTeacher().size() >= 3){
            ll_teacher1.setVisibility(View.VISIBLE);
            ll_teacher2.setVisibility(View.VISIBLE);
            ll_teacher3.setVisibility(View.VISIBLE);
            ImageLoader.loadHead(getApplicationContext(),(ImageView) helper.getView(R.id.iv_head1),item.getTeacher().get(0).getTeacher_head());
            helper.setText(R.id.tv_name1,item.getTeacher().get(0).getTeacher_name());

            ImageLoader.loadHead(getApplicationContext(),(ImageView) helper.getView(R.id.iv_head2),item.getTeacher().get(1).getTeacher_head());
            helper.setText(R.id.tv_name2,item.getTeacher().get(1).getTeacher_name());

            ImageLoader.loadHead(getApplicationContext(),(ImageView) helper.getView(R.id.iv_head3),item.getTeacher().get(2).getTeacher_head());
            helper.setText(R.id.tv_name3,item.getTeacher().get(2).getTeacher_name());
        }
    }

    /**
     * Called by the view binding when btnLeft is tapped. It closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getOrderList(int code, String info, List<MyOrderModel> list, int page) {
        try {
            // Code 0 marks the presenter's failure path. Only then is the server's info text
            // shown.
            if (code==0){
                showToast(info);
            }
            // A failed page-1 request also clears the list and leaves the empty layout showing.
            if (page==1){
                datas.clear();
            }
            if (list!=null&&list.size()>0){
                datas.addAll(list);
            }else{
                // The parameter shadows the field, so this.page is needed. For example, a
                // load-more for page 4 that returns no rows sets page to 3, and a page-1 request
                // stays at 1.
                this.page = page-1>=1?page-1:1;
            }
            if (datas.size()>0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            // Both refresh and load-more end here, so both indicators are stopped.
            getAdapter().notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }catch (Exception e){e.printStackTrace();}

    }


}
