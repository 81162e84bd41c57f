/*
 * Links SettingActivity's fields to views in a source hierarchy by resource id, and connects five
 * clickable views to their handlers: the back icon, the push row, the clear-cache row, the
 * feedback row and the about row. Each clickable view is also kept in its own numbered field so
 * unbind can detach its listener after the target's fields are nulled. unbind can run only once; a
 * null target marks the binding as released.
 */
package com.pririren.shituzaixian.ui.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * unbind sets this to null, and that is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Back icon, kept so its listener can be removed; clicks go to onBtnLeftClicked.
   */
  private View view2131296360;

  /**
   * Push-notification row; clicks go to onLlLiveNotifyClicked.
   */
  private View view2131296753;

  /**
   * Clear-cache row; clicks go to onLlClearCacheClicked.
   */
  private View view2131296736;

  /**
   * Feedback row; clicks go to onLlFeedBackClicked.
   */
  private View view2131296745;

  /**
   * About row; clicks go to onLlAboutClicked.
   */
  private View view2131296725;

  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, findRequiredView and then castView, so the same View can be
    // stored and given a listener; a missing id or a wrong type throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onBtnLeftClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLeftClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    // Plain fields use findRequiredViewAsType, which looks up the view and checks its type in one
    // call.
    target.chkSwitcher = Utils.findRequiredViewAsType(source, R.id.chk_switcher, "field 'chkSwitcher'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_liveNotify, "field 'llLiveNotify' and method 'onLlLiveNotifyClicked'");
    target.llLiveNotify = Utils.castView(view, R.id.ll_liveNotify, "field 'llLiveNotify'", LinearLayout.class);
    view2131296753 = view;
    // Debouncing drops clicks that come in quick succession; this matters here because each
    // accepted click flips the switch and sends a request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlLiveNotifyClicked();
      }
    });
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clearCache, "field 'llClearCache' and method 'onLlClearCacheClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clearCache, "field 'llClearCache'", LinearLayout.class);
    view2131296736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlClearCacheClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedBack, "field 'llFeedBack' and method 'onLlFeedBackClicked'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feedBack, "field 'llFeedBack'", LinearLayout.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlFeedBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onLlAboutClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    view2131296725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlAboutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.chkSwitcher = null;
    target.llLiveNotify = null;
    target.tvCache = null;
    target.llClearCache = null;
    target.llFeedBack = null;
    target.llAbout = null;

    // Listeners are removed through the stored views, because the target's fields were cleared
    // just above.
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296725.setOnClickListener(null);
    view2131296725 = null;

    this.target = null;
  }
}
