/*
 * Shows the past-exam screen: a title and a back button over a pager that holds one exam list
 * fragment. onFirstIn copies the category, mid and share name from the launching intent.
 * initView_Bindings then passes these values, with type 2, to the fragment it creates, so it
 * depends on onFirstIn having set those fields first. The back button finishes the activity.
 */
package com.pririren.shituzaixian.ui.practice.yearlyrealexam;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.yearlyrealexam.yearrealexamlist.YearRealExamListFragment;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.widget.CustomFragmentPagerAdapter;

/**
 * 历年真题首页
 */
public class YearlyRealExamActivity extends MVPBaseActivity<YearlyRealExamContract.View, YearlyRealExamPresenter> implements YearlyRealExamContract.View {

    public static final int CATEGORY_WRITTING_TEST = 1;
    public static final int CATEGORY_MEETING_TEST = 2;
    public static final int CATEGORY_TEST_HUB = 3;

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String category;
    private int mid;
    private String name;
    @Override
    protected int getLayoutId() {
        return R.layout.year_real_exam_index_layout;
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
    protected void onFirstIn(Bundle savedInstanceState) {
        category = getIntent().getStringExtra("category");
        // mid is 0 when the intent carries none, and the list presenter treats 0 as no mid filter.
        mid=getIntent().getIntExtra("mid",0);
        name=getIntent().getStringExtra("shareName");
        tvTitle.setText("历年真题");
    }

    @Override
    protected void initView_Bindings() {
        Fragment[] fragments = new Fragment[] {
                YearRealExamListFragment.newInstance(category,2,mid,name)
        };
        // The adapter gets the one-element fragment array and the support fragment manager, so the
        // pager has exactly one page.
        mViewPager.setAdapter(new CustomFragmentPagerAdapter(fragments, getSupportFragmentManager()));
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @OnClick(R.id.btnLeft)
    public void onViewClicked() {
        finish();
    }
}
