/*
 * Shows one order's details: the order id arrives as the "order_id" intent extra, onFirstIn passes
 * it to the presenter, and the presenter's reply comes back through getOrderInfo, which fills the
 * price, course and teacher views. The loaded bean is kept in mOrderDetailBean so a tap on the
 * course row can open the course detail screen with that course's data. Taps that arrive before a
 * reply, or after a failed one, find no bean and show a wait toast instead.
 */
package com.pririren.shituzaixian.ui.mine.myorder.orderdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.CourseModel;
import com.pririren.shituzaixian.ui.course.coursedetail.CourseDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;

/**
 * 订单详情
 */

public class OrderDetailActivity extends MVPBaseActivity<OrderDetailContract.View, OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * View fields are filled by ButterKnife.bind in onCreate and set back to null by the binding's
     * unbind; until bind runs they are null.
     */
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    TextView tvOrderNumber;
    TextView tvPrice;
    TextView tvCondition;
    TextView tv_name;
    TextView tvTime;
    RoundedImageView ivHead1;
    TextView tvName1;
    LinearLayout llTeacher1;
    RoundedImageView ivHead2;
    TextView tvName2;
    LinearLayout llTeacher2;
    RoundedImageView ivHead3;
    TextView tvName3;
    LinearLayout llTeacher3;
    TextView tvRealPay;
    TextView tvTotalPrice;
    TextView tvDiscountPrice;
    TextView tvRealPay1;
    View ll_course;
    /**
     * Read in onFirstIn and sent as the only request parameter; a missing extra gives null.
     */
    String order_id;
    /**
     * Last bean from the presenter; null until a reply arrives, and null again after a failure,
     * since the failure path passes a null bean.
     */
    private OrderDetailBean mOrderDetailBean;

    /**
     * Back arrow handler, attached to btn_left by the binding class; it only closes the screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        order_id = getIntent().getStringExtra("order_id");
        // The title is fixed text, and the request is started once, on first entry, so nothing
        // order-specific shows until the asynchronous reply reaches getOrderInfo.
        tvTitle.setText("订单详情");
        mPresenter.getOrderInfo(order_id);

    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orderdetail;
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every view field and both click handlers through OrderDetailActivity_ViewBinding;
        // without it the fields stay null and the setText calls in onFirstIn and getOrderInfo
        // would throw.
        ButterKnife.bind(this);
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void getOrderInfo(int code, String info, OrderDetailBean orderDetailBean) {
        // Stored before the code check, so a failed reply replaces any earlier bean with null and
        // the course tap falls back to the toast.
        mOrderDetailBean = orderDetailBean;
        if (code == 1 && orderDetailBean != null) {
            tvOrderNumber.setText("订单编号：" + orderDetailBean.getOrder_sn());
            // tvPrice, tvRealPay and tvRealPay1 all show total_price, while tvTotalPrice shows
            // goods_price and tvDiscountPrice the discount.
            tvPrice.setText(orderDetailBean.getTotal_price());
            tvRealPay.setText("实付金额:" + orderDetailBean.getTotal_price());
            tvTotalPrice.setText(orderDetailBean.getGoods_price());
            tvDiscountPrice.setText(orderDetailBean.getDiscount());
            tvRealPay1.setText(orderDetailBean.getTotal_price());
            // Course name and start time are set only when a course category is present; otherwise
            // those views keep their layout text.
            if (orderDetailBean.getCourse_category() != null) {
                tvTime.setText(orderDetailBean.getCourse_category().getStart_time());
                tv_name.setText(orderDetailBean.getCourse_category().getName());
            }
            // Only three teacher rows exist; a list of four or more shows its first three.
            if (orderDetailBean.getTeacher() == null || orderDetailBean.getTeacher().size() == 0) {
                llTeacher1.setVisibility(View.GONE);
                llTeacher2.setVisibility(View.GONE);
                llTeacher3.setVisibility(View.GONE);
            } else if (orderDetailBean.getTeacher().size() == 1) {
                llTeacher1.setVisibility(View.VISIBLE);
                llTeacher2.setVisibility(View.GONE);
                llTeacher3.setVisibility(View.GONE);
                tvName1.setText(orderDetailBean.getTeacher().get(0).getTeacher_name());
                ImageLoader.loadImage(getApplicationContext(), ivHead1, orderDetailBean.getTeacher().get(0).getTeacher_head());
            } else if (orderDetailBean.getTeacher().size() == 2) {
                llTeacher1.setVisibility(View.VISIBLE);
                llTeacher2.setVisibility(View.VISIBLE);
                llTeacher3.setVisibility(View.GONE);
                tvName1.setText(orderDetailBean.getTeacher().get(0).getTeacher_name());
                ImageLoader.loadImage(getApplicationContext(), ivHead1, orderDetailBean.getTeacher().get(0).getTeacher_head());
                tvName2.setText(orderDetailBean.getTeacher().get(1).getTeacher_name());
                ImageLoader.loadImage(getApplicationContext(), ivHead2, orderDetailBean.getTeacher().get(1).getTeacher_head());
            } else if (orderDetailBean.getTeacher().size() >= 3) {
                llTeacher1.setVisibility(View.VISIBLE);
                llTeacher2.setVisibility(View.VISIBLE);
                llTeacher3.setVisibility(View.VISIBLE);
                tvName1.setText(orderDetailBean.getTeacher().get(0).getTeacher_name());
                ImageLoader.loadImage(getApplicationContext(), ivHead1, orderDetailBean.getTeacher().get(0).getTeacher_head());
                tvName2.setText(orderDetailBean.getTeacher().get(1).getTeacher_name());
                ImageLoader.loadImage(getApplicationContext(), ivHead2, orderDetailBean.getTeacher().get(1).getTeacher_head());
                tvName3.setText(orderDetailBean.getTeacher().get(2).getTeacher_name());
                ImageLoader.loadImage(getApplicationContext(), ivHead3, orderDetailBean.getTeacher().get(2).getTeacher_head());
            }
        } else {
            // On failure only a toast with the server's info appears; the views keep whatever they
            // showed before.
            showToast(info);
        }
    }

    /**
     * Opens the course detail screen for the order's course, passing the course id and a
     * CourseModel written to JSON with fastjson under "model".
     */
    public void onCorseViewClicked() {
        if (mOrderDetailBean != null) {
            Bundle bundle = new Bundle();
            // An order without a course category builds nothing, so the tap has no effect.
            if (mOrderDetailBean.getCourse_category() != null) {
                CourseModel courseModel = new CourseModel();
                OrderDetailBean.CourseCategoryBean categoryBean = mOrderDetailBean.getCourse_category();
                // The id is passed twice, as its own string extra and inside the serialized model;
                // only the fields copied below are set on the model.
                bundle.putString("courseId", categoryBean.getId() + "");
                courseModel.setId(categoryBean.getId());
                courseModel.setName(categoryBean.getName());
                courseModel.setCountdown(categoryBean.getCountdown());
                courseModel.setStart_time(categoryBean.getStart_time());
                courseModel.setEnd_time(categoryBean.getEnd_time());
                courseModel.setBuy_number(Integer.valueOf(categoryBean.getBuy_number()));
                bundle.putString("model", JSON.toJSONString(courseModel));
                gotoActivity(CourseDetailActivity.class, false, bundle);
            }
        } else {
            showToast("请稍后...");
        }
    }
}
