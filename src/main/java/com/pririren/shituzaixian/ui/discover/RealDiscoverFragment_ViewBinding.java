/*
 * Connects RealDiscoverFragment's tab bar and pager fields to views in its layout, throwing if
 * either id is missing or has another type. unbind nulls both fields and the target, and a second
 * call throws because the bindings are already cleared.
 */
package com.pririren.shituzaixian.ui.discover;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pririren.shituzaixian.R;

public class RealDiscoverFragment_ViewBinding<T extends RealDiscoverFragment> implements Unbinder {
  protected T target;

  public RealDiscoverFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
