// Stand-in for SmartRefreshLayout 1.0 (not served): hosts one content view; autoRefresh, pull-down and pull-up/scroll-to-end call the listener; state lasts until finish*.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private OnRefreshLoadmoreListener listener;
    private boolean refreshing, loading, enableLoadmore = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int slop;
    private float downY, pull;
    private boolean dragging;

    public SmartRefreshLayout(Context context) { this(context, null); }
    public SmartRefreshLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener l) { listener = l; return this; }
    @Override public RefreshLayout setEnableLoadmore(boolean enable) { enableLoadmore = enable; return this; }
    public boolean isLoading() { return loading; }

    /** Starts a refresh (listener.onRefresh) unless a refresh or load is already running or no listener is set. */
    @Override public boolean autoRefresh() {
        if (refreshing || loading || listener == null) return false;
        refreshing = true;
        // The listener runs at once inside autoRefresh in this stub, whereas SmartRefreshLayout
        // first animates its header open, so onRefresh comes later.
        listener.onRefresh(this);
        return true;
    }

    private boolean loadmore() {
        if (refreshing || loading || !enableLoadmore || listener == null) return false;
        loading = true;
        listener.onLoadmore(this);
        return true;
    }

    @Override public RefreshLayout finishRefresh() { refreshing = false; return this; }
    @Override public RefreshLayout finishLoadmore() { loading = false; return this; }
    @Override public RefreshLayout finishLoadmore(int delayed) {
        handler.postDelayed(new Runnable() { public void run() { loading = false; } }, delayed);
        return this;
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        View target = scrollTarget();
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && !rv.canScrollVertically(1)) loadmore();
                }
            });
        }
    }

    /** The first scrolling view inside the content (the content itself when none). */
    private View scrollTarget() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        View found = find(content);
        return found != null ? found : content;
    }

    private static View find(View v) {
        if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                || v instanceof android.support.v4.widget.NestedScrollView || v instanceof android.webkit.WebView) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = scrollTarget();
        if (target == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > slop && !target.canScrollVertically(-1)) || (dy < -slop && enableLoadmore && !target.canScrollVertically(1))) {
                    dragging = true;
                    downY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the content shifts here, by half the drag, and it snaps back on release.
                // SmartRefreshLayout instead shows a header or footer and holds it open until
                // finishRefresh or finishLoadmore.
                pull = (ev.getY() - downY) / 2;
                if (content != null) content.setTranslationY(pull);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) content.setTranslationY(0);
                float threshold = 60 * getResources().getDisplayMetrics().density;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pull > threshold) autoRefresh();
                    else if (pull < -threshold) loadmore();
                }
                pull = 0;
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override protected void onMeasure(int widthSpec, int heightSpec) {
        int w = 0, h = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() == GONE) continue;
            measureChildWithMargins(c, widthSpec, 0, heightSpec, 0);
            w = Math.max(w, c.getMeasuredWidth());
            h = Math.max(h, c.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin, top = getPaddingTop() + lp.topMargin;
            c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
        }
    }

    @Override public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }
    @Override protected LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT); }
    @Override protected LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }
    @Override protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }
}
