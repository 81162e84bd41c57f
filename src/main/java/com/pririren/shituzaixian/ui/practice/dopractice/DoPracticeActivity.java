/*
 * Runs a practice session over the question list held by TestHubHelper: startTest stores the list
 * there, and this screen builds one TestPageFragment per question, giving each its index, the mode
 * flags and the total. Pages move the pager through nextCallBack, and the answer sheet returns
 * either a position to jump to or a submit flag. On entry it asks for the remaining time and, when
 * some is left, counts down and opens the sheet in submit mode at zero. Leaving sends the selected
 * answers and the current index, and the screen finishes when that call reports back.
 */
package com.pririren.shituzaixian.ui.practice.dopractice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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

import com.alibaba.fastjson.JSON;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.dopractice.answersheet.AnswerSheetActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.testpagelist.TestPageFragment;
import com.pririren.shituzaixian.ui.practice.testreport.AnswerToSubmit;
import com.pririren.shituzaixian.ui.practice.testreport.TestReportModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.SPUtils;

/**
 * 做题界面: one TestPageFragment per question of TestHubHelper's list. mode "kslx" is quick
 * practice, "ms" interview questions, "zt" past papers, "" a section or mock paper.
 */
public class DoPracticeActivity extends MVPBaseActivity<DoPracticeContract.View, DoPracticePresenter> implements DoPracticeContract.View {

    ImageView ivBack;
    ImageView ivCard;
    ImageView ivTime;
    ImageView ivMore;
    ViewPager mViewPager;
    TextView tvTime;
    CheckBox chkCellect;
    LinearLayout do_pratice;

    /**
     * Shared by the manual sheet and the timeout sheet, so onActivityResult handles both the same
     * way.
     */
    private static final int REQ_SHEET = 0x44;
    /**
     * Built once in initView_Bindings; page i shows question i of TestHubHelper's list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TestPageAdapter pagerAdapter;
    /**
     * "ms", "kslx" and "zt" each set one page flag; any other value leaves all three false.
     */
    private String mode = "";
    private String shareName = "";
    private boolean isContinue = false;
    /**
     * Cancelled before it is replaced, so only one countdown runs, and cancelled again in
     * onDestroyed.
     */
    private CountDownTimer timer;

    /**
     * Puts the questions where every page reads them and opens the screen. id goes unused: the
     * pages read the paper from the questions themselves.
     */
    public static void startTest(Context context, List<QuestionModel> list, String mode, String shareName, String id, boolean isContinue) {
        // The questions travel through the shared helper, not the intent, so they must be set
        // before startActivity.
        TestHubHelper.get().setQuestionList(list);
        TestHubHelper.get().storeData();
        Intent intent = new Intent(context, DoPracticeActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("shareName", shareName);
        intent.putExtra("isContinue", isContinue);
        context.startActivity(intent);
    }

    private TestPageFragment.NextCallBack nextCallBack = new TestPageFragment.NextCallBack() {
        // Pages send next(own index) and last(own index - 2), so both move to position + 1.
        @Override
        public void next(int position) {
            // Example with 10 questions: next(3) shows page 4, and next(9) finds no page 10 and
            // opens the answer sheet instead.
            if (position + 1 < fragments.size()) {
                mViewPager.setCurrentItem(position + 1, true);
            } else {
                onIvCardClicked();
            }
        }

        @Override
        public void last(int position) {
            mViewPager.setCurrentItem(position + 1, true);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.do_pratice_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        mode = getIntent().getStringExtra("mode");
        shareName = getIntent().getStringExtra("shareName");
        isContinue = getIntent().getBooleanExtra("isContinue", false);
    }

    @Override
    protected void initView_Bindings() {
        // The adapter shares the fragments list, so adding pages and then calling
        // notifyDataSetChanged is enough to show them.
        mViewPager.setAdapter(pagerAdapter = new TestPageAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCollect(position);
            }
        });
        List<QuestionModel> list = TestHubHelper.get().getQuestionList();
        // The return is needed because finish does not stop this method; without it pages, a timer
        // request and a start index would be built for nothing.
        if (list.size() == 0) {
            showToast("无数据");
            finish();
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            TestPageFragment fragment = TestPageFragment.newInstance(i, "ms".equals(mode), "kslx".equals(mode),
                    "zt".equals(mode), shareName, list.size());
            fragment.setNextCallBack(nextCallBack);
            fragments.add(fragment);
        }
        pagerAdapter.notifyDataSetChanged();
        int start = 0;
        // A continued paper opens at its first question without an answer.
        if (isContinue) {
            while (start < list.size() - 1 && !isEmptyAnswer(list.get(start).getUser_answer())) start++;
        }
        // Example: answers A, B, 未作答, C give start 2; when every answer is filled the loop stops
        // at the last index, so the start never passes the end.
        mViewPager.setCurrentItem(start, false);
        // Called directly because setting the current item to the page already shown, such as 0,
        // does not fire onPageSelected.
        showCollect(start);
        mPresenter.getAnswerTime(TestHubHelper.get().getExamId());
    }

