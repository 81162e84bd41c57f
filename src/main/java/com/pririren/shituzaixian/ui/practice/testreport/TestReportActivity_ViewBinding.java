/*
 * Connects TestReportActivity's view fields to views found by id under the given root. Clicks on
 * the back button, the wrong-questions view and the all-questions view go to the activity's three
 * click handlers. unbind undoes all of this: it nulls the fields, removes the three listeners and
 * then refuses any second call.
 */
package com.pririren.shituzaixian.ui.practice.testreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class TestReportActivity_ViewBinding<T extends TestReportActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View btnLeftClickView;

  private View tvFaultTestClickView;

  private View tvAllTestClickView;

  public TestReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with a message naming the
    // field and method involved.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    // These views only need a typed reference, so they get no listener.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.rvKnowledgeList = Utils.findRequiredViewAsType(source, R.id.rv_KnowledgeList, "field 'rvKnowledgeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_fault_test, "field 'tvFaultTest' and method 'onTvFaultTestClicked'");
    target.tvFaultTest = Utils.castView(view, R.id.tv_fault_test, "field 'tvFaultTest'", TextView.class);
    tvFaultTestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFaultTestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_test, "field 'tvAllTest' and method 'onTvAllTestClicked'");
    target.tvAllTest = Utils.castView(view, R.id.tv_all_test, "field 'tvAllTest'", TextView.class);
    tvAllTestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllTestClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.tvName = null;
    target.tvCount = null;
    target.mList = null;
    target.rvKnowledgeList = null;
    target.tvFaultTest = null;
    target.tvAllTest = null;

    // Removing the listeners stops these views from calling back into the activity once the
    // references are dropped.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    tvFaultTestClickView.setOnClickListener(null);
    tvFaultTestClickView = null;
    tvAllTestClickView.setOnClickListener(null);
    tvAllTestClickView = null;

    this.target = null;
  }
}
