/*
 * When ButterKnife.bind runs, assigns CourseNewFragment's refresh layout, list and empty
 * placeholder from the inflated view. On unbind it nulls them, so the fragment holds no views
 * after onDestroyView.
 */
package com.pririren.shituzaixian.ui.course;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseNewFragment_ViewBinding<T extends CourseNewFragment> implements Unbinder {
  protected T target;

  public CourseNewFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.courseSrl = Utils.findRequiredViewAsType(source, R.id.course_srl, "field 'courseSrl'", SmartRefreshLayout.class);
    target.courseRv = Utils.findRequiredViewAsType(source, R.id.course_rv, "field 'courseRv'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseSrl = null;
    target.courseRv = null;
    target.layoutEmpty = null;

    this.target = null;
  }
}
