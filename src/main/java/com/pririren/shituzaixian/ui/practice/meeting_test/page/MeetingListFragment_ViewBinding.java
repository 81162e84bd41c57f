/*
 * Connects MeetingListFragment's view fields to the views of its layout by id, and routes image,
 * previous and next taps to the fragment's two onViewClicked methods. The constructor does every
 * lookup at once. unbind reverses this by nulling the fields and removing the three click
 * listeners, and it can run only once.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test.page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class MeetingListFragment_ViewBinding<T extends MeetingListFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind can take their listeners off.
   */
  private View view2131296640;

  private View view2131297359;

  private View view2131297381;

  public MeetingListFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the layout lacks the id or the view has
    // another type, so layout and fields must change together.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
    target.tvAnswerInfo = Utils.findRequiredViewAsType(source, R.id.tv_answerInfo, "field 'tvAnswerInfo'", TextView.class);
    target.tvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answerTime, "field 'tvAnswerTime'", TextView.class);
    target.tvRightRate = Utils.findRequiredViewAsType(source, R.id.tv_right_rate, "field 'tvRightRate'", TextView.class);
    target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
    target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view2131296640 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap does not open
    // the viewer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Previous and next both call the same onViewClicked(View), which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
    target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131297381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View because the fragment only changes its visibility.
    target.ll_left_right = Utils.findRequiredView(source, R.id.ll_left_right, "field 'll_left_right'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvProgress = null;
    target.tvQuestion = null;
    target.rvAnswers = null;
    target.tvAnswerInfo = null;
    target.tvAnswerTime = null;
    target.tvRightRate = null;
    target.tvAnalysis = null;
    target.rvPoints = null;
    target.tvFrom = null;
    target.ivImg = null;
    target.tvLast = null;
    target.tvNext = null;
    target.ll_left_right = null;

    // Removing the listeners stops the views from referring to the fragment once the view
    // hierarchy is gone.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;

    this.target = null;
  }
}
