/*
 * Connects ConfirmOrderActivity's fields and click handlers to the views under a given root view.
 * The constructor looks up each id, casts the view to the field's widget type and stores it on the
 * target. The eight clickable views also get a DebouncingOnClickListener that forwards to the
 * matching handler, and they are kept in the bound fields. unbind reverses this: it nulls every
 * target field, detaches and drops the listeners, and clears target so a second call throws.
 */
package com.pririren.shituzaixian.ui.course.confirmorder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null and uses that to detect a second
   * call.
   */
  protected T target;

  /**
   * Clickable views are kept so unbind can detach their listeners without looking them up again.
   */
  private View boundBtnLeft;
  private View boundLlAgreement;
  private View boundLlOpenClose;
  private View boundLlAlipay;
  private View boundLlWechat;
  private View boundTvConfirmPay;
  private View boundLlAddress;
  private View boundLlAddAddress;

  public ConfirmOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the root has no view with this id, and the message names the
    // field and handler from the description string.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    // castView fails with an exception naming the field when the view is not an ImageView, so the
    // layout and field types must agree.
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    boundBtnLeft = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier one has been cleared,
    // which keeps a fast double tap from running a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    // Views without handlers are looked up and cast in one findRequiredViewAsType call and are not
    // kept for unbind.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_Num, "field 'etIdNum'", EditText.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.chkAgree = Utils.findRequiredViewAsType(source, R.id.chk_agree, "field 'chkAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_agreement, "field 'llAgreement' and method 'onLlAgreementClicked'");
    target.llAgreement = Utils.castView(view, R.id.ll_agreement, "field 'llAgreement'", LinearLayout.class);
    boundLlAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAgreementClicked();
      }
    });
    target.tvOpenClose = Utils.findRequiredViewAsType(source, R.id.tv_open_close, "field 'tvOpenClose'", TextView.class);
    target.ivOpenClose = Utils.findRequiredViewAsType(source, R.id.iv_open_close, "field 'ivOpenClose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_close, "field 'llOpenClose' and method 'onLlOpenCloseClicked'");
    target.llOpenClose = Utils.castView(view, R.id.ll_open_close, "field 'llOpenClose'", LinearLayout.class);
    boundLlOpenClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlOpenCloseClicked();
      }
    });
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.chkAlipay = Utils.findRequiredViewAsType(source, R.id.chk_alipay, "field 'chkAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onLlAlipayClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    boundLlAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAlipayClicked();
      }
    });
    target.chkWechat = Utils.findRequiredViewAsType(source, R.id.chk_wechat, "field 'chkWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onLlWechatClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    boundLlWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWechatClicked();
      }
    });
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    // The pay button is bound as a LinearLayout, so the layout must declare that id with a
    // LinearLayout or the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_confirm_pay, "field 'tvConfirmPay' and method 'onTvConfirmPayClicked'");
    target.tvConfirmPay = Utils.castView(view, R.id.tv_confirm_pay, "field 'tvConfirmPay'", LinearLayout.class);
    boundTvConfirmPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConfirmPayClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onLlAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    boundLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onLlAddAddressClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    boundLlAddAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAddAddressClicked();
      }
    });
    // flAddress has no handler; the activity only reads its visibility when deciding whether an
    // address is required.
    target.flAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException instead of failing on the bound views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the activity's references to the views.
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvContent = null;
    target.etName = null;
    target.etPhoneNum = null;
    target.etIdNum = null;
    target.llUserInfo = null;
    target.chkAgree = null;
    target.llAgreement = null;
    target.tvOpenClose = null;
    target.ivOpenClose = null;
    target.llOpenClose = null;
    target.llXieyi = null;
    target.tvGiftContent = null;
    target.tvPrice1 = null;
    target.chkAlipay = null;
    target.llAlipay = null;
    target.chkWechat = null;
    target.llWechat = null;
    target.tvPrice2 = null;
    target.tvConfirmPay = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.llAddAddress = null;
    target.flAddress = null;

    // Listeners are removed from the kept views so they no longer call back into the activity.
    boundBtnLeft.setOnClickListener(null);
    boundBtnLeft = null;
    boundLlAgreement.setOnClickListener(null);
    boundLlAgreement = null;
    boundLlOpenClose.setOnClickListener(null);
    boundLlOpenClose = null;
    boundLlAlipay.setOnClickListener(null);
    boundLlAlipay = null;
    boundLlWechat.setOnClickListener(null);
    boundLlWechat = null;
    boundTvConfirmPay.setOnClickListener(null);
    boundTvConfirmPay = null;
    boundLlAddress.setOnClickListener(null);
    boundLlAddress = null;
    boundLlAddAddress.setOnClickListener(null);
    boundLlAddAddress = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
