/*
 * Connects MyAgreementActivity to its layout. The constructor looks up each view by id, checks its
 * type, and stores it in the activity's fields. It also attaches a debounced click listener on
 * btn_left that calls onViewClicked. unbind reverses all of that, and it may run at most once.
 */
package com.pririren.shituzaixian.ui.mine.myagreement;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class MyAgreementActivity_ViewBinding<T extends MyAgreementActivity> implements Unbinder {
  protected T target;

  private View btnLeftView;

  @UiThread
  public MyAgreementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing from the layout; the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    // The raw view is kept so unbind can detach the listener, which holds a reference to the
    // activity.
    btnLeftView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a rapid double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each lookup both finds and casts; a view of another type in the layout causes an exception
    // at bind time rather than later.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_Num, "field 'etIdNum'", EditText.class);
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.llXieyi = Utils.findRequiredViewAsType(source, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    target.flAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    target.tvGiftContent = Utils.findRequiredViewAsType(source, R.id.tv_gift_content, "field 'tvGiftContent'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.llXieyi = null;
    target.flAddress = null;
    target.tvGiftContent = null;
    target.tvPrice1 = null;

    // Removing the listener breaks its reference to the activity before the field and target are
    // dropped.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;

    this.target = null;
  }
}
