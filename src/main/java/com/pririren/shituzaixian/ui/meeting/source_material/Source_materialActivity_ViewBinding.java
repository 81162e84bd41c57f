/*
 * Wires this activity's views to their layout ids and routes taps on the back button to OnBackBtn.
 * The constructor runs during ButterKnife.bind and fails if a required view is missing. unbind
 * reverses every assignment and may run only once.
 */
package com.pririren.shituzaixian.ui.meeting.source_material;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class Source_materialActivity_ViewBinding<T extends Source_materialActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back button so unbind can detach its click listener after the target's fields are
   * cleared.
   */
  private View view2131296360;

  public Source_materialActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'OnBackBtn'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", ImageView.class);
    view2131296360 = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives within the same frame,
    // so a double tap calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackBtn();
      }
    });
    target.source_material_recyclerView = Utils.findRequiredViewAsType(source, R.id.source_material_recyclerView, "field 'source_material_recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btnLeft = null;
    target.source_material_recyclerView = null;

    view2131296360.setOnClickListener(null);
    view2131296360 = null;

    this.target = null;
  }
}
