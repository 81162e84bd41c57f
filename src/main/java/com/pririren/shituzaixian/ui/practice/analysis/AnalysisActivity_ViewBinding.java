/*
 * Connects AnalysisActivity to its inflated layout. The constructor finds each required view in
 * source and casts it into the matching target field. Clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked(View), onRightViewClicked(View) or, for
 * the collect checkbox, the no-argument onViewClicked. Those views are also kept in private fields
 * so unbind can remove their listeners, and unbind then clears every target field so the activity
 * no longer holds the views.
 */
package com.pririren.shituzaixian.ui.practice.analysis;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class AnalysisActivity_ViewBinding<T extends AnalysisActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  /**
   * Holds the back button so unbind can detach its listener; the other view fields below do the
   * same for their clickable views.
   */
  private View view2131296620;

  private View view2131296623;

  private View view2131296642;

  private View view2131296643;

  private View view2131297382;

  private View view2131297302;

  private View view2131296418;

  public AnalysisActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws, with the quoted field and method text in the message, when source has no view with
    // this id, so a layout missing a bound view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296620 = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onViewClicked'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_close, "field 'iv_open_close' and method 'onViewClicked'");
    target.iv_open_close = Utils.castView(view, R.id.iv_open_close, "field 'iv_open_close'", ImageView.class);
    view2131296643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are fetched and cast in one call and need no stored reference.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_nextTest, "field 'tvNextTest' and method 'onRightViewClicked'");
    target.tvNextTest = Utils.castView(view, R.id.tv_nextTest, "field 'tvNextTest'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRightViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backHome, "field 'tvBackHome' and method 'onRightViewClicked'");
    target.tvBackHome = Utils.castView(view, R.id.tv_backHome, "field 'tvBackHome'", TextView.class);
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRightViewClicked(clicked);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.mDrawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", LinearLayout.class);
    // The checkbox click goes to the no-argument onViewClicked, which reads the pager's current
    // page instead of the clicked view.
    view = Utils.findRequiredView(source, R.id.chk_cellect, "field 'chkCellect' and method 'onViewClicked'");
    target.chkCellect = Utils.castView(view, R.id.chk_cellect, "field 'chkCellect'", CheckBox.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivCard = null;
    target.ivMore = null;
    target.iv_open_close = null;
    target.mViewPager = null;
    target.contentFrame = null;
    target.tvNextTest = null;
    target.tvBackHome = null;
    target.mDrawerLayout = null;
    target.right_layout = null;
    target.chkCellect = null;

    // Removing the listeners drops their captured references to target.
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;

    this.target = null;
  }
}
