/*
 * Binds the answer activity's layout: the constructor looks up each required view in source,
 * assigns it to the matching activity field, and sends clicks on up_tv, next_tv and back_img to
 * the activity's onClick. unbind reverses this by nulling the fields and removing the three click
 * listeners. It can run only once, because a second call finds target null and throws.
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

/**
 * T is bounded by the activity type so a subclass can use the same binder; target is cleared by
 * unbind.
 */
public class ManEaminationAnswerActivity_ViewBinding<T extends ManEaminationAnswerActivity> implements Unbinder {
  protected T target;

  /**
   * The click-bound views are kept so that unbind can remove their listeners.
   */
  private View upTvView;

  private View nextTvView;

  private View backImgView;

  public ManEaminationAnswerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the given text,
    // when the id is missing from source or the view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.seatNumTv = Utils.findRequiredViewAsType(source, R.id.seat_num_tv, "field 'seatNumTv'", TextView.class);
    target.questionTitleRv = Utils.findRequiredViewAsType(source, R.id.question_title_rv, "field 'questionTitleRv'", TextView.class);
    target.questionRv = Utils.findRequiredViewAsType(source, R.id.question_rv, "field 'questionRv'", RecyclerView.class);
    target.selectQuestionRv = Utils.findRequiredViewAsType(source, R.id.select_question_rv, "field 'selectQuestionRv'", RecyclerView.class);
    View view;
    // Up and next share the activity's onClick; DebouncingOnClickListener drops further clicks
    // until its re-enable step has run on the main thread, so a fast double tap moves num only
    // once.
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
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submit_tv, "field 'submitTv'", TextView.class);
    target.totalTimeTv = Utils.findRequiredViewAsType(source, R.id.total_time_tv, "field 'totalTimeTv'", TextView.class);
    target.questNumTv = Utils.findRequiredViewAsType(source, R.id.quest_num_tv, "field 'questNumTv'", TextView.class);
    target.lookAnswerLl = Utils.findRequiredViewAsType(source, R.id.look_answer_ll, "field 'lookAnswerLl'", LinearLayout.class);
    target.correctTv = Utils.findRequiredViewAsType(source, R.id.correct_tv, "field 'correctTv'", TextView.class);
    target.answerTv = Utils.findRequiredViewAsType(source, R.id.answer_tv, "field 'answerTv'", TextView.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    // back_img is bound only for its click, so it is stored here for unbind but never on the
    // activity.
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
    T target = this.target;
    // Guards against a second unbind.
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
    target.timeLl = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // target.
    upTvView.setOnClickListener(null);
    upTvView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;

    this.target = null;
  }
}
