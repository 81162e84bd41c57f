/*
 * Binds the practice screen's views from a root view into the activity's fields and sends clicks
 * on five of them to the activity's handler methods. The constructor looks each view up by id with
 * ButterKnife's required lookups, so a missing view or one of the wrong type throws at bind time.
 * Clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind works once: it clears target last, and a second call sees null and throws.
 */
package com.pririren.shituzaixian.ui.practice.dopractice;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class DoPracticeActivity_ViewBinding<T extends DoPracticeActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null also marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Holds the iv_back view so unbind can still remove its listener after the activity's own field
   * has been nulled.
   */
  private View view2131296620;

  private View view2131296623;

  private View view2131296661;

  private View view2131296642;

  private View view2131296418;

  /**
   * source is the root searched for every id below; for an activity it is normally the decor view,
   * but any view containing all the ids works.
   */
  public DoPracticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296620 = view;
    // A DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // fast double tap on back calls onIvBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'ivCard' and method 'onIvCardClicked'");
    target.ivCard = Utils.castView(view, R.id.iv_card, "field 'ivCard'", ImageView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_time, "field 'ivTime' and method 'onIvTimeClicked'");
    target.ivTime = Utils.castView(view, R.id.iv_time, "field 'ivTime'", ImageView.class);
    view2131296661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onIvMoreClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvMoreClicked();
      }
    });
    // mViewPager and tvTime get no listener, so no private field is kept for them and unbind only
    // nulls the activity's fields.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The checkbox is wired to the generic onViewClicked; a CheckBox toggles before its click
    // listener runs, so the handler sees the new checked state.
    view = Utils.findRequiredView(source, R.id.chk_cellect, "field 'chkCellect' and method 'onViewClicked'");
    target.chkCellect = Utils.castView(view, R.id.chk_cellect, "field 'chkCellect'", CheckBox.class);
    view2131296418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.do_pratice = Utils.findRequiredViewAsType(source, R.id.do_pratice, "field 'do_pratice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBack = null;
    target.ivCard = null;
    target.ivTime = null;
    target.ivMore = null;
    target.mViewPager = null;
    target.tvTime = null;
    target.chkCellect = null;
    target.do_pratice = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture target.
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296661.setOnClickListener(null);
    view2131296661 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131296418.setOnClickListener(null);
    view2131296418 = null;

    this.target = null;
  }
}
