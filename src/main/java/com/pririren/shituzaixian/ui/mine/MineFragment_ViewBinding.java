/*
 * Wires a MineFragment to its layout: it finds each view by resource id, stores it in the
 * fragment's fields and routes clicks to the fragment's handler methods. The constructor does all
 * lookups and listener setup at once. Each clickable view is also kept in a private field of this
 * class so that unbind can later detach its listener. The fragment must call unbind at most once
 * after construction, because a second call throws. After unbind, every bound field on the
 * fragment is null again.
 */
package com.pririren.shituzaixian.ui.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Fragment that receives the views and click callbacks; it stays set from construction until
   * unbind, and null here means the bindings are already cleared.
   */
  protected T target;

  /**
   * Each private View field like this one holds a view that got a click listener, kept only so
   * unbind can remove that listener later.
   */
  private View view2131296634;

  private View view2131297372;

  private View view2131297440;

  private View view2131296748;

  private View view2131296756;

  private View view2131296742;

  private View view2131296760;

  private View view2131296763;

  private View view2131296776;

  private View view2131296762;

  private View view2131296764;

  private View view2131296761;

  private View view2131296835;

  private View view2131296766;

  private View view2131296641;

  /**
   * source is the root view to search. Each required lookup throws if its id is absent or the view
   * has the wrong type, so the layout must contain every id used below.
   */
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'ivBgImg'", ImageView.class);
    // Reused for each clickable view: it is found once, cast into the fragment's field, saved in
    // its private field, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onLlUserinfoClicked'");
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
    view2131296634 = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so a fast double tap reaches the handler once. The anonymous class
    // captures target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUserinfoClicked();
      }
    });
    // The name text shares the head image's handler, so tapping either one calls
    // onLlUserinfoClicked.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onLlUserinfoClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view2131297372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUserinfoClicked();
      }
    });
    // Views with no click handler are found and cast in one step and need no private field, since
    // they have no listener to remove.
    target.llUserinfo = Utils.findRequiredViewAsType(source, R.id.ll_userinfo, "field 'llUserinfo'", LinearLayout.class);
    target.flBg = Utils.findRequiredViewAsType(source, R.id.fl_bg, "field 'flBg'", FrameLayout.class);
    target.rvClassList = Utils.findRequiredViewAsType(source, R.id.rv_classList, "field 'rvClassList'", RecyclerView.class);
    target.tvNoClass = Utils.findRequiredViewAsType(source, R.id.tv_noClass, "field 'tvNoClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_all_class, "field 'tvViewAllClass' and method 'onTvViewAllClassClicked'");
    target.tvViewAllClass = Utils.castView(view, R.id.tv_view_all_class, "field 'tvViewAllClass'", TextView.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvViewAllClassClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_history, "field 'llHistory' and method 'onLlHistoryClicked'");
    target.llHistory = Utils.castView(view, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_messages, "field 'llMessages' and method 'onLlMessagesClicked'");
    target.llMessages = Utils.castView(view, R.id.ll_messages, "field 'llMessages'", LinearLayout.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMessagesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onLlDownloadClicked'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlDownloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_agreement, "field 'llMyAgreement' and method 'onLlMyAgreementClicked'");
    target.llMyAgreement = Utils.castView(view, R.id.ll_my_agreement, "field 'llMyAgreement'", LinearLayout.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMyAgreementClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_service, "field 'llMyService' and method 'onLlMyServiceClicked'");
    target.llMyService = Utils.castView(view, R.id.ll_my_service, "field 'llMyService'", LinearLayout.class);
    view2131296763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlMyServiceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onLlSettingClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlSettingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'll_my_order' and method 'onLlOrderClicked'");
    target.ll_my_order = Utils.castView(view, R.id.ll_my_order, "field 'll_my_order'", LinearLayout.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlOrderClicked();
      }
    });
    // llMyWrong and llMyInvite share onViewClicked(View) and pass the clicked view, so that one
    // handler can tell the two apart.
    view = Utils.findRequiredView(source, R.id.ll_my_wrong, "field 'llMyWrong' and method 'onViewClicked'");
    target.llMyWrong = Utils.castView(view, R.id.ll_my_wrong, "field 'llMyWrong'", LinearLayout.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_invite, "field 'llMyInvite' and method 'onViewClicked'");
    target.llMyInvite = Utils.castView(view, R.id.ll_my_invite, "field 'llMyInvite'", LinearLayout.class);
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_vip_icon, "field 'mine_vip_icon' and method 'onVip'");
    target.mine_vip_icon = Utils.castView(view, R.id.mine_vip_icon, "field 'mine_vip_icon'", ImageView.class);
    view2131296835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVip();
      }
    });
    // Unlike the two bindings above, this one calls the no-argument onViewClicked, so the clicked
    // view is not passed on.
    view = Utils.findRequiredView(source, R.id.ll_mypublish, "field 'll_mypublish' and method 'onViewClicked'");
    target.ll_mypublish = Utils.castView(view, R.id.ll_mypublish, "field 'll_mypublish'", LinearLayout.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This view only gets a click handler and no fragment field, so its private field is the sole
    // reference used to clear it.
    view = Utils.findRequiredView(source, R.id.iv_mine_user_into, "method 'onLlUserinfoClicked'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLlUserinfoClicked();
      }
    });
  }

  /**
   * Clears the fragment's fields first and then the listeners. Nulling this.target at the end is
   * what makes a second call fail.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference the nulled private
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBgImg = null;
    target.ivHead = null;
    target.tvName = null;
    target.llUserinfo = null;
    target.flBg = null;
    target.rvClassList = null;
    target.tvNoClass = null;
    target.tvViewAllClass = null;
    target.llHistory = null;
    target.llMessages = null;
    target.llDownload = null;
    target.llMyAgreement = null;
    target.llMyService = null;
    target.llSetting = null;
    target.ll_my_order = null;
    target.llMyWrong = null;
    target.llMyInvite = null;
    target.mine_vip_icon = null;
    target.ll_mypublish = null;

    // Removing each listener drops the views' hold on the fragment through the captured target, so
    // the views no longer reach the fragment once it is unbound.
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296763.setOnClickListener(null);
    view2131296763 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296835.setOnClickListener(null);
    view2131296835 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;

    this.target = null;
  }
}
