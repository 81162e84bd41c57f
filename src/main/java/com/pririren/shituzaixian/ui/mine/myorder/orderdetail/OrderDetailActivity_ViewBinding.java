/*
 * Connects OrderDetailActivity to its layout: the constructor looks up each view by id, casts it
 * to the field's type and stores it in the activity, and hooks the back arrow and the course row
 * to onViewClicked and onCorseViewClicked. The two clickable views are also kept here so unbind
 * can remove their listeners. unbind then nulls every field it set and finally the target itself,
 * so the bindings can be cleared only once.
 */
package com.pririren.shituzaixian.ui.mine.myorder.orderdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
    /**
     * The activity being bound; null after unbind, which is how a second unbind is detected.
     */
    protected T target;

    /**
     * Held only so unbind can detach the back arrow's listener.
     */
    private View btnLeftClickView0;

    private View ll_courseView1;

    /**
     * Every lookup is required: a missing id or a view of the wrong class makes ButterKnife throw
     * here, naming the quoted field, so layout ids and field types must stay in step with the
     * layout.
     */
    public OrderDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
        target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
        btnLeftClickView0 = view;
        // DebouncingOnClickListener drops repeated clicks in quick succession, so a double tap
        // runs onViewClicked once.
        btnLeftClickView0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivHead1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'ivHead1'", RoundedImageView.class);
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.llTeacher1 = Utils.findRequiredViewAsType(source, R.id.ll_teacher1, "field 'llTeacher1'", LinearLayout.class);
        target.ivHead2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'ivHead2'", RoundedImageView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.llTeacher2 = Utils.findRequiredViewAsType(source, R.id.ll_teacher2, "field 'llTeacher2'", LinearLayout.class);
        target.ivHead3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'ivHead3'", RoundedImageView.class);
        target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
        target.llTeacher3 = Utils.findRequiredViewAsType(source, R.id.ll_teacher3, "field 'llTeacher3'", LinearLayout.class);
        target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
        target.tvRealPay1 = Utils.findRequiredViewAsType(source, R.id.tv_real_pay1, "field 'tvRealPay1'", TextView.class);
        // ll_course is stored as a plain View, so no cast is needed; its click calls
        // onCorseViewClicked on the activity.
        view = Utils.findRequiredView(source, R.id.ll_course, "field 'll_course' and method 'onCorseViewClicked'");
        target.ll_course = view;
        ll_courseView1 = view;
        ll_courseView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCorseViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the null check and the clearing below act on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLeft = null;
        target.tvBtnLeft = null;
        target.tvTitle = null;
        target.ivSearch = null;
        target.btnEdit = null;
        target.tvOrderNumber = null;
        target.tvPrice = null;
        target.tvCondition = null;
        target.tv_name = null;
        target.tvTime = null;
        target.ivHead1 = null;
        target.tvName1 = null;
        target.llTeacher1 = null;
        target.ivHead2 = null;
        target.tvName2 = null;
        target.llTeacher2 = null;
        target.ivHead3 = null;
        target.tvName3 = null;
        target.llTeacher3 = null;
        target.tvRealPay = null;
        target.tvTotalPrice = null;
        target.tvDiscountPrice = null;
        target.tvRealPay1 = null;
        target.ll_course = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks that reach the activity.
        btnLeftClickView0.setOnClickListener(null);
        btnLeftClickView0 = null;
        ll_courseView1.setOnClickListener(null);
        ll_courseView1 = null;

        // Cleared last, so any later unbind hits the exception above.
        this.target = null;
    }
}
