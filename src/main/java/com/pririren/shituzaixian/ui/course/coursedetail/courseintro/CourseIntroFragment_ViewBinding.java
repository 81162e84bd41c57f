/*
 * Wires a CourseIntroFragment's progress bar and web view to its layout views and clears them
 * again. The constructor finds both required views in the source view, and unbind nulls the fields
 * and the target, so it can run only once.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseintro;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class CourseIntroFragment_ViewBinding<T extends CourseIntroFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseIntroFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressbar = null;
    target.mWebView = null;

    this.target = null;
  }
}
