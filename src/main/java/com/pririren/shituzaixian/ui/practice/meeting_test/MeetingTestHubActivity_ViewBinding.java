/*
 * ButterKnife binding for MeetingTestHubActivity. The constructor finds each required view under
 * the source view, casts it to the field's type and assigns it. It also attaches debounced click
 * listeners, so the back button calls onViewClicked and the collect checkbox calls
 * onChkViewClicked. The two clickable views are kept in fields so unbind can remove their
 * listeners. unbind nulls every bound field and throws IllegalStateException if called again after
 * clearing.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class MeetingTestHubActivity_ViewBinding<T extends MeetingTestHubActivity> implements Unbinder {
  protected T target;

  private View view2131296360;

  private View view2131296418;

  public MeetingTestHubActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The checkbox toggles its own checked state on click before the listener runs, and the
    // listener then asks onChkViewClicked to send the collect request.
    view = Utils.findRequiredView(source, R.id.chk_cellect, "field 'chkCellect' and method 'onChkViewClicked'");
    target.chkCellect = Utils.castView(view, R.id.chk_cellect, "field 'chkCellect'", CheckBox.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChkViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.chkCellect = null;

    // The stored click targets are needed here because the bound fields above have already been
    // nulled.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;

    this.target = null;
  }
}
