/*
 * Connects MyInviteActivity's annotated fields and back-arrow handler to the views inside a given
 * root. The constructor looks up each id, casts the view to the field's type and stores it. unbind
 * later clears every field and the listener. Between these calls the object holds the target and
 * the clickable view, and unbind may run only once.
 */
package com.pririren.shituzaixian.ui.mine.myinvite;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyInviteActivity_ViewBinding<T extends MyInviteActivity> implements Unbinder {
  protected T target;

  private View btnLeftClickView;

  @UiThread
  public MyInviteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, using this description in its
    // message, so a layout missing any bound id fails here rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    btnLeftClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run again after
    // the first, so a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvInvitetext = Utils.findRequiredViewAsType(source, R.id.tv_invitetext, "field 'tvInvitetext'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_inviteCode, "field 'tvInviteCode'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_QrCode, "field 'ivQrCode'", ImageView.class);
    target.tvQrCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_aaa, "field 'tvQrCodeHint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.ivHead = null;
    target.tvPhone = null;
    target.tvInvitetext = null;
    target.tvInviteCode = null;
    target.ivQrCode = null;
    target.tvQrCodeHint = null;

    // Dropping the listener, whose anonymous class holds target, stops the view from keeping the
    // activity reachable after unbinding.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;

    this.target = null;
  }
}
