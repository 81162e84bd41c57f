/*
 * Connects MeetingOneActivity's title, back button and list fields to its layout. Back-button
 * clicks go to OnBackBtn, which finishes the activity. unbind clears the fields and the listener
 * and may run only once.
 */
package com.pririren.shituzaixian.ui.meeting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class MeetingOneActivity_ViewBinding<T extends MeetingOneActivity> implements Unbinder {
  protected T target;

  private View view2131296360;

  public MeetingOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, 2131297285, "field 'tvTitle'", TextView.class);
    // The back view is looked up once and then cast to ImageView, so the same view serves as the
    // btnLeft field and as the click source.
    view = Utils.findRequiredView(source, 2131296360, "field 'btnLeft' and method 'OnBackBtn'");
    target.btnLeft = Utils.castView(view, 2131296360, "field 'btnLeft'", ImageView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBackBtn();
      }
    });
    target.meeting_recyclerView = Utils.findRequiredViewAsType(source, R.id.meeting_recyclerView, "field 'meeting_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btnLeft = null;
    target.meeting_recyclerView = null;

    view2131296360.setOnClickListener(null);
    view2131296360 = null;

    this.target = null;
  }
}
