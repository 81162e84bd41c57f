/*
 * Looks up the fragment's list, empty text, empty layout and refresh layout in the inflated view
 * and assigns them to its fields. The constructor fails if any of the four views is missing.
 * unbind nulls those fields and the target so views are not held after teardown.
 */
package com.pririren.shituzaixian.ui.course.meetingtest;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeetingTestFragment_ViewBinding<T extends MeetingTestFragment> implements Unbinder {
  protected T target;

  public MeetingTestFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding can be released
    // once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
