/*
 * Binds PracticeFragment's views from the inflated layout and routes clicks on iv_right to
 * onViewClicked, and unbind reverses this. Each findRequired call fails with an error naming the
 * field if the id is missing or has the wrong type. Because target is cleared on the first unbind,
 * a second unbind throws.
 */
package com.pririren.shituzaixian.ui.practice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pririren.shituzaixian.R;

public class PracticeFragment_ViewBinding<T extends PracticeFragment> implements Unbinder {
  protected T target;

  private View ivRightView;

  public PracticeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // Kept so unbind can remove the click listener after the fragment's field has been nulled.
    ivRightView = view;
    // The debouncing listener drops repeat clicks that arrive before its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.pratice_add, "field 'iv_add'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.iv_add = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;

  }
}
