/*
 * Binds ChangePassWordActivity's views by id and casts each one into the matching activity field.
 * It puts debounced click listeners on the back and submit views that forward to onViewClicked.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changepassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class ChangePassWordActivity_ViewBinding<T extends ChangePassWordActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131296360;

  private View view2131297421;

  /**
   * Every lookup is required: a missing id or a view of another type throws, naming the field
   * quoted in the message.
   */
  public ChangePassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back view gets both a field and a listener, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    // The three password inputs are bound only as fields; the activity reads their text when
    // submit is clicked.
    target.tvOldPwd = Utils.findRequiredViewAsType(source, R.id.tv_oldPwd, "field 'tvOldPwd'", EditText.class);
    target.tvNewPwd = Utils.findRequiredViewAsType(source, R.id.tv_newPwd, "field 'tvNewPwd'", EditText.class);
    target.tvNewPwd2 = Utils.findRequiredViewAsType(source, R.id.tv_newPwd2, "field 'tvNewPwd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297421 = view;
    // Debouncing drops a second click that comes before the first is handled, so a quick double
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so calling unbind again lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvOldPwd = null;
    target.tvNewPwd = null;
    target.tvNewPwd2 = null;
    target.tvSubmit = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbinding.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;

    this.target = null;
  }
}
