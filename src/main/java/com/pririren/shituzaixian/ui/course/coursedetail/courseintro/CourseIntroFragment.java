/*
 * Shows a course's introduction as a web page instead of rendering data from a presenter. The
 * course id comes from the fragment arguments. init configures a WebView and loads a URL built
 * from the token, type 1 and that id, and a progress bar follows the page load. The id must be
 * read before init builds the URL, or the URL carries the empty default.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseintro;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;

public class CourseIntroFragment extends MVPBaseFragment<CourseIntroContract.View, CourseIntroPresenter> implements CourseIntroContract.View {

    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.mWebView)
    WebView mWebView;
    Unbinder unbinder;

    /**
     * Stores the id under "courseId", the key that onFirstIn reads back.
     */
    public static CourseIntroFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        CourseIntroFragment fragment = new CourseIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays empty until onFirstIn reads the arguments.
     */
    private String courseId = "";

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        courseId = getArguments().getString("courseId");
    }

    @Override
    protected void initView_Bindings() {
        init();
    }

    protected void init() {
        // The WebViewClient decides which links navigate; the WebChromeClient reports progress to
        // the bar.
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setWebChromeClient(new MyWebChromeClient());

        WebSettings setting = mWebView.getSettings();
        setting.setAllowFileAccess(true);
        setting.setAppCacheEnabled(true);
        setting.setJavaScriptEnabled(true);//启用js
        setting.setJavaScriptCanOpenWindowsAutomatically(true);//允许弹出
        setting.setUseWideViewPort(true);//扩大比例的缩放
        setting.setLoadWithOverviewMode(true); //自适应屏幕
        setting.setDomStorageEnabled(true);//适应html5
        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//适应https,http
        }
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // The parameters are path segments, not a query string: token "abc" and id "7" give
        // .../getCoursesInfo/token/abc/type/1/id/7.
        String url="https://api.example//api/CourseCategory/getCoursesInfo/"+"token/"+ App.getToken()+"/"+"type/1/id/"+courseId;
        mWebView.loadUrl(url);
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the link was handled, so links starting with
            // "intent" or "youku" open nothing and the page stays put. Every other link gets the
            // default handling.
            if (url.startsWith("intent")) {
                return true;
            }
            if (url.startsWith("youku")) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Any exception from touching the bar is dropped, so a progress callback after the
            // views are unbound does not crash.
            try {
                // At 100 the bar hides. Any lower value shows it again and sets its progress, so a
                // later load brings the bar back.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() == View.GONE) {
                        progressbar.setVisibility(View.VISIBLE);
                    }
                    progressbar.setProgress(newProgress);
                }
            } catch (Exception e) {
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The WebView is released with its view, not on stop, so it still shows after a restart.
        mWebView.destroy();
        super.onDestroyView();
        // Unbinding clears the bound fields, so it must come after mWebView is destroyed.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_detail_course_intro_layout;
    }

}
