/*
 * Shows the delivery tracking for one order. onFirstIn reads the order id from the launching
 * intent, and initView_Bindings binds the list and asks the presenter for the data. The reply
 * lands in onGetExpress, which fills the carrier name, the tracking number and the trace entries.
 * The shared datas list is the adapter's backing store, so it is cleared and refilled in place and
 * the adapter is then notified. getList is called only from initView_Bindings, so the entries are
 * fetched once and are not paged.
 */
package com.pririren.shituzaixian.ui.mine.myorder.traceinfo;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class TraceInfoActivity extends MVPListBaseActivity<TraceInfoContract.View,
        TraceInfoPresenter,
        TraceInfoModel.Tracebean> implements TraceInfoContract.View  {

    /**
     * Order id taken from the intent extra and passed unchanged to the presenter as the request's
     * only parameter.
     */
    private String order_id;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("查看物流");
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats null
        // the same as an empty string.
        order_id = getIntent().getStringExtra("order_id");
        // An empty id raises a toast and closes the screen; initView_Bindings then sends no
        // request.
        if (TextUtils.isEmpty(order_id)){
            showToast("订单号不正确");
            finish();
        }
    }
    /**
     * Backing list handed to bindList; onGetExpress mutates this same instance, so the bound
     * adapter sees the new rows after being notified.
     */
    private List<TraceInfoModel.Tracebean> datas = new ArrayList<>();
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
    @BindView(R.id.tv_traceComName)
    TextView tvTraceComName;
    @BindView(R.id.tv_traceNo)
    TextView tvTraceNo;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private int page = 1;

    @Override
    protected void initView_Bindings() {
        // The list is bound before getList, so that getAdapter() has an adapter to notify when the
        // response arrives.
        bindList(mList, R.layout.traceinfo_item, datas, new LinearLayoutManager(getContext()));
        // finish() only schedules the close, so isFinishing() is the signal here that onFirstIn
        // rejected the order id.
        if (!isFinishing()) getList();
    }

    private void getList() {
        mPresenter.getExpress(order_id);
    }

    @Override
    public void convertView(RecyclerView parent, BaseViewHolder helper, TraceInfoModel.Tracebean item) {

        // Rows are rebound as they scroll, so both branches of the colour choice below are applied
        // on every bind rather than only for row 0.
        helper.setText(R.id.tv_time, item.getFtime())
                .setText(R.id.tv_text, item.getContext());


        // the newest trace entry (first row) is highlighted
        helper.setTextColor(R.id.tv_time, helper.getLayoutPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.color_traceRed) : ContextCompat.getColor(getContext(), R.color.color_traceBlack));
        // The position is read from the holder on each bind, so after a refresh the new first
        // entry takes the highlight.
        helper.setTextColor(R.id.tv_text, helper.getLayoutPosition() == 0 ? ContextCompat.getColor(getContext(), R.color.color_traceRed) : ContextCompat.getColor(getContext(), R.color.color_traceBlack));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.traceinfo_layout;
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
    public void onGetExpress(int code, String info, TraceInfoModel traceInfoModel) {
        // A presenter failure arrives as code 0 with a null model, and code 1 with a null model is
        // handled the same way. Both only show the message and leave the previous header and list
        // untouched.
        if (code != 1||traceInfoModel==null) {
            showToast(info);
            return;
        }
        try {
            // String.format prints a null name or number as the text "null" after the fixed label.
            tvTraceComName.setText(String.format("物流配送:%s", traceInfoModel.getExpress_name()));
            tvTraceNo.setText(String.format("快递编号:%s", traceInfoModel.getExpress_number()));
            List<TraceInfoModel.Tracebean> tracebeanList=traceInfoModel.getList();
            // Cleared before refilling so the screen shows exactly the latest response; a null or
            // empty entry list leaves it empty.
            datas.clear();
            if (tracebeanList != null && tracebeanList.size() > 0) {
                datas.addAll(tracebeanList);
            }
            // The placeholder follows the list size after the refill, e.g. zero entries makes
            // layoutEmpty visible and three entries hide it.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The back arrow's click reaches this method through the debounced listener set in the binding
     * class.
     */
    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
