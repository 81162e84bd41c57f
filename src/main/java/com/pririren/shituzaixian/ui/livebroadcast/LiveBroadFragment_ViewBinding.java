/*
 * Connects LiveBroadFragment's four view fields to views in its inflated layout and clears them
 * again. The fragment creates this object through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView, so the fields are usable only between those two calls.
 */
package com.pririren.shituzaixian.ui.livebroadcast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveBroadFragment_ViewBinding<T extends LiveBroadFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LiveBroadFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type fails at bind time.
    target.courseSrl = Utils.findRequiredViewAsType(source, R.id.course_srl, "field 'courseSrl'", SmartRefreshLayout.class);
    target.courseRv = Utils.findRequiredViewAsType(source, R.id.course_rv, "field 'courseRv'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseSrl = null;
    target.courseRv = null;
    target.layoutEmpty = null;
    target.courseTitle = null;

    this.target = null;
  }
}
