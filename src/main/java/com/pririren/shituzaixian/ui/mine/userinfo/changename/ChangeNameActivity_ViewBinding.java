/*
 * Binds ChangeNameActivity's views: it looks up each view by id, casts it and stores it in the
 * activity's fields. It also sets click listeners on the back and save views that forward to
 * onViewClicked. unbind reverses all of this, and it may run only once.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changename;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class ChangeNameActivity_ViewBinding<T extends ChangeNameActivity> implements Unbinder {
  /**
   * Held so unbind can clear the same activity's fields; set to null once unbinding is done.
   */
  protected T target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View view2131296360;

  private View view2131297413;

  /**
   * A view that is missing from source, or of the wrong type, throws here with the quoted field
   * text, so the layout must contain every listed id.
   */
  public ChangeNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same reference serves both the typed field and the
    // listener below.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    view2131296360 = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, so a double tap sends one save.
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
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvSave = null;
    target.etName = null;

    // Removing the listeners drops their reference to the activity, so the views no longer hold
    // it.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;

    this.target = null;
  }
}
