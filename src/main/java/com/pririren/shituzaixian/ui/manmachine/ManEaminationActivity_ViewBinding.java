/*
 * Binds the activity's views by id and routes clicks on previous, next, submit and back to its
 * onClick. The clicks go through ButterKnife's DebouncingOnClickListener, which ignores a repeat
 * click arriving in quick succession. unbind nulls the bound fields, removes the listeners and
 * refuses to run twice.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class ManEaminationActivity_ViewBinding<T extends ManEaminationActivity> implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, after which a second unbind throws.
   */
  protected T target;

  /**
   * Click views kept only so unbind can remove their listeners.
   */
  private View upTvView;
  private View nextTvView;
  private View submitTvView;
  private View backImgView;

  public ManEaminationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time rather than later.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.seatNumTv = Utils.findRequiredViewAsType(source, R.id.seat_num_tv, "field 'seatNumTv'", TextView.class);
    target.questionTitleRv = Utils.findRequiredViewAsType(source, R.id.question_title_rv, "field 'questionTitleRv'", TextView.class);
    target.questionRv = Utils.findRequiredViewAsType(source, R.id.question_rv, "field 'questionRv'", RecyclerView.class);
    target.selectQuestionRv = Utils.findRequiredViewAsType(source, R.id.select_question_rv, "field 'selectQuestionRv'", RecyclerView.class);
    // Views that are both fields and click targets are found once, cast into the field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.up_tv, "field 'upTv' and method 'onClick'");
    target.upTv = Utils.castView(view, R.id.up_tv, "field 'upTv'", TextView.class);
    upTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'nextTv' and method 'onClick'");
    target.nextTv = Utils.castView(view, R.id.next_tv, "field 'nextTv'", TextView.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'totalTimeTv'", TextView.class);
    target.questNumTv = Utils.findRequiredViewAsType(source, R.id.quest_num_tv, "field 'questNumTv'", TextView.class);
    target.lookAnswerLl = Utils.findRequiredViewAsType(source, R.id.look_answer_ll, "field 'lookAnswerLl'", LinearLayout.class);
    target.correctTv = Utils.findRequiredViewAsType(source, R.id.correct_tv, "field 'correctTv'", TextView.class);
    target.answerTv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answerTv'", TextView.class);
    // back_img has no field; its view is kept only so its listener can be cleared.
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onClick'");
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clears each field and listener so the views no longer hold the activity.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTv = null;
    target.seatNumTv = null;
    target.questionTitleRv = null;
    target.questionRv = null;
    target.selectQuestionRv = null;
    target.upTv = null;
    target.nextTv = null;
    target.submitTv = null;
    target.totalTimeTv = null;
    target.questNumTv = null;
    target.lookAnswerLl = null;
    target.correctTv = null;
    target.answerTv = null;

    upTvView.setOnClickListener(null);
    upTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;

    this.target = null;
  }
}
