/*
 * Binds PayVipActivity's view fields to the views with matching IDs in the given source view. It
 * attaches click listeners to four views: back, the Alipay row, the WeChat row and the pay button.
 * Each listener calls the matching activity handler. The checkboxes are bound as fields only and
 * get no listener, so taps on the rows drive the selection. unbind nulls every field, detaches all
 * four listeners and clears target. A second unbind call throws IllegalStateException.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class PayVipActivity_ViewBinding<T extends PayVipActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, kept so unbind can detach each listener after the public fields
   * are nulled.
   */
  private View view2131296360;

  private View view2131296729;

  private View view2131296785;

  private View view2131296898;

  @UiThread
  public PayVipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent. The description string appears in that error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnBackClick'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBackClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
    target.chkAlipay = Utils.findRequiredViewAsType(source, R.id.chk_alipay, "field 'chkAlipay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onLlAlipayClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131296729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAlipayClicked();
      }
    });
    target.chkWechat = Utils.findRequiredViewAsType(source, R.id.chk_wechat, "field 'chkWechat'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onLlWechatClicked'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onPayOrderClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    view2131296898 = view;
    // The debouncing listener collapses rapid double taps, so the pay button does not send
    // confirmPay twice for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayOrderClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvTitle = null;
    target.pay_price = null;
    target.chkAlipay = null;
    target.llAlipay = null;
    target.chkWechat = null;
    target.llWechat = null;
    target.pay = null;

    // Detaching the four listeners drops their references to target, so the activity can be
    // released.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296729.setOnClickListener(null);
    view2131296729 = null;
    view2131296785.setOnClickListener(null);
    view2131296785 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;

    this.target = null;
  }
}
