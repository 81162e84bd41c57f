/*
 * Hosts four discover sections as swipeable pages under a tab bar. initView_Bindings fills
 * parallel lists of tab titles and fragments, so index i of one belongs with index i of the other.
 * It hands both lists to a FragmentAdapter on the child fragment manager and links the tab bar to
 * the pager. Two listeners then keep the selected tab and the shown page in step in both
 * directions.
 */
package com.pririren.shituzaixian.ui.discover;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.discover.circle.CircleFragment;
import com.pririren.shituzaixian.ui.discover.dried.DriedFragment;
import com.pririren.shituzaixian.ui.discover.exam.ExamFragment;
import com.pririren.shituzaixian.ui.practice.tabtitles.TabtitlesModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.widget.FragmentAdapter;

public class RealDiscoverFragment extends MVPBaseFragment<RealDiscoverContract.View, RealDiscoverPresenter> implements RealDiscoverContract.View {

    @BindView(R.id.mTabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    Unbinder unbinder;
    /**
     * Pages in tab order; must match titleList entry for entry.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles, in the same order as fragmentList.
     */
    private List<TabtitlesModel> titleList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.main_realdiscover;
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void initView_Bindings() {
        TabtitlesModel tabtitlesModel1 = new TabtitlesModel();
        tabtitlesModel1.setMenuname("资讯");
        titleList.add(tabtitlesModel1);
        TabtitlesModel tabtitlesModel2 = new TabtitlesModel();
        tabtitlesModel2.setMenuname("圈子");
        titleList.add(tabtitlesModel2);
        TabtitlesModel tabtitlesModel3 = new TabtitlesModel();
        tabtitlesModel3.setMenuname("招考");
        titleList.add(tabtitlesModel3);
        TabtitlesModel tabtitlesModel4 = new TabtitlesModel();
        tabtitlesModel4.setMenuname("干货");
        titleList.add(tabtitlesModel4);
        // The order here sets which fragment sits under which title added above.
        fragmentList.add(DiscoverFragment.newInstance());
        fragmentList.add(CircleFragment.newInstance());
        fragmentList.add(ExamFragment.newInstance());
        fragmentList.add(DriedFragment.newInstance());
        // The child fragment manager is used because these pages live inside this fragment rather
        // than directly in the activity.
        mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList, titleList));
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tapping a tab scrolls the pager to the same index with animation.
                mViewPager.setCurrentItem(tab.getPosition(), true);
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
                    // Swiping selects the matching tab, so the bar follows the page.
                    mTabLayout.getTabAt(position).select();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields once the layout is inflated; onDestroyView unbinds them again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
