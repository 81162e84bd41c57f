/*
 * Connects MyKefuActivity's fields and its single click handler to views under a root. The
 * constructor finds each id and stores the typed views. It attaches listeners to btn_left,
 * tv_testing and tv_meeting, and each one calls onViewClicked with the clicked view. unbind undoes
 * this once by nulling the fields and detaching the three listeners it kept.
 */
package com.pririren.shituzaixian.ui.mine.mykefu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class MyKefuActivity_ViewBinding<T extends MyKefuActivity> implements Unbinder {
  protected T target;

  private View btnLeftClickView;

  private View tvTestingClickView;

  private View tvMeetingClickView;

  @UiThread
  public MyKefuActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.ll_pop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'll_pop'", LinearLayout.class);
    // tv_testing and tv_meeting have no field; their views are kept only so unbind can remove the
    // listeners.
    view = Utils.findRequiredView(source, R.id.tv_testing, "method 'onViewClicked'");
    tvTestingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting, "method 'onViewClicked'");
    tvMeetingClickView = view;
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
    // A second unbind throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.ll_pop = null;

    // Each kept view drops its listener, which holds target, so the views stop keeping the
    // activity reachable.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    tvTestingClickView.setOnClickListener(null);
    tvTestingClickView = null;
    tvMeetingClickView.setOnClickListener(null);
    tvMeetingClickView = null;

    this.target = null;
  }
}
