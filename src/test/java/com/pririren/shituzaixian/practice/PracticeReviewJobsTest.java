/*
 * Drives the practice-review screens under Robolectric against the HTTP server named by the
 * app.server system property. Each test seeds state through the same /api/Exam/ endpoints the app
 * calls, then checks what the screens show, which activity they start next, and rows in the
 * backend's tables. submit() builds the exam_info array that post() sends. The pages/current/page
 * helpers read the ViewPager, while rows/tapRow/pullUp work on the RecyclerView lists.
 */
package com.pririren.shituzaixian.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pririren.backend.Backend;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.main.MainActivity;
import com.pririren.shituzaixian.ui.practice.analysis.AnalysisActivity;
import com.pririren.shituzaixian.ui.practice.analysis.analysissheet.AnalysisSheetActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;
import com.pririren.shituzaixian.ui.practice.meeting_test.MeetingTestHubActivity;
import com.pririren.shituzaixian.ui.practice.monikaoshi.MoNiKaoShiActivity;
import com.pririren.shituzaixian.ui.practice.monikaoshihistory.MoniKaoshiHistoryActivity;
import com.pririren.shituzaixian.ui.practice.mycollect.MyCollectActivity;
import com.pririren.shituzaixian.ui.practice.myhistory.MyHistoryActivity;
import com.pririren.shituzaixian.ui.practice.yearlyrealexam.YearlyRealExamActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import lnkj.lnlibrary.util.utilcode.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Analysis, review hub, mock exams, collections, practice history and past papers. */
public class PracticeReviewJobsTest extends BackendTest {
    @Before
    public void user() {
        // JUnit runs this before every test, so each test starts from the login made with this
        // number.
        login("13800000001");
    }

