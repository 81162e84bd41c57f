/*
 * Shows one course. onFirstIn reads the extras and fills the header from the model passed in.
 * initView_Bindings builds the three tab fragments and asks the presenter for a fresh copy, and
 * ongetBannerCourses redraws the header from it. The buy button sends courseId and orderType() to
 * confirmOrder; a successful onGet opens ConfirmOrderActivity for a result, and RESULT_OK from it
 * reloads the course.
 */
package com.pririren.shituzaixian.ui.course.coursedetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.androidkun.xtablayout.XTabLayout;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.CourseModel;
import com.pririren.shituzaixian.ui.course.confirmorder.ConfirmOrderActivity;
import com.pririren.shituzaixian.ui.course.coursedetail.courseintro.CourseIntroFragment;
import com.pririren.shituzaixian.ui.course.coursedetail.courseplan.CoursePlanFragment;
import com.pririren.shituzaixian.ui.course.coursedetail.teacherintro.TeacherIntroFragment;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * Course detail: the course, its introduction, sessions and teachers as tabs, and the buy button.
 * Extras: courseId, is_group ("1" = opened from the group-price row), model (JSON of CourseModel),
 * zhibo (1 = live course).
 */
public class CourseDetailActivity extends MVPBaseActivity<CourseDetailContract.View, CourseDetailPresenter> implements CourseDetailContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tab_layout)
    XTabLayout tabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    /**
     * Request code matched in onActivityResult; its value only has to differ from this activity's
     * other request codes.
     */
    private static final int REQ_CONFIRM_ORDER = 36;
    private String courseId = "";
    private String is_group;
    /**
     * 0 when the extra is missing; passed on to CoursePlanFragment.
     */
    private int zhibo = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.course_detail_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("课程详情");
        // initView_Bindings hands courseId and zhibo to the tab fragments, so these extras must be
        // read before it runs.
        courseId = getIntent().getStringExtra("courseId");
        // OrderDetailActivity sends no is_group (null: the normal price).
        is_group = getIntent().getStringExtra("is_group");
        zhibo = getIntent().getIntExtra("zhibo", 0);
        showCourse(JSON.parseObject(getIntent().getStringExtra("model"), CourseModel.class));
    }

    @Override
    protected void initView_Bindings() {
        final String[] titles = {"课程介绍", "课程安排", "讲师介绍"};
        final Fragment[] fragments = {CourseIntroFragment.newInstance(courseId),
                CoursePlanFragment.newInstance(courseId, zhibo), TeacherIntroFragment.newInstance(courseId)};
        // With three pages, a limit of 2 keeps every page alive, so switching tabs does not
        // recreate a fragment.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The fragments are made once, and the same instances are returned on each call.
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(mViewPager);
        mPresenter.getBannerCourses(courseId);
    }

    private void showCourse(CourseModel m) {
        tvName.setText(m.getName());
        tvTime.setText(String.format("%s-%s", m.getStart_time(), m.getEnd_time()));
        // Example: is_group "1" with group_price "99" shows ¥99; null or any other value shows
        // price.
        tvPrice.setText(String.format("¥%s", "1".equals(is_group) ? m.getGroup_price() : m.getPrice()));
        // buy_number 12 shows /12人购买.
        tvBuyCount.setText(String.format("/%s人购买", m.getBuy_number()));
    }

    /**
     * The order's type: "2" buys at the group price (ConfirmOrderActivity reads "2" so), "1" at the
     * normal price.
     */
    private String orderType() {
        // Example: is_group "1" gives "2"; null gives "1".
        return "1".equals(is_group) ? "2" : "1";
    }

    @OnClick(R.id.btnLeft)
    public void onBtnLeftClicked() {
        finish();
    }

    @OnClick(R.id.tv_buy)
    public void onTvBuyClicked() {
        // The answer comes back through onGet.
        mPresenter.confirmOrder(courseId, orderType());
    }

    @Override
    public void ongetBannerCourses(int code, String info, CourseModel model) {
        // On failure or an empty model, the toast shows the server's info and the header keeps its
        // earlier values.
        if (code == 1 && model != null) {
            showCourse(model);
        } else {
            showToast(info);
        }
    }

    @Override
    public void onGet(int code, String info, ConfirmDetailModel model) {
        if (code == 1) {
            Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
            intent.putExtra("id", courseId);
            // The same type used for the confirmOrder call is passed on, so both screens agree on
            // the price.
            intent.putExtra("is_group", orderType());
            startActivityForResult(intent, REQ_CONFIRM_ORDER);
        } else {
            showToast(info);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so that fragments which started an activity for a result still receive
        // it.
        super.onActivityResult(requestCode, resultCode, data);
        // Paid: reload the course (its buyers and state change).
        if (requestCode == REQ_CONFIRM_ORDER && resultCode == RESULT_OK) {
            mPresenter.getBannerCourses(courseId);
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
}
