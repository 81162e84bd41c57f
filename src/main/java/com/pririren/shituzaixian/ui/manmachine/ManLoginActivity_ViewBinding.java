/*
 * Connects ManLoginActivity's nine TextView fields to views in the given source, and sends clicks
 * on the back image and the start button to the activity's onClick. unbind undoes each step: it
 * drops the target reference, nulls every bound field and removes both click listeners. Calling it
 * a second time throws.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class ManLoginActivity_ViewBinding<T extends ManLoginActivity> implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Holds the back image so unbind can detach its click listener.
   */
  private View view2131296328;

  /**
   * Holds the start button so unbind can detach its click listener.
   */
  private View view2131297191;

  public ManLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is absent or the view is not
    // a TextView, so every id must exist in the layout.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.seatNumberTv = Utils.findRequiredViewAsType(source, R.id.seat_number_tv, "field 'seatNumberTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.genderTv = Utils.findRequiredViewAsType(source, R.id.gender_tv, "field 'genderTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.idTypeTv = Utils.findRequiredViewAsType(source, R.id.id_type_tv, "field 'idTypeTv'", TextView.class);
    target.idNumberTv = Utils.findRequiredViewAsType(source, R.id.id_number_tv, "field 'idNumberTv'", TextView.class);
    target.sessionTv = Utils.findRequiredViewAsType(source, R.id.session_tv, "field 'sessionTv'", TextView.class);
    target.classroomTv = Utils.findRequiredViewAsType(source, R.id.classroom_tv, "field 'classroomTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_tv, "method 'onClick'");
    view2131297191 = view;
    // The debouncing listener ignores a second tap that arrives before its reset, so a quick
    // double tap on start does not open two exam screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.seatNumberTv = null;
    target.nameTv = null;
    target.genderTv = null;
    target.numberTv = null;
    target.idTypeTv = null;
    target.idNumberTv = null;
    target.sessionTv = null;
    target.classroomTv = null;

    // Listeners are removed before the view references are dropped, so no click can reach the
    // released activity.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131297191.setOnClickListener(null);
    view2131297191 = null;
  }
}
