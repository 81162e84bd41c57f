/*
 * Shows answer explanations for one exam as swipeable pages. From there the user can collect
 * questions, jump to a page from an answer sheet, change font size and day/night mode, or start
 * the next practice. The launch extras pick which list to load: wrong answers, all questions or
 * collected ones. The presenter's reply lands in onShowQueastion, which stores the list in
 * WrongHubHelper and adds one AnalysisListFragment per index. The collect checkbox mirrors
 * is_collect of the current page, and collect taps come back through onsetExamCollect, which
 * updates the shared entry chosen by collectIndex.
 */
package com.pririren.shituzaixian.ui.practice.analysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.PopupWindowCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.main.MainActivity;
import com.pririren.shituzaixian.ui.practice.analysis.analysislist.AnalysisListFragment;
import com.pririren.shituzaixian.ui.practice.analysis.analysissheet.AnalysisSheetActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.SPUtils;

/**
 * 解析界面
 */

public class AnalysisActivity extends MVPBaseActivity<AnalysisContract.View, AnalysisPresenter> implements AnalysisContract.View {


    /**
     * Shared with TestPageAdapter by reference, so fragments appended here appear in the pager
     * once notifyDataSetChanged runs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TestPageAdapter pagerAdapter;
    /**
     * Set when a collect request is sent and read by onsetExamCollect to find the list entry to
     * update.
     */
    private int collectIndex;//收藏请求对应的页
    private String exam_real_id;//练习的考卷id
    private int type = 0;//0错题集，1全部，2收藏
    /**
     * Page to open once the list has loaded; -1, the default when the extra is absent, means no
     * jump.
     */
    private int position = -1;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // A launch through the three-argument start carries no position, so position stays -1 and
        // the pager stays on its first page.
        exam_real_id = getIntent().getStringExtra("exam_real_id");
        type = getIntent().getIntExtra("type", 0);
        position = getIntent().getIntExtra("position", -1);
    }

    public static void start(Context context, String exam_real_id, int type) {
        Intent intent = new Intent(context, AnalysisActivity.class);
        intent.putExtra("exam_real_id", exam_real_id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Adds the page index that onShowQueastion scrolls to after the list arrives.
     */
    public static void start(Context context, String exam_real_id, int type, int position) {
        Intent intent = new Intent(context, AnalysisActivity.class);
        intent.putExtra("exam_real_id", exam_real_id);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void initView_Bindings() {
        // The adapter starts with an empty list; pages are only added after the server reply.
        mViewPager.setAdapter(pagerAdapter = new TestPageAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int index1) {

            }

            @Override
            public void onPageSelected(int index) {
                // Any failure here, such as no list stored yet or an index past its end, is
                // swallowed and leaves the checkbox as it was.
                try {
                    List<WrongParsingModel> list = WrongHubHelper.get().getQuestionList();
                    WrongParsingModel info = list.get(index);
                    chkCellect.setChecked(info.getExam_info().getIs_collect()==1);
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The arrow icon tracks drawer state: the right arrow while open, the left arrow while
        // closed.
        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                iv_open_close.setImageResource(R.mipmap.icon_right);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                iv_open_close.setImageResource(R.mipmap.icon_left);
            }
        });

        // Loading starts only after the adapter and listeners are in place, since the reply fills
        // the adapter and may move the pager.
        getList();
    }

    private void getList() {
        // Each type maps to one presenter request; a type other than 0, 1 or 2 sends nothing and
        // the pager stays empty.
        if (type == 0) {//错题集
            mPresenter.getWrongParsing(exam_real_id);
        }
        if (type == 1) {//全部解析
            mPresenter.getAllParsing(exam_real_id);
        }
        if (type==2){//收藏
            mPresenter.getExamCollectInfo(exam_real_id);
        }
    }

    /**
     * Serves pages straight from the list it was given; with the one-argument constructor that
     * list is null and the pager shows no pages.
     */
    class TestPageAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public TestPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        public TestPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (fragments == null) return null;
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * Filled by ButterKnife.bind in onCreate; initView_Bindings and the callbacks dereference
     * these, so they must be bound before those run.
     */
    ViewPager mViewPager;
    CheckBox chkCellect;
    ImageView ivBack;
    ImageView ivCard;
    ImageView ivMore;
    ImageView iv_open_close;
    LinearLayout contentFrame;
    DrawerLayout mDrawerLayout;
    LinearLayout right_layout;
    TextView tvBackHome;
    TextView tvNextTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.analysis_iindex_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    //右上角按钮点击事件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_card:
                // The sheet's chosen page comes back through onActivityResult under REQ_SHEET.
                startActivityForResult(new Intent(getContext(), AnalysisSheetActivity.class), REQ_SHEET);
                break;
            case R.id.iv_open_close:
                // Checks the drawer's current state so this one button both opens and closes the
                // right panel.
                if (mDrawerLayout.isDrawerOpen(right_layout)) {
                    mDrawerLayout.closeDrawer(right_layout);
                } else {
                    mDrawerLayout.openDrawer(right_layout);
                }
                break;
            case R.id.iv_more:
                showPop();
                break;

        }
    }

    //显示右上角的更多气泡
    private void showPop() {
        // A fresh popup is built on each tap, and its radio states are restored from SPUtils every
        // time.
        final PopupWindow pop = new PopupWindow(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_test_more_layout, null, false);
        //字体调整
        RadioGroup rgFontSize = (RadioGroup) view.findViewById(R.id.rg_fontSize);
        //昼夜
        RadioGroup rg_Day_Night_Changer = (RadioGroup) view.findViewById(R.id.rg_Day_Night_Changer);

        // Stores the chosen size as 1, 2 or 3 under fontSize.
        rgFontSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_fontSize1:
                        SPUtils.getInstance().put("fontSize", 1);
                        break;
                    case R.id.rb_fontSize2:
                        SPUtils.getInstance().put("fontSize", 2);
                        break;
                    case R.id.rb_fontSize3:
                        SPUtils.getInstance().put("fontSize", 3);
                        break;
                }
            }
        });

        // Because the listener is already attached, check() also runs it and writes the same size
        // back; a stored value outside 1 to 3 leaves no button checked.
        int fontSize = SPUtils.getInstance().getInt("fontSize", 1);
        switch (fontSize) {
            case 1:
                rgFontSize.check(R.id.rb_fontSize1);
                break;
            case 2:
                rgFontSize.check(R.id.rb_fontSize2);
                break;
            case 3:
                rgFontSize.check(R.id.rb_fontSize3);
                break;
        }


        // Stores 1 for day and 0 for night, then colors the checked button white and the other
        // color_FF61C3CF.
        rg_Day_Night_Changer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_day:
                        SPUtils.getInstance().put("dayNight", 1);
                        showToast("日间");
                        break;
                    case R.id.rb_night:
                        SPUtils.getInstance().put("dayNight", 0);
                        showToast("夜间");
                        break;
                }
                RadioButton rb_day = (RadioButton) radioGroup.findViewById(R.id.rb_day);
                rb_day.setTextColor(rb_day.isChecked() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_FF61C3CF));
                RadioButton rb_night = (RadioButton) radioGroup.findViewById(R.id.rb_night);
                rb_night.setTextColor(rb_night.isChecked() ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.color_FF61C3CF));
            }
        });

        // Anything but 1 counts as night, and the default 1 means day; the listener runs on this
        // check too, which applies the initial text colors.
        int dayNight = SPUtils.getInstance().getInt("dayNight", 1);
        if (dayNight == 1) {
            rg_Day_Night_Changer.check(R.id.rb_day);
        } else {
            rg_Day_Night_Changer.check(R.id.rb_night);
        }


        pop.setContentView(view);
        pop.setBackgroundDrawable(null);
        pop.setOutsideTouchable(true);
        pop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchors the popup under the more button with no offset, sized to its content.
        PopupWindowCompat.showAsDropDown(pop, ivMore, 0, 0, Gravity.BOTTOM);
    }


    @Override
    public void onShowQueastion(int state, String msg, List<WrongParsingModel> list) {
        // A success with a non-null list stores it in WrongHubHelper and adds one fragment per
        // entry; e.g. 3 questions give pages for indices 0, 1 and 2.
        if (state == 1 && list != null) {
            WrongHubHelper.get().setQuestionList(list);
            for (int i = 0; i < list.size(); i++) {
                fragments.add(AnalysisListFragment.newInstance(i));
            }
            pagerAdapter.notifyDataSetChanged();
            // Set here because the pager does not report a page selection for the initial page.
            if (list.size() > 0) chkCellect.setChecked(list.get(0).getExam_info().getIs_collect() == 1);
        } else {
            showToast(msg);
        }
        // Runs after either branch: a failure (null list) or an empty success closes the screen,
        // so a failure shows both its message and the no-data toast.
        if (list == null || list.size() == 0) {
            finish();
            showToast("无数据");
        }

        // A position from the launch intent selects that page with a smooth scroll once the pages
        // exist.
        if (position != -1) {
            try {
                mViewPager.setCurrentItem(position, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Request code that onActivityResult matches against the answer-sheet result.
     */
    private static final int REQ_SHEET = 0x44;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the sheet moves the pager; a missing position extra means page 0.
        if (requestCode == REQ_SHEET && resultCode == RESULT_OK) {
            int index = data.getIntExtra("position", 0);
            mViewPager.setCurrentItem(index, true);
        }
    }

    @Override
    public void onGetPractice(int state, String msg, final List<QuestionModel> list) {
        try {
            // A non-empty list first goes to MainActivity, then 100 ms later DoPracticeActivity is
            // started with the questions through a post on tvNextTest, so the practice screen is
            // started after the main screen.
            if (state == 1) {
                if (list != null && list.size() > 0) {
                    gotoActivity(MainActivity.class);
                    tvNextTest.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DoPracticeActivity.startTest(getContext(), list, "", "", "", false);
                        }
                    }, 100);


                } else {
                    showToast("试题数量为0");
                }
            } else {
                showToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onsetExamCollect(int state, String msg,int type) {
        // The type argument echoes the request. 1 marks the entry collected and anything else
        // clears it; e.g. tapping a collected question sends 2, and a success here sets is_collect
        // to 0.
        if (state==1){
            List<WrongParsingModel> list = WrongHubHelper.get().getQuestionList();
            // Uses the page that was tapped, even if the user has swiped since.
            int index = collectIndex;
            WrongParsingModel info = list.get(index);
            if (type==1){
                info.getExam_info().setIs_collect(1);
            }else {
                info.getExam_info().setIs_collect(0);
            }
            // Writes the entry back into the shared list that onPageSelected reads.
            list.set(index, info);
        }
        showToast(msg);
    }

    /**
     * 右边栏点击事件
     */
    public void onRightViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_nextTest://下一次练习
                // Asks for the next practice set of this exam; the reply arrives in onGetPractice.
                mPresenter.getAnswerList(exam_real_id);
                break;
            case R.id.tv_backHome://返回首页
                gotoActivity(MainActivity.class);
                break;
        }
    }

    /**
     * Bound to the collect checkbox, this sends a request for the current page: 2 when the entry
     * is already collected, 1 otherwise. Errors, such as no list loaded yet, are swallowed and no
     * request is sent.
     */
    public void onViewClicked() {
        try {
            List<WrongParsingModel> list = WrongHubHelper.get().getQuestionList();
            int index = mViewPager.getCurrentItem();
            WrongParsingModel info = list.get(index);
            // Remembered so the reply updates this same entry.
            collectIndex = index;
            // The entry's own exam_real_id is sent, not the activity field of the same name that
            // this local shadows.
            String exam_real_id = info.getExam_real_id();
            String exam_id = info.getExam_id();
            boolean collected=info.getExam_info().getIs_collect()==1;
            int type=collected?2:1;
            mPresenter.setExamCollect(exam_real_id, exam_id,type);
        }catch (Exception e){

        }

    }
}
