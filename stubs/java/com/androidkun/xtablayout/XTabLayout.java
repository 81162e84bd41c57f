// Stand-in for XTabLayout (not served): one text tab per pager page (getPageTitle) or design TabItem child; tabs and pager follow each other.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabItem;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
        void onTabUnselected(Tab tab);
        void onTabReselected(Tab tab);
    }

    public static final class Tab {
        private final XTabLayout parent;
        private final TextView view;
        private int position;

        private Tab(XTabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(pad, 0, pad, 0);
            view.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) { select(); }
            });
        }

        public Tab setText(CharSequence text) { view.setText(text); return this; }
        public int getPosition() { return position; }
        public void select() { parent.selectTab(this); }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager pager;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabSelectedListener pagerTabListener;

    public XTabLayout(Context context) { this(context, null); }
    public XTabLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    /**
     * attrs is only passed to the scroll view. The real XTabLayout's styling attributes
     * (indicator, tab text colours and size, tab mode) are never read here, and this stub draws no
     * indicator line.
     */
    public XTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        super.addView(strip, -1, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Design-library TabItem children from a layout become tabs. */
    @Override public void addView(View child) { addView(child, -1); }
    @Override public void addView(View child, int index) {
        addView(child, index, child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams());
    }
    @Override public void addView(View child, ViewGroup.LayoutParams params) { addView(child, -1, params); }
    @Override public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) addTab(newTab().setText(((TabItem) child).text));
        else super.addView(child, index, params);
    }

    private Tab newTab() { return new Tab(this); }

    private void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) selectTab(tab);
        else paint();
    }

    public Tab getTabAt(int index) { return index < 0 || index >= tabs.size() ? null : tabs.get(index); }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    private void selectTab(Tab tab) {
        Tab old = selected;
        List<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        if (old == tab) {
            for (OnTabSelectedListener l : copy) l.onTabReselected(tab);
            return;
        }
        selected = tab;
        paint();
        if (tab != null) {
            final View v = tab.view;
            post(new Runnable() { public void run() { smoothScrollTo(v.getLeft() - (getWidth() - v.getWidth()) / 2, 0); } });
        }
        if (old != null) for (OnTabSelectedListener l : copy) l.onTabUnselected(old);
        if (tab != null) for (OnTabSelectedListener l : copy) l.onTabSelected(tab);
    }

    private void paint() {
        for (Tab t : tabs) {
            boolean on = t == selected;
            t.view.setTextColor(on ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
            t.view.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            t.view.setSelected(on);
        }
    }

    /** One tab per page of the pager's current adapter; tab taps switch pages and page changes select tabs. */
    public void setupWithViewPager(final ViewPager viewPager) {
        if (pager != null && pageListener != null) pager.removeOnPageChangeListener(pageListener);
        if (pagerTabListener != null) listeners.remove(pagerTabListener);
        pager = viewPager;
        tabs.clear();
        strip.removeAllViews();
        selected = null;
        if (viewPager == null) return;
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = newTab().setText(adapter.getPageTitle(i));
            tab.position = i;
            tabs.add(tab);
            strip.addView(tab.view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // The first selection is set directly, so no OnTabSelectedListener hears of it. The real
        // layout selects the current page's tab through its normal selection path, which notifies
        // listeners.
        if (count > 0) selected = tabs.get(Math.min(viewPager.getCurrentItem(), count - 1));
        paint();
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && tab != selected) selectTab(tab);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override public void onTabSelected(Tab tab) {
                if (pager.getCurrentItem() != tab.getPosition()) pager.setCurrentItem(tab.getPosition());
            }
            @Override public void onTabUnselected(Tab tab) { }
            @Override public void onTabReselected(Tab tab) { }
        };
        listeners.add(0, pagerTabListener);
    }
}
