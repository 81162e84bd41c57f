/*
 * Shows the user's courses as two swipeable pages of MyMeetingTestFragment, created with arguments
 * 4 and 5. initView_Bindings installs a fragment pager adapter and two listeners: one moves the
 * pager when a tab is selected, and one selects the tab matching the shown page. ButterKnife
 * injects the views in onCreate, and clicks on btn_left reach onViewClicked, which closes the
 * activity.
 */
package com.pririren.shituzaixian.ui.mine.mycourse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.mine.mycourse.meetingtest.MyMeetingTestFragment;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.widget.CustomFragmentPagerAdapter;

public class MyCourseActivity extends MVPBaseActivity<MyCourseContract.View, MyCoursePresenter>
        implements MyCourseContract.View {
    ImageView btnLeft;
    XTabLayout tabLayout;
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.mycourse_index_layout;
    }

    @Override
    protected void initView_Bindings() {
        // Array order fixes page order: the fragment at index 0 is page 0, which tab position 0
        // selects.
        Fragment[] fragments = {MyMeetingTestFragment.newInstance(4),
                MyMeetingTestFragment.newInstance(5)};
        mViewPager.setAdapter(new CustomFragmentPagerAdapter(fragments, getSupportFragmentManager()));
        // keep the tabs and the pager in sync in both directions
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab positions map straight to pager pages, so the tab count must not exceed the
                // two pages here.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Any exception from looking up or selecting the tab is caught and printed, so
                    // a page change never crashes the activity.
                    tabLayout.getTabAt(position).select();
                }catch (Exception e){e.printStackTrace();}
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onDestroyed() {
    }

    /**
     * Bound to btn_left by MyCourseActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }
}
