/*
 * Connects a SaveDownActivity to its layout: the constructor finds each required view by id, casts
 * it into the matching activity field and attaches click listeners for btnLeft and the two row
 * layouts. unbind undoes that work by clearing the fields and detaching those three listeners. The
 * constructor must run before the activity touches any field, and unbind may run only once.
 */
package com.pririren.shituzaixian.ui.mine.savedown;

import android.support.annotation.CallSuper;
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

public class SaveDownActivity_ViewBinding<T extends SaveDownActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect that it has
   * already run.
   */
  protected T target;

  /**
   * These three views are kept so unbind can detach the listeners attached here even after the
   * activity's fields are nulled.
   */
  private View viewBtnLeft;

  private View viewLlKecheng;

  private View viewLlJiangyi;

  @UiThread
  public SaveDownActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so each
    // listed view must exist in save_download_index_layout.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    viewBtnLeft = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // dispatched, so rapid taps do not finish or open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Views without a handler are found and cast in one step, since there is no listener to attach
    // and no need to keep the plain View.
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    view = Utils.findRequiredView(source, R.id.ll_kecheng, "field 'llKecheng' and method 'onLlKechengClicked'");
    target.llKecheng = Utils.castView(view, R.id.ll_kecheng, "field 'llKecheng'", LinearLayout.class);
    viewLlKecheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlKechengClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiangyi, "field 'llJiangyi' and method 'onLlJiangyiClicked'");
    target.llJiangyi = Utils.castView(view, R.id.ll_jiangyi, "field 'llJiangyi'", LinearLayout.class);
    viewLlJiangyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlJiangyiClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of hitting the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.llKecheng = null;
    target.llJiangyi = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    viewBtnLeft.setOnClickListener(null);
    viewBtnLeft = null;
    viewLlKecheng.setOnClickListener(null);
    viewLlKecheng = null;
    viewLlJiangyi.setOnClickListener(null);
    viewLlJiangyi = null;

    // Clearing the target last marks this binder as spent for the check at the top.
    this.target = null;
  }
}
