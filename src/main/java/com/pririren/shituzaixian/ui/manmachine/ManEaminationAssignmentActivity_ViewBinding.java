/*
 * Binds ManEaminationAssignmentActivity's six TextView fields to views in the given source, and
 * routes clicks on the back image and the answer button to the activity's onClick. unbind reverses
 * this: it drops the target, nulls the fields and removes both listeners, so a second call throws.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class ManEaminationAssignmentActivity_ViewBinding<T extends ManEaminationAssignmentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the answer button.
   */
  private View view2131296804;

  /**
   * Kept so unbind can remove the click listener from the back image.
   */
  private View view2131296328;

  public ManEaminationAssignmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // is not a TextView, so the layout and the fields must agree.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.localIpTv = Utils.findRequiredViewAsType(source, R.id.local_ip_tv, "field 'localIpTv'", TextView.class);
    target.manageIpTv = Utils.findRequiredViewAsType(source, R.id.manage_ip_tv, "field 'manageIpTv'", TextView.class);
    target.shiTicketTv = Utils.findRequiredViewAsType(source, R.id.shi_ticket_tv, "field 'shiTicketTv'", TextView.class);
    target.shiIpTv = Utils.findRequiredViewAsType(source, R.id.shi_ip_tv, "field 'shiIpTv'", TextView.class);
    target.seatNumberTv = Utils.findRequiredViewAsType(source, R.id.seat_number_tv, "field 'seatNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view2131296328 = view;
    // DebouncingOnClickListener ignores a click that arrives before its reset has run, which keeps
    // a quick double tap from acting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_answer_bt, "method 'onClick'");
    view2131296804 = view;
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
    // target is set to null on the first unbind, so a second call is detected here and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.localIpTv = null;
    target.manageIpTv = null;
    target.shiTicketTv = null;
    target.shiIpTv = null;
    target.seatNumberTv = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
