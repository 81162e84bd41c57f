/*
 * Connects the four view fields of DiscoverFragment to views found in its inflated layout, and
 * later clears them. The constructor looks up each id and throws if a view is missing or has
 * another type. unbind nulls the fields so the fragment stops holding its views, and a second
 * unbind throws because target is already null.
 */
package com.pririren.shituzaixian.ui.discover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoverFragment_ViewBinding<T extends DiscoverFragment> implements Unbinder {
  protected T target;

  public DiscoverFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;

    this.target = null;
  }
}
