/*
 * Connects ManMachineDialogueActivity's fields and click handler to views in its layout. The
 * constructor looks up six views by id and assigns them to the activity's fields. It also routes
 * clicks on zidong_tv, login_tv and back_img to the activity's onClick. unbind reverses all of
 * this and may run only once.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class ManMachineDialogueActivity_ViewBinding<T extends ManMachineDialogueActivity> implements Unbinder {
  protected T target;

  private View view2131297511;

  private View view2131296800;

  private View view2131296328;

  public ManMachineDialogueActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change that drops one of these views fails when binding.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.localIpTv = Utils.findRequiredViewAsType(source, R.id.local_ip_tv, "field 'localIpTv'", TextView.class);
    target.manageIpTv = Utils.findRequiredViewAsType(source, R.id.manage_ip_tv, "field 'manageIpTv'", TextView.class);
    target.shiIpTv = Utils.findRequiredViewAsType(source, R.id.shi_ip_tv, "field 'shiIpTv'", TextView.class);
    target.numberEt = Utils.findRequiredViewAsType(source, R.id.number_et, "field 'numberEt'", EditText.class);
    target.seatNumberTv = Utils.findRequiredViewAsType(source, R.id.seat_number_tv, "field 'seatNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zidong_tv, "method 'onClick'");
    // The clicked view is kept in a field so that unbind can later detach its listener.
    view2131297511 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv, "method 'onClick'");
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.localIpTv = null;
    target.manageIpTv = null;
    target.shiIpTv = null;
    target.numberEt = null;
    target.seatNumberTv = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;

    this.target = null;
  }
}
