/*
 * Connects a practice-list fragment to the views in its inflated layout and clears those links
 * again. The constructor looks up each required view by resource id in the given root, writes it
 * into a field of the fragment, and attaches click handlers to four row layouts that call the
 * fragment's matching methods. The four clickable views are also kept here so that unbind can
 * detach their listeners. unbind must be called at most once after construction, because it nulls
 * every field it set and then the stored fragment.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lnkj.lnlibrary.widget.banner.CustomBanner;

public class PracticeListFragment_ViewBinding<T extends PracticeListFragment> implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null from construction until unbind, and unbind relies on
   * that to catch a second call.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View llKslxView;

  private View llLnztView;

  private View llMnksView;

  private View llYhbgView;

  public PracticeListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Butter Knife throws IllegalStateException when the id is absent or the view has another
    // type, and the quoted text names the field in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", CustomBanner.class);
    View view;
    // One lookup serves both the field and the click handler, so the same view is cast to a field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_kslx, "field 'llKslx' and method 'onLlKslxClicked'");
    target.llKslx = Utils.castView(view, R.id.ll_kslx, "field 'llKslx'", LinearLayout.class);
    llKslxView = view;
    // The debouncing listener drops a repeated tap that arrives before the first is handled, so
    // the fragment method runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlKslxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lnzt, "field 'llLnzt' and method 'onLlLnztClicked'");
    target.llLnzt = Utils.castView(view, R.id.ll_lnzt, "field 'llLnzt'", LinearLayout.class);
    llLnztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlLnztClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mnks, "field 'llMnks' and method 'onLlMnksClicked'");
    target.llMnks = Utils.castView(view, R.id.ll_mnks, "field 'llMnks'", LinearLayout.class);
    llMnksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlMnksClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yhbg, "field 'llYhbg' and method 'onLlYhbgClicked'");
    target.llYhbg = Utils.castView(view, R.id.ll_yhbg, "field 'llYhbg'", LinearLayout.class);
    llYhbgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLlYhbgClicked();
      }
    });
    // The remaining views only fill fields and get no listeners, so they need no saved reference.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", TextView.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", TextView.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", TextView.class);
    target.threeImg = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'threeImg'", ImageView.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets the stored fragment to null at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.llKslx = null;
    target.llLnzt = null;
    target.llMnks = null;
    target.llYhbg = null;
    target.rvList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.threeImg = null;
    target.four = null;

    // Each anonymous listener holds the fragment, so removing it keeps the views from referencing
    // the fragment after unbind.
    llKslxView.setOnClickListener(null);
    llKslxView = null;
    llLnztView.setOnClickListener(null);
    llLnztView = null;
    llMnksView.setOnClickListener(null);
    llMnksView = null;
    llYhbgView.setOnClickListener(null);
    llYhbgView = null;

    this.target = null;
  }
}
