/*
 * Binds the question-page layout onto TestPageFragment: each view is looked up by id, type-checked
 * and stored in the fragment's field, and two views forward clicks to it. Taps on iv_img call
 * onViewClicked and taps on tv_jiexi call onJeixi, neither with the view as argument. unbind
 * clears all fourteen fields and both listeners, then refuses a second call.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.testpagelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class TestPageFragment_ViewBinding<T extends TestPageFragment> implements Unbinder {
  protected T target;

  private View ivImgClickView;

  private View tvJiexiClickView;

  public TestPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // message, so the layout must contain every one of these ids.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    // iv_img is both stored as ivImg and made clickable, so the view is found once and then cast.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgClickView = view;
    // The clicked view is dropped because onViewClicked takes no argument, so it cannot tell one
    // source from another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.tv_analysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tv_analysis'", TextView.class);
    target.test_page_last = Utils.findRequiredViewAsType(source, R.id.test_page_last, "field 'test_page_last'", TextView.class);
    target.test_page_next = Utils.findRequiredViewAsType(source, R.id.test_page_next, "field 'test_page_next'", TextView.class);
    target.tv_answerInfo = Utils.findRequiredViewAsType(source, R.id.tv_answerInfo, "field 'tv_answerInfo'", TextView.class);
    target.linear_answer = Utils.findRequiredViewAsType(source, R.id.linear_answer, "field 'linear_answer'", LinearLayout.class);
    target.linear_button = Utils.findRequiredViewAsType(source, R.id.linear_button, "field 'linear_button'", LinearLayout.class);
    target.linear_two = Utils.findRequiredViewAsType(source, R.id.linear_two, "field 'linear_two'", LinearLayout.class);
    // tv_jiexi has its own handler, onJeixi, separate from onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_jiexi, "field 'tv_jiexi' and method 'onJeixi'");
    target.tv_jiexi = Utils.castView(view, R.id.tv_jiexi, "field 'tv_jiexi'", TextView.class);
    tvJiexiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJeixi();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag; it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQuestion = null;
    target.rvAnswers = null;
    target.tvName = null;
    target.tvProgress = null;
    target.ivImg = null;
    target.linear = null;
    target.tv_analysis = null;
    target.test_page_last = null;
    target.test_page_next = null;
    target.tv_answerInfo = null;
    target.linear_answer = null;
    target.linear_button = null;
    target.linear_two = null;
    target.tv_jiexi = null;

    // Listeners are removed through the saved views, because the fragment fields above have
    // already been set to null.
    ivImgClickView.setOnClickListener(null);
    ivImgClickView = null;
    tvJiexiClickView.setOnClickListener(null);
    tvJiexiClickView = null;
    this.target = null;
  }
}
