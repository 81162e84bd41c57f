/*
 * Connects ChangePhone2Activity to its layout. The constructor looks up each required view by id,
 * casts it into the matching activity field, and attaches debounced click listeners that forward
 * to onBtnLeftClicked and onTvSaveClicked. The two clickable views are also kept in private fields
 * so that unbind can detach their listeners. unbind clears every activity field, each listener and
 * finally the target, so a second call throws.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changephone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class ChangePhone2Activity_ViewBinding<T extends ChangePhone2Activity> implements Unbinder {
  protected T target;

  /**
   * Back button view, kept only so unbind can remove its listener.
   */
  private View view2131296360;

  /**
   * Save view, kept only so unbind can remove its listener.
   */
  private View view2131297413;

  public ChangePhone2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296360 = view;
    // The debouncing listener suppresses a quick second click, so a double tap does not fire the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The save view is both stored in tvSave and wired to onTvSaveClicked, so it goes through the
    // same lookup-then-cast path as the back button.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onTvSaveClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Makes unbind single-use: the target is nulled at the end, so calling it again lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.etPhone = null;
    target.tvSave = null;

    // Removing the listeners drops the anonymous classes' references to the activity once the
    // bindings are cleared.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;

    this.target = null;
  }
}