    /**
     * null, "" and "未作答" all count as unanswered, the same rule the analysis answer sheet uses for
     * its cells.
     */
    private boolean isEmptyAnswer(String answer) {
        return answer == null || "".equals(answer) || "未作答".equals(answer);
    }

    private void showCollect(int position) {
        // A failed lookup is only logged and leaves the checkbox as it was.
        try {
            chkCellect.setChecked(TestHubHelper.get().getQuestionList().get(position).getExam_info().getIs_collect() == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The answers chosen so far, in the form the report takes: answer joins the sort values of the
     * selected options.
     */
    private String answersJson() {
        // One entry per question in list order; an unanswered question sends an empty answer.
        List<AnswerToSubmit> answers = new ArrayList<>();
        for (QuestionModel question : TestHubHelper.get().getQuestionList()) {
            AnswerToSubmit answer = new AnswerToSubmit();
            answer.setExam_id(question.getExam_info().getExam_id() + "");
            answer.setSort(question.getExam_info().getNum() + "");
            answer.setType(question.getExam_info().getType() + "");
            StringBuilder builder = new StringBuilder();
            for (QuestionModel.ExamInfoBean.ExamAnswerBeanX option : question.getExam_info().getExam_answer()) {
                // Example: options with sort 1 and 3 selected give "1,3"; a comma goes only before
                // the second and later values.
                if (option.isSelect()) builder.append(builder.length() == 0 ? "" : ",").append(option.getSort());
            }
            answer.setAnswer(builder.toString());
            answers.add(answer);
        }
        return JSON.toJSONString(answers);
    }

    @Override
    public void onBackPressed() {
        // System back goes through the same save request as the back icon and does not call super,
        // so the screen closes only when that request reports back.
        onIvBackClicked();
    }

    /**
     * Leaving records the answers and the current question so the paper can be continued.
     */
    public void onIvBackClicked() {
        mPresenter.setUserExamOut(TestHubHelper.get().getExamId(), answersJson(), mViewPager.getCurrentItem());
    }

    public void onIvCardClicked() {
        startActivityForResult(new Intent(this, AnswerSheetActivity.class), REQ_SHEET);
    }

    public void onIvTimeClicked() {
        // A reply with remaining time restarts the countdown from the server's value.
        mPresenter.getAnswerTime(TestHubHelper.get().getExamId());
    }

    /**
     * Font size and day/night choice, the same popup as the analysis screen.
     */
    public void onIvMoreClicked() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_test_more_layout, null, false);
        RadioGroup rgFontSize = (RadioGroup) view.findViewById(R.id.rg_fontSize);
        RadioGroup rgDayNight = (RadioGroup) view.findViewById(R.id.rg_Day_Night_Changer);
        // fontSize is 1 to 3 with default 1, and any other stored value checks the first button;
        // dayNight is 1 for day and 0 for night, defaulting to day.
        int fontSize = SPUtils.getInstance().getInt("fontSize", 1);
        rgFontSize.check(fontSize == 3 ? R.id.rb_fontSize3 : fontSize == 2 ? R.id.rb_fontSize2 : R.id.rb_fontSize1);
        rgDayNight.check(SPUtils.getInstance().getInt("dayNight", 1) == 1 ? R.id.rb_day : R.id.rb_night);
        showDayNight(rgDayNight);
        // The listeners are attached after the preselection, so opening the popup neither rewrites
        // the preferences nor shows the toast.
        rgFontSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SPUtils.getInstance().put("fontSize", checkedId == R.id.rb_fontSize3 ? 3 : checkedId == R.id.rb_fontSize2 ? 2 : 1);
            }
        });
        rgDayNight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                SPUtils.getInstance().put("dayNight", checkedId == R.id.rb_day ? 1 : 0);
                showToast(checkedId == R.id.rb_day ? "日间" : "夜间");
                showDayNight(group);
            }
        });
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setBackgroundDrawable(null);
        pop.setOutsideTouchable(true);
        PopupWindowCompat.showAsDropDown(pop, ivMore, 0, 0, Gravity.BOTTOM);
    }

    private void showDayNight(RadioGroup group) {
        for (int id : new int[]{R.id.rb_day, R.id.rb_night}) {
            RadioButton button = (RadioButton) group.findViewById(id);
            // The checked button turns white and the other the accent colour; this runs after each
            // change so exactly one looks selected.
            button.setTextColor(ContextCompat.getColor(this, button.isChecked() ? R.color.white : R.color.color_FF61C3CF));
        }
    }

    /**
     * Collects the current question, or uncollects it when it is collected.
     */
    public void onViewClicked() {
        try {
            QuestionModel.ExamInfoBean info = TestHubHelper.get().getQuestionList().get(mViewPager.getCurrentItem()).getExam_info();
            // is_collect 1 means collected, so the request sends type 2 to remove it and 1 to add
            // it.
            mPresenter.setExamCollect(info.getExam_paper_id(), info.getExam_id(), info.getIs_collect() == 1 ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sheet or a missing result intent changes nothing.
        if (requestCode == REQ_SHEET && resultCode == RESULT_OK && data != null) {
            // A submit has already opened the report.
            if (data.getBooleanExtra("isSubmit", false)) {
                finish();
            } else {
                // A result without position falls back to the first question.
                mViewPager.setCurrentItem(data.getIntExtra("position", 0), true);
            }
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
        // Stops the countdown so onFinish cannot open the sheet after the screen is gone.
        if (timer != null) timer.cancel();
    }

    @Override
    public void onGetPractice(int state, String info, List<QuestionModel> datas) {
        // Replaces this screen with a new one over the new list, started as not continued.
        if (state == 1 && datas != null && datas.size() > 0) {
            startTest(this, datas, mode, shareName, "", false);
            finish();
        } else {
            showToast(info);
        }
    }

    /**
     * A paper with remaining time counts down in tv_time and hands in the answers when the time
     * is up.
     */
    @Override
    public void onGetAnswerTime(int state, String info, TestTimeModel model) {
        // Failures, missing models and zero or negative time return early and leave any running
        // countdown alone.
        if (state != 1 || model == null || model.getRemaining_time() <= 0) return;
        if (timer != null) timer.cancel();
        // remaining_time counts seconds: 125 becomes 125000 ms, ticking once per second.
        timer = new CountDownTimer(model.getRemaining_time() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = millisUntilFinished / 1000;
                // Example: 125 s left shows "02:05"; minutes are not capped at 59, so 3700 s shows
                // "61:40".
                tvTime.setText(String.format("%02d:%02d", s / 60, s % 60));
            }

            @Override
            public void onFinish() {
                tvTime.setText("00:00");
                showToast("时间到");
                // toSubmit asks the sheet to hand in; onActivityResult closes this screen when the
                // result carries isSubmit.
                startActivityForResult(new Intent(DoPracticeActivity.this, AnswerSheetActivity.class)
                        .putExtra("toSubmit", true), REQ_SHEET);
            }
        }.start();
    }

    @Override
    public void onsetExamCollect(int state, String info, int type) {
        if (state == 1) {
            try {
                // Updated only on success: request type 1 sets collected, any other type clears
                // it.
                TestHubHelper.get().getQuestionList().get(mViewPager.getCurrentItem()).getExam_info().setIs_collect(type == 1 ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The checkbox is reset from the stored flag whatever the outcome.
        showCollect(mViewPager.getCurrentItem());
        showToast(info);
    }

    @Override
    public void setUserExamOut(int state, String info) {
        // Finishes whatever the state, so a failed save still closes the screen.
        finish();
    }

    @Override
    public void onGetIsVip(int state, String info, VipModel model) {
        if (state == 1 && model != null) {
            App.isVip = model.getIsvip();
        }
    }

    @Override
    public void onGetShareTime(int state, String info) {
        if (state == 1) {
            // Success sets the shared flag to 2; failure leaves it unchanged.
            App.isVip = 2;
        }
    }

    @Override
    public void onGetPracticeReport(int state, String info, TestReportModel model) {
        if (state == 1) {
            finish();
        } else {
            showToast(info);
        }
    }

    /**
     * getItem returns the prebuilt fragments, and the list is the activity's own, so the pager and
     * the activity see the same pages.
     */
    class TestPageAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public TestPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
