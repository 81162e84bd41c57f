/*
 * Binds CoursePlanFragment's views. The constructor looks up four views in the inflated layout and
 * assigns them to the fragment's fields, and unbind sets those fields back to null.
 * findRequiredViewAsType fails when an id is missing or the view has another type, so the layout
 * must contain all four.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseplan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CoursePlanFragment_ViewBinding<T extends CoursePlanFragment> implements Unbinder {
    protected T target;

    public CoursePlanFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
        target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one clears target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mList = null;
        target.tvEmptyText = null;
        target.layoutEmpty = null;
        target.mSmartRefreshLayout = null;

        // Dropping the target lets the fragment be collected and marks this binding as used.
        this.target = null;
    }
}
