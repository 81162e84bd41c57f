/*
 * ButterKnife binding for AnswerSheetFragment. The constructor looks up each required view under
 * the given root view, casts it and assigns it to the fragment's package-private fields. It also
 * attaches a debounced click listener on the submit view that forwards to onViewClicked. unbind
 * clears those fields and the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.testpagelist.sheet;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnswerSheetFragment_ViewBinding<T extends AnswerSheetFragment> implements Unbinder {
  protected T target;

  private View view2131297421;

  public AnswerSheetFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The submit view is looked up untyped first, so the same instance can be cast into tvSubmit
    // and also kept in the field above for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297421 = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first is
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;
    target.tvSubmit = null;

    view2131297421.setOnClickListener(null);
    view2131297421 = null;

    this.target = null;
  }
}