    /** Posts to the stand-in as the app does (token added); returns the body. */
    private String post(String action, String... kv) throws Exception {
        // The token goes first, unencoded, and each later pair is joined with '&'. Only values are
        // URL-encoded; keys go in as given. kv must alternate key and value: with an odd count,
        // kv[i + 1] throws ArrayIndexOutOfBoundsException. Example: post("x", "mid", "1") sends
        // token=<token>&mid=1.
        StringBuilder form = new StringBuilder("token=" + App.getToken());
        for (int i = 0; i < kv.length; i += 2) form.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        // The endpoint is the app.server property, then /api/Exam/, then the action, e.g.
        // /api/Exam/getPracticeReport.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.server") + "/api/Exam/" + action).openConnection();
        // With doOutput set, the form is sent as a POST body. It must be written before
        // getInputStream, because reading the response sends the request.
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) { out.write(form.toString().getBytes("UTF-8")); }
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token; an empty body makes next() throw NoSuchElementException.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) { return s.useDelimiter("\\A").next(); }
    }

    /** Hands in a paper with the given exam_id/answer pairs, as the report screen does. */
    private void submit(String paper, String... answers) throws Exception {
        JSONArray info = new JSONArray();
        // answers alternate exam_id and answer. For example, submit("1", "101", "B", "102", "A,C")
        // gives [{exam_id:101,answer:B},{exam_id:102,answer:A,C}]. An empty answer is still sent
        // as a pair.
        for (int i = 0; i < answers.length; i += 2) info.add(new JSONObject().fluentPut("exam_id", answers[i]).fluentPut("answer", answers[i + 1]));
        // The response is discarded; the tests read the report back through the analysis and
        // history screens.
        post("getPracticeReport", "exam_real_id", paper, "exam_info", info.toJSONString());
    }

    /**
     * In the tests below, type 0 shows the wrong answers, 1 all questions and 2 the collected
     * ones, as their page counts check.
     */
    private static Intent analysis(String id, int type) {
        return new Intent().putExtra("exam_real_id", id).putExtra("type", type);
    }

    private static int pages(Activity a) {
        ViewPager p = a.findViewById(R.id.mViewPager);
        // Returns 0 while no adapter is set, so waitFor can poll before the pages have loaded.
        return p.getAdapter() == null ? 0 : p.getAdapter().getCount();
    }

    private static int current(Activity a) {
        return ((ViewPager) a.findViewById(R.id.mViewPager)).getCurrentItem();
    }

    private Fragment page(FragmentActivity a, int i) {
        // FragmentPagerAdapter tags each page fragment as android:switcher:<pager id>:<position>.
        // Waiting on the tag covers pages that are created only after the pager lays out.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + i) != null);
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mViewPager + ":" + i);
    }

    private boolean collected(String examId) {
        // A question counts as collected while any row with this exam_id exists in the collects
        // table; neither user nor paper is checked.
        return Backend.find(backend.table("collects"), "exam_id", examId) != null;
    }

    private int rows(Activity a) {
        // Counts the adapter's items rather than the attached child views, so rows scrolled off
        // screen are included.
        return ((RecyclerView) a.findViewById(R.id.mList)).getAdapter().getItemCount();
    }

    private void tapRow(Activity a, int i) {
        cell(a.findViewById(R.id.mList), i).performClick();
        idle();
    }

    /** Pulls the list up past its end (the refresh layout's load-more gesture) once every request has been answered. */
    private void pullUp(Activity a) {
        // Waiting for the network first keeps the gesture from landing while a page is still
        // loading. The child check makes sure at least one row is bound before the scroll test
        // below is meaningful.
        waitForNet();
        RecyclerView rv = a.findViewById(R.id.mList);
        waitFor(() -> rv.getChildCount() > 0);
        // While the list can still scroll down, a 100000-pixel scroll reaches its end and the
        // method returns without the drag.
        if (rv.canScrollVertically(1)) {
            rv.scrollBy(0, 100000);
            idle();
            return;
        }
        View s = a.findViewById(R.id.mSmartRefreshLayout);
        long t = SystemClock.uptimeMillis();
        // Each entry is {action, y}: press at y=300, move to 100, then to -300 and release there,
        // a 600-pixel upward drag at x=50. The action is held as a float only to share the array
        // and is cast back to int.
        float[][] moves = {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_MOVE, -300}, {MotionEvent.ACTION_UP, -300}};
        // All four events use t as both down time and event time. They go to the refresh layout
        // itself, not to the list.
        for (float[] m : moves) s.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) m[0], 50, m[1], 0));
        idle();
    }

    @Test
    public void analysisShowsTheWrongOrAllQuestionsOfTheLastReport() throws Exception {
        // Paper 1 gets one wrong choice, a multi-choice answer and an empty answer. The wrong-only
        // view then has two pages, the second reporting no answer, while type 1 has all three.
        submit("1", "101", "B", "102", "A,C", "103", "");
        AnalysisActivity wrong = start(AnalysisActivity.class, analysis("1", 0));
        waitFor(() -> pages(wrong) == 2);
        String first = text(page(wrong, 0).getView());
        assertTrue(first, first.contains("1/2") && first.contains("正确答案是A,你的答案是B。") && first.contains("干脆利落") && first.contains("第一节 逻辑填空"));
        assertTrue(text(page(wrong, 1).getView()).contains("你的答案是未作答"));

        // The position extra picks the starting page; the wait checks that the current item is 2
        // and that the page reads 3/3.
        AnalysisActivity all = start(AnalysisActivity.class, analysis("1", 1).putExtra("position", 2));
        waitFor(() -> pages(all) == 3 && current(all) == 2);
        assertTrue(text(page(all, 2).getView()).contains("3/3"));

        // No report for paper 3 is submitted here, so the screen answers with a toast instead of
        // pages.
        start(AnalysisActivity.class, analysis("3", 0));
        waitFor(() -> "无数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void analysisCollectsAQuestionAndShowsTheCollectedOnes() throws Exception {
        submit("1", "101", "A", "102", "A", "103", "B");
        AnalysisActivity all = start(AnalysisActivity.class, analysis("1", 1));
        waitFor(() -> pages(all) == 3);
        ((ViewPager) all.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // setCurrentItem(1) moves to question 102 first, so the collect click applies to that
        // exam_id.
        click(all, R.id.chk_cellect);
        waitFor(() -> collected("102"));

        // Type 2 then shows only that collected question, with its box checked. Clicking the box
        // again removes the collects row and unchecks it.
        AnalysisActivity mine = start(AnalysisActivity.class, analysis("1", 2));
        waitFor(() -> pages(mine) == 1);
        assertTrue(text(page(mine, 0).getView()).contains("下列词语中，含有褒义色彩的是"));
        assertTrue(((CheckBox) mine.findViewById(R.id.chk_cellect)).isChecked());
        click(mine, R.id.chk_cellect);
        waitFor(() -> !collected("102"));
        assertFalse(((CheckBox) mine.findViewById(R.id.chk_cellect)).isChecked());
    }

    @Test
    public void analysisSheetJumpsAndTheDrawerStartsTheNextPracticeOrGoesHome() throws Exception {
        submit("1", "101", "A", "102", "A", "103", "B");
        AnalysisActivity all = start(AnalysisActivity.class, analysis("1", 1));
        waitFor(() -> pages(all) == 3);
        click(all, R.id.iv_card);
        Intent toSheet = next(all, AnalysisSheetActivity.class);
        AnalysisSheetActivity sheet = start(AnalysisSheetActivity.class, toSheet);
        assertEquals(3, rows(sheet));
        tapRow(sheet, 2);
        // Robolectric does not pass results between activities, so the sheet's result intent is
        // fed to the analysis screen by hand before checking that it jumped to page 2.
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        shadowOf(all).receiveResult(toSheet, Activity.RESULT_OK, shadowOf(sheet).getResultIntent());
        idle();
        assertEquals(2, current(all));

        // The drawer opens first. Its next-test action starts MainActivity, then
        // DoPracticeActivity with three questions held by TestHubHelper. Its home action starts
        // MainActivity again.
        click(all, R.id.iv_open_close);
        click(all, R.id.tv_nextTest);
        next(all, MainActivity.class);
        next(all, DoPracticeActivity.class);
        assertEquals(3, TestHubHelper.get().getQuestionList().size());
        click(all, R.id.tv_backHome);
        next(all, MainActivity.class);
    }

    @Test
    public void analysisMorePopupStoresFontSizeAndDayNight() throws Exception {
        submit("1", "101", "A");
        AnalysisActivity all = start(AnalysisActivity.class, analysis("1", 1));
        waitFor(() -> pages(all) == 1);
        click(all, R.id.iv_more);
        // The popup is taken from the application shadow, not the activity's views. Each read uses
        // a default of 1, so a missing write would fail both checks.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.rb_fontSize3).performClick();
        pop.getContentView().findViewById(R.id.rb_night).performClick();
        assertEquals(3, SPUtils.getInstance().getInt("fontSize", 1));
        assertEquals(0, SPUtils.getInstance().getInt("dayNight", 1));
        assertEquals("夜间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewHubBankTurnsPagesAndCollects() {
        // Paper 2 opens with two pages. Previous on the first page and next on the last page each
        // only show a toast, while next on page 0 moves to page 1. The collect click then applies
        // to question 202.
        MeetingTestHubActivity hub = start(MeetingTestHubActivity.class, new Intent().putExtra("exam_real_id", "2"));
        waitFor(() -> pages(hub) == 2);
        assertTrue(text(hub).contains("面试题库"));
        View first = page(hub, 0).getView();
        first.findViewById(R.id.tv_last).performClick();
        idle();
        assertEquals("已经是第一页", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals(1, current(hub));
        assertTrue(text(page(hub, 1).getView()).contains("你的答案是未作答"));
        page(hub, 1).getView().findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("已经是最后一页", ShadowToast.getTextOfLatestToast());
        click(hub, R.id.chk_cellect);
        waitFor(() -> collected("202"));
    }

    @Test
    public void mockExamSignUpThenStartWhenOpen() throws Exception {
        // The data extra is the data field of a live getExamPracticeInfo response for gk mock 1.
        // Signing up adds a b_applies row for paper 81 and leaves the button unclickable.
        Intent open = new Intent().putExtra("type", "gk").putExtra("mid", 1).putExtra("data", JSONObject.parseObject(post("getExamPracticeInfo", "mtype", "gk", "mid", "1")).getString("data"));
        MoNiKaoShiActivity exam = start(MoNiKaoShiActivity.class, open);
        assertTrue(text(exam).contains("公务员第11次模拟考试") && text(exam).contains("我要报名"));
        click(exam, R.id.tv_baoming);
        waitFor(() -> Backend.find(backend.table("b_applies"), "exam_paper_id", "81") != null);
        waitFor(() -> !exam.findViewById(R.id.tv_baoming).isClickable());

        // Info fetched again after signing up makes the same button start the two-question exam,
        // and btnEdit leads to the mock exam history.
        open.putExtra("data", JSONObject.parseObject(post("getExamPracticeInfo", "mtype", "gk", "mid", "1")).getString("data"));
        MoNiKaoShiActivity again = start(MoNiKaoShiActivity.class, open);
        assertTrue(text(again).contains("开始考试"));
        click(again, R.id.tv_baoming);
        next(again, DoPracticeActivity.class);
        assertEquals(2, TestHubHelper.get().getQuestionList().size());
        click(again, R.id.btnEdit);
        next(again, MoniKaoshiHistoryActivity.class);
    }

    @Test
    public void mockExamHistoryPagesAndOpensTheAnalysis() throws Exception {
        // Eleven reports, for papers 71 to 81 with one answer each, overflow the first ten rows.
        // The eleventh row, paper 71, appears only after pullUp and opens in type 1.
        for (int i = 71; i <= 81; i++) submit("" + i, i + "01", "A");
        MoniKaoshiHistoryActivity history = start(MoniKaoshiHistoryActivity.class);
        waitFor(() -> rows(history) == 10);
        assertTrue(text(history).contains("公务员第11次模拟考试"));
        pullUp(history);
        waitFor(() -> rows(history) == 11);
        tapRow(history, 10);
        Intent i = next(history, AnalysisActivity.class);
        assertEquals("71", i.getStringExtra("exam_real_id"));
        assertEquals(1, i.getIntExtra("type", 0));
    }

    @Test
    public void myCollectionsPageAndOpenTheCollectedQuestions() throws Exception {
        // Eleven collects, one question each on papers 51 to 61, fill ten rows and leave one for
        // the next page. The first row opens its single question already checked, and unchecking
        // removes collect 5101.
        for (int p = 51; p <= 61; p++) post("setExamCollect", "exam_paper_id", "" + p, "exam_id", p + "01", "type", "1");
        MyCollectActivity mine = start(MyCollectActivity.class);
        waitFor(() -> rows(mine) == 10);
        assertTrue(text(mine).contains("2014年公务员考试行测真题") && text(mine).contains("1道题"));
        pullUp(mine);
        waitFor(() -> rows(mine) == 11);
        tapRow(mine, 0);
        MeetingTestHubActivity hub = start(MeetingTestHubActivity.class, next(mine, MeetingTestHubActivity.class));
        waitFor(() -> pages(hub) == 1);
        assertTrue(text(page(hub, 0).getView()).contains("我国的最高国家权力机关是"));
        assertTrue(((CheckBox) hub.findViewById(R.id.chk_cellect)).isChecked());
        click(hub, R.id.chk_cellect);
        waitFor(() -> !collected("5101"));
    }

    @Test
    public void practiceHistoryPagesAndOpensAPastAttempt() throws Exception {
        submit("1", "101", "B", "102", "A,C", "103", "B");
        // Paper 1 plus ten one-answer papers make eleven attempts. After the second page loads,
        // row 10 opens paper 1's three questions, with the wrong first answer shown.
        for (int p = 51; p <= 60; p++) submit("" + p, p + "01", "A");
        MyHistoryActivity history = start(MyHistoryActivity.class);
        waitFor(() -> rows(history) == 10);
        pullUp(history);
        waitFor(() -> rows(history) == 11);
        tapRow(history, 10);
        MeetingTestHubActivity hub = start(MeetingTestHubActivity.class, next(history, MeetingTestHubActivity.class));
        assertTrue(text(hub).contains("练习历史"));
        assertEquals(3, pages(hub));
        assertTrue(text(page(hub, 0).getView()).contains("正确答案是A,你的答案是B。"));
    }

    @Test
    public void pastPapersPageAndOpenOrContinue() throws Exception {
        // A saved answer A for paper 52 at sort 0 sets up the resume case. The first row starts a
        // fresh zt practice with an empty first answer. The second row resumes with A restored,
        // and nothing further is started.
        post("setUserExamOut", "exam_paper_id", "52", "exam_answer", "[{\"exam_id\":\"5201\",\"answer\":\"A\"}]", "sort", "0");
        Intent in = new Intent().putExtra("category", "gk").putExtra("mid", 1).putExtra("mtype", 2).putExtra("shareName", "公务员");
        YearlyRealExamActivity years = start(YearlyRealExamActivity.class, in);
        waitFor(() -> rows(years) == 10);
        assertTrue(text(years).contains("历年真题") && text(years).contains("2015年公务员考试行测真题") && text(years).contains("难度3"));
        pullUp(years);
        waitFor(() -> rows(years) == 11);
        tapRow(years, 0);
        Intent fresh = next(years, DoPracticeActivity.class);
        assertEquals("zt", fresh.getStringExtra("mode"));
        assertEquals("", TestHubHelper.get().getQuestionList().get(0).getUser_answer());
        tapRow(years, 1);
        next(years, DoPracticeActivity.class);
        assertEquals("A", TestHubHelper.get().getQuestionList().get(0).getUser_answer());
        assertNull(shadowOf(years).getNextStartedActivity());
    }
}
