/*
 * Drives the practice tab from the main screen through its pages, with the user going the way the
 * app leads. openMain logs in and waits for the first category page, current and rows read the
 * visible pager page, and practice clears the shared question hub before a tap, then returns the
 * intent of the practice screen started from main. Tests start each following screen themselves
 * from the intent captured that way, and feed answer-sheet results back with receiveResult.
 * Backend tables are checked for what each step stored, and routes are overridden where a failure
 * is tested.
 */
package com.pririren.shituzaixian.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririren.backend.Backend;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.CourseFragment;
import com.pririren.shituzaixian.ui.main.MainActivity;
import com.pririren.shituzaixian.ui.mine.mywrong.MyWrongActivity;
import com.pririren.shituzaixian.ui.practice.PracticeFragment;
import com.pririren.shituzaixian.ui.practice.analysis.AnalysisActivity;
import com.pririren.shituzaixian.ui.practice.datareport.DataReportActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;
import com.pririren.shituzaixian.ui.practice.dopractice.answersheet.AnswerSheetActivity;
import com.pririren.shituzaixian.ui.practice.mycollect.MyCollectActivity;
import com.pririren.shituzaixian.ui.practice.myhistory.MyHistoryActivity;
import com.pririren.shituzaixian.ui.practice.practicelist.PayVipActivity;
import com.pririren.shituzaixian.ui.practice.practicelist.PracticeListContract;
import com.pririren.shituzaixian.ui.practice.practicelist.PracticeListFragment;
import com.pririren.shituzaixian.ui.practice.practicelist.PracticeListPresenter;
import com.pririren.shituzaixian.ui.practice.practicelist.SecondMenuEntity;
import com.pririren.shituzaixian.ui.practice.tabtitles.TabChoseActivity;
import com.pririren.shituzaixian.ui.practice.testreport.TestReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.mvp.BaseView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The practice tab: categories, tab choice, chapters and papers, answering, answer sheet, reports, VIP purchase and the share prompt, each from its start as the app reaches it. */
public class PracticeJobsTest extends BackendTest {
    /**
     * Set by openMain; every row helper reads the practice tab from this activity.
     */
    private MainActivity main;

    /**
     * Gives null while the pager has no adapter or no pages, so polling callers can run before the
     * tabs load.
     */
    private static Fragment current(View pagerHost) {
        ViewPager p = (ViewPager) pagerHost.findViewById(R.id.mViewPager);
        return p.getAdapter() == null || p.getAdapter().getCount() == 0 ? null
                : ((FragmentStatePagerAdapter) p.getAdapter()).getItem(p.getCurrentItem());
    }

    /** The list of the practice tab's current category page. */
    private RecyclerView rows() {
        // Stays null until the current page fragment has a view.
        Fragment page = current(find(main, PracticeFragment.class).getView());
        return page == null || page.getView() == null ? null : (RecyclerView) page.getView().findViewById(R.id.rv_list);
    }

    private void tapRow(int i) {
        rows().getChildAt(i).performClick();
        idle();
    }

    private void openMain(String mobile) {
        login(mobile);
        main = start(MainActivity.class);
        // The tab is ready once the first category page shows rows.
        waitFor(() -> rows() != null && rows().getChildCount() > 0);
    }

    /** Practice tab → chapter → section row → the practice screen the app starts. */
    private DoPracticeActivity openSection(int chapter, int section) {
        openMain("13800000001");
        tapRow(chapter);
        // The chapter tap turns on the static back arrow and loads sections. Waiting for more than
        // `section` children makes sure the row at that index exists.
        waitFor(() -> PracticeFragment.imgBack.getVisibility() == View.VISIBLE && rows().getChildCount() > section);
        return start(DoPracticeActivity.class, practice(() -> tapRow(section)));
    }

    /** Taps, waits until the questions are loaded and returns the practice screen's intent. */
    private Intent practice(Runnable tap) {
        // Emptying the hub first means the poll below succeeds only on questions loaded by this
        // tap, not by an earlier one.
        TestHubHelper.get().setQuestionList(new java.util.ArrayList<>());
        tap.run();
        waitFor(() -> TestHubHelper.get().getQuestionList().size() > 0);
        return next(main, DoPracticeActivity.class);
    }

    private static View page(DoPracticeActivity d) {
        ViewPager p = (ViewPager) d.findViewById(R.id.mViewPager);
        // The practice screen's pager uses a FragmentPagerAdapter, unlike the tab's state adapter,
        // so the page fragment is read through it.
        return ((android.support.v4.app.FragmentPagerAdapter) p.getAdapter()).getItem(p.getCurrentItem()).getView();
    }

    private void choose(DoPracticeActivity d, int option) {
        ((RecyclerView) page(d).findViewById(R.id.rv_answers)).getChildAt(option).performClick();
        idle();
    }

    private void tap(View v, int id) {
        v.findViewById(id).performClick();
        idle();
    }

    private AnswerSheetActivity sheet(DoPracticeActivity d) {
        click(d, R.id.iv_card);
        // The card icon starts the sheet for a result; the sheet is started with that request's
        // intent so the caller can answer it later.
        return start(AnswerSheetActivity.class, shadowOf(d).getNextStartedActivityForResult().intent);
    }

    private static boolean checked(View page, int option) {
        return ((CheckBox) ((RecyclerView) page.findViewById(R.id.rv_answers)).getChildAt(option).findViewById(R.id.chk_selectState)).isChecked();
    }

    @Test
    public void practiceTabShowsTheUsersCategoriesVipBannerAndMenu() {
        openMain("13800000002");
        String tabs = text(find(main, PracticeFragment.class).getView().findViewById(R.id.mTabLayout));
        // User 2's chosen categories, each followed by a newline.
        assertEquals("公务员\n教师招聘\n", tabs);
        waitFor(() -> App.isVip == 1);
        View banner = current(find(main, PracticeFragment.class).getView()).getView().findViewById(R.id.banner);
        // The banner's inner pager fills only after its request, so its page count is polled.
        waitFor(() -> ((ViewPager) ((android.view.ViewGroup) banner).getChildAt(0)).getAdapter().getCount() == 2);

        click(main, R.id.iv_right);
        View pop = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // Each menu item must start its own screen, and closing the popup must hide it.
        tap(pop, R.id.ll_history);
        next(main, MyHistoryActivity.class);
        tap(pop, R.id.ll_myfault);
        next(main, MyWrongActivity.class);
        tap(pop, R.id.ll_myCollect);
        next(main, MyCollectActivity.class);
        tap(pop, R.id.tv_close);
        assertFalse(shadowOf(main.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void choosingTabsAddsAndRemovesAndReloadsPracticeAndCourseTabs() {
        openMain("13800000001");
        click(main, R.id.pratice_add);
        TabChoseActivity chose = start(TabChoseActivity.class, next(main, TabChoseActivity.class));
        RecyclerView more = (RecyclerView) chose.findViewById(R.id.rv_more);
        // The second list shows the two categories the user has not chosen.
        waitFor(() -> more.getChildCount() == 2);
        assertEquals("面试\n教师招聘\n", text(more));

        // Adding a category must update the practice tab, the chosen list and the course tab.
        more.getChildAt(1).performClick();
        waitFor(() -> text(find(main, PracticeFragment.class).getView().findViewById(R.id.mTabLayout)).contains("教师招聘"));
        assertEquals("公务员\n事业单位\n教师招聘\n", text(chose.findViewById(R.id.rv_mine)));
        waitFor(() -> text(find(main, CourseFragment.class).getView()).contains("教师招聘"));

        ((RecyclerView) chose.findViewById(R.id.rv_mine)).getChildAt(0).performClick();
        waitFor(() -> !text(find(main, PracticeFragment.class).getView().findViewById(R.id.mTabLayout)).contains("公务员"));
        assertEquals(2, Backend.where(backend.table("user_menus"), "uid", "1").size());
    }

    @Test
    public void chaptersThenSectionsWithDoneAndTotalThenBack() {
        openMain("13800000001");
        assertEquals("第一章 言语理解\n第二章 数量关系\n", text(rows()));
        tapRow(0);
        waitFor(() -> text(rows()).contains("第一节 逻辑填空"));
        // Each section row shows done/total, here none done yet.
        assertEquals("第一节 逻辑填空\n0/3\n第二节 片段阅读\n0/2\n", text(rows()));
        assertEquals(View.VISIBLE, PracticeFragment.imgBack.getVisibility());

        // Back returns to the chapters and hides the arrow again.
        PracticeFragment.imgBack.performClick();
        waitFor(() -> rows() != null && text(rows()).contains("第一章 言语理解"));
        assertEquals(View.GONE, PracticeFragment.imgBack.getVisibility());
    }

    @Test
    public void aFailedChapterRefreshKeepsTheShownChaptersWorking() {
        openMain("13800000001");
        // Makes the chapter request fail, so the refresh gets an error while the chapters already
        // shown must stay and still open.
        backend.route("Exam/getExamZhang", r -> { throw new Backend.Fail("请先登录"); });
        ((SmartRefreshLayout) current(find(main, PracticeFragment.class).getView()).getView().findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        waitForLists();
        assertEquals("第一章 言语理解\n第二章 数量关系\n", text(rows()));
        tapRow(0);
        waitFor(() -> text(rows()).contains("第一节 逻辑填空"));
    }

    @Test
    public void listRequestsAnsweredWithAnErrorReportAFailure() throws Exception {
        login("13800000001");
        for (String action : new String[]{"Exam/getLittleExamList", "Exam/getmsExam", "Exam/uptoplist"})
            backend.route(action, r -> { throw new Backend.Fail("请先登录"); });
        List<String> reports = new ArrayList<>();
        // View is a nested interface of the contract, so it is loaded by name and implemented with
        // a proxy that records each callback called with an integer first argument.
        Class<?> view = Class.forName(PracticeListContract.class.getName() + "$View");
        BaseView v = (BaseView) Proxy.newProxyInstance(view.getClassLoader(), new Class<?>[]{view}, (proxy, m, args) -> {
            // args is null for methods with no arguments, hence the check before indexing.
            if (args != null && args[0] instanceof Integer) reports.add(m.getName() + " " + args[0]);
            return null;
        });
        PracticeListPresenter p = new PracticeListPresenter();
        ((BasePresenterImpl) p).attachView(v);
        p.getExamList(1, "gk", 1);
        waitFor(() -> reports.size() == 1);
        p.getMsExamList(1, "ms", 1, 1);
        waitFor(() -> reports.size() == 2);
        p.getSecondMenu("gk", 1);
        waitFor(() -> reports.size() == 3);
        // Each of the three failing requests must report status 0 to its own callback, in the
        // order called.
        assertEquals(Arrays.asList("onShowList 0", "onMsExamList 0", "onGetSecondMenu 0"), reports);
    }

    @Test
    public void startASectionAndQuickPractice() {
        DoPracticeActivity d = openSection(0, 0);
        // A plain section opens with an empty mode and without continuing.
        assertEquals("", d.getIntent().getStringExtra("mode"));
        assertFalse(d.getIntent().getBooleanExtra("isContinue", true));
        assertEquals(3, TestHubHelper.get().getQuestionList().size());
        assertTrue(text(page(d)).contains("第一节 逻辑填空"));

        // Quick practice uses mode kslx and loads seven questions.
        Intent quick = practice(() -> current(find(main, PracticeFragment.class).getView()).getView().findViewById(R.id.ll_kslx).performClick());
        assertEquals("kslx", quick.getStringExtra("mode"));
        assertEquals(7, TestHubHelper.get().getQuestionList().size());
    }

    @Test
    public void answeringPageByPageShowsAnswerAnalysisProgressAndCollects() {
        DoPracticeActivity d = openSection(0, 0);
        assertTrue(text(page(d)).contains("1/3\n(单选题) 依次填入"));
        choose(d, 1);
        // (?s) lets .* cross the newlines of the page text.
        assertTrue(text(page(d)).matches("(?s).*正确答案A,你选择的选项为B\n.*“从不拖泥带水”说明做事果断.*"));

        // Collecting adds a row for question 101, and a second click removes it and unchecks the
        // box.
        click(d, R.id.chk_cellect);
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((CheckBox) d.findViewById(R.id.chk_cellect)).isChecked());
        assertEquals("101", backend.table("collects").getJSONObject(0).getString("exam_id"));
        click(d, R.id.chk_cellect);
        waitFor(() -> backend.table("collects").isEmpty());
        assertFalse(((CheckBox) d.findViewById(R.id.chk_cellect)).isChecked());

        tap(page(d), R.id.test_page_next);
        assertTrue(text(page(d)).contains("2/3\n(多选题)"));
        assertEquals(View.VISIBLE, page(d).findViewById(R.id.iv_img).getVisibility());
        choose(d, 0);
        choose(d, 2);
        tap(page(d), R.id.tv_jiexi);
        assertTrue(text(page(d)).contains("正确答案AC,你选择的选项为AC"));
        tap(page(d), R.id.test_page_next);
        assertTrue(text(page(d)).contains("3/3\n(判断题)"));
        // True/false questions show their two answers as options A and B.
        assertTrue(text(page(d)).contains("A\n正确\nB\n错误\n"));
        choose(d, 1);
        assertTrue(text(page(d)).contains("正确答案错误,你选择的选项为B"));
        tap(page(d), R.id.test_page_last);
        assertTrue(text(page(d)).contains("2/3"));
    }

    @Test
    public void progressSavedOnLeavingIsRestoredWhenContinuing() {
        DoPracticeActivity d = openSection(0, 0);
        choose(d, 0);
        tap(page(d), R.id.test_page_next);
        // Leaving part-way saves the answers given so far.
        d.onBackPressed();
        waitFor(d::isFinishing);
        assertEquals("A", backend.table("answers").getJSONObject(0).getString("answer"));

        PracticeFragment.imgBack.performClick();
        waitFor(() -> rows() != null && text(rows()).contains("第一章"));
        tapRow(0);
        // The section row then shows 1/3 and a continue marker.
        waitFor(() -> text(rows()).contains("1/3"));
        assertEquals(View.VISIBLE, rows().getChildAt(0).findViewById(R.id.tv_continue).getVisibility());
        Intent i = practice(() -> tapRow(0));
        // The reopened practice continues at page 2, with the first answer restored in the hub.
        assertTrue(i.getBooleanExtra("isContinue", false));
        DoPracticeActivity again = start(DoPracticeActivity.class, i);
        assertTrue(text(page(again)).contains("2/3"));
        assertEquals("A", TestHubHelper.get().getQuestionList().get(0).getUser_answer());
    }

    @Test
    public void aPaperOfTheMenuAfterQuickPracticeOpensAsAPlainPractice() {
        openMain("13800000001");
        PracticeListFragment list = (PracticeListFragment) current(find(main, PracticeFragment.class).getView());
        practice(() -> list.getView().findViewById(R.id.ll_kslx).performClick());
        // Feeds a menu directly to the list after quick practice: row 0 is the chapter heading and
        // row 1 its paper.
        list.onGetSecondMenu(1, "", JSON.parseArray("[{\"name\":\"第一章\",\"pagers\":[{\"id\":1,\"name\":\"第一节\"}]}]", SecondMenuEntity.class));
        Intent paper = practice(() -> tap(cell(rows(), 1), R.id.item_content_linear));
        // The paper opens with an empty mode, not the quick-practice one.
        assertEquals("", paper.getStringExtra("mode"));
    }

    @Test
    public void continuingShowsEachAnswerAsTheUserGaveIt() {
        DoPracticeActivity d = openSection(0, 0);
        choose(d, 0);
        tap(page(d), R.id.test_page_next);
        choose(d, 0);
        choose(d, 2);
        tap(page(d), R.id.test_page_next);
        choose(d, 0); // 正确, where the right answer is 错误
        d.onBackPressed();
        waitFor(d::isFinishing);

        PracticeFragment.imgBack.performClick();
        waitFor(() -> rows() != null && text(rows()).contains("第一章"));
        tapRow(0);
        waitFor(() -> text(rows()).contains("3/3"));
        Intent i = practice(() -> tapRow(0));
        TestHubHelper.get().getQuestionList().get(1).setAnswer_name1(null); // a question the server sends without it
        DoPracticeActivity again = start(DoPracticeActivity.class, i);
        assertTrue(text(page(again)).contains("3/3"));
        // The saved third answer is shown checked again, and the previous page shows the
        // multiple-choice answer as given.
        assertTrue(checked(page(again), 0));
        assertFalse(checked(page(again), 1));
        tap(page(again), R.id.test_page_last);
        assertTrue(text(page(again)).contains("正确答案AC,你选择的选项为AC"));
    }

    @Test
    public void theQuestionHubAnswersForTheListSetLast() {
        List<QuestionModel> first = JSON.parseArray("[{\"exam_info\":{\"exam_paper_id\":\"1\"}}]", QuestionModel.class);
        List<QuestionModel> second = JSON.parseArray("[{\"exam_info\":{\"exam_paper_id\":\"2\"}}]", QuestionModel.class);
        TestHubHelper.get().setQuestionList(first);
        // The exam id follows the list set last.
        assertEquals("1", TestHubHelper.get().getExamId());
        TestHubHelper.get().setQuestionList(second);
        assertEquals("2", TestHubHelper.get().getExamId());
        // Reading the continue list must not replace the current list.
        TestHubHelper.get().getQuestionContinueList();
        assertSame(second, TestHubHelper.get().getQuestionList());
    }

    @Test
    public void aTimedPaperCountsDown() {
        DoPracticeActivity d = openSection(0, 1);
        // Accepts 10:00 or any second of the minute below it, since the countdown may already have
        // ticked.
        waitFor(() -> text(d.findViewById(R.id.tv_time)).matches("(10:00|09:5\\d)\n"));
    }

    @Test
    public void answerSheetMarksJumpsAndSubmits() {
        DoPracticeActivity d = openSection(0, 0);
        choose(d, 0);
        AnswerSheetActivity s = sheet(d);
        RecyclerView grid = (RecyclerView) s.findViewById(R.id.mList);
        assertEquals(3, grid.getChildCount());
        // The sheet marks the answered question 1 and leaves question 2 unmarked.
        assertTrue(((CheckBox) grid.getChildAt(0).findViewById(R.id.chk_selectState)).isChecked());
        assertFalse(((CheckBox) grid.getChildAt(1).findViewById(R.id.chk_selectState)).isChecked());
        // Picking cell 2 sets a result that, handed back, turns the practice screen to question 3.
        grid.getChildAt(2).performClick();
        idle();
        shadowOf(d).receiveResult(new Intent(d, AnswerSheetActivity.class), shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        idle();
        assertTrue(text(page(d)).contains("3/3"));

        s = sheet(d);
        // Submitting starts the report screen, and the result handed back must close the practice
        // screen.
        click(s, R.id.tv_submit);
        next(s, TestReportActivity.class);
        shadowOf(d).receiveResult(new Intent(d, AnswerSheetActivity.class), shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertTrue(d.isFinishing());
    }

    @Test
    public void submittedAnswersAreScoredAndOpenTheAnalysis() {
        DoPracticeActivity d = openSection(0, 0);
        choose(d, 0);
        tap(page(d), R.id.test_page_next);
        choose(d, 1);
        AnswerSheetActivity s = sheet(d);
        click(s, R.id.tv_submit);
        TestReportActivity r = start(TestReportActivity.class, next(s, TestReportActivity.class));
        // One of three answers is right, so the rate shows 33% (1/3 is about 33.3).
        waitFor(() -> text(r.findViewById(R.id.tv_count)).equals("1\n"));
        assertTrue(text(r).contains("逻辑填空\n共3道题,答对1道,正确率33%"));
        RecyclerView grid = (RecyclerView) r.findViewById(R.id.mList);
        assertTrue(((CheckBox) grid.getChildAt(0).findViewById(R.id.chk_answer_state)).isChecked());
        assertFalse(((CheckBox) grid.getChildAt(1).findViewById(R.id.chk_answer_state)).isChecked());
        JSONObject stored = backend.table("reports").getJSONObject(0);
        assertEquals(1, stored.getIntValue("right"));

        // The wrong-question analysis uses type 0 and the full analysis type 1, both for paper 1.
        click(r, R.id.tv_fault_test);
        Intent wrong = next(r, AnalysisActivity.class);
        assertEquals(0, wrong.getIntExtra("type", -1));
        assertEquals("1", wrong.getStringExtra("exam_real_id"));
        click(r, R.id.tv_all_test);
        assertEquals(1, next(r, AnalysisActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void aReportScreenRestoredAfterTheReportClosesSaysNoDataAndCloses() {
        DoPracticeActivity d = openSection(0, 0);
        choose(d, 0);
        AnswerSheetActivity s = sheet(d);
        click(s, R.id.tv_submit);
        Intent report = next(s, TestReportActivity.class);
        TestReportActivity r = start(TestReportActivity.class, report);
        waitFor(() -> text(r.findViewById(R.id.tv_count)).equals("1\n"));

        TestHubHelper.get().setQuestionList(null); // a new process: only the stored copy is left, which the report cleared
        // Restarted from the same intent, the report screen finds no questions, shows 无数据, closes,
        // and stores no second report.
        TestReportActivity again = start(TestReportActivity.class, report);
        assertTrue(again.isFinishing());
        assertEquals("无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.table("reports").size());
    }

    @Test
    public void dataReportSumsTheCategorysReports() {
        // One report with question 101 right and question 301 wrong: the category sums give 2
        // done, 1 right and 50%, and each section gets its own line.
        backend.table("reports").add(JSON.parseObject("{\"id\":\"1\",\"uid\":\"1\",\"exam_real_id\":\"1\",\"mtype\":\"gk\",\"mid\":\"1\","
                + "\"answers\":[{\"exam_id\":\"101\",\"status\":1},{\"exam_id\":\"301\",\"status\":0}]}"));
        openMain("13800000001");
        current(find(main, PracticeFragment.class).getView()).getView().findViewById(R.id.ll_yhbg).performClick();
        DataReportActivity r = start(DataReportActivity.class, next(main, DataReportActivity.class));
        waitFor(() -> text(r).contains("正确率"));
        assertTrue(text(r).contains("公务员\n2\n做题数\n1\n答对数\n50%\n正确率\n"));
        assertTrue(text(r).contains("逻辑填空\n共1道题,答对1道,正确率100%\n数字推理\n共1道题,答对0道,正确率0%"));
    }

    @Test
    public void buyingVipFailsAsUnpaidAndVipStaysOff() {
        login("13800000001");
        PayVipActivity p = start(PayVipActivity.class);
        // The default payment fails, and picking the other option fails with a not-installed
        // toast.
        click(p, R.id.pay);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        click(p, R.id.ll_wechat);
        click(p, R.id.pay);
        waitFor(() -> "未安装微信,请安装后再支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(p.isFinishing());
        // Each attempt still records a VIP order, while the user and App.isVip stay non-VIP.
        assertEquals(2, backend.table("vip_orders").size());
        assertEquals(0, Backend.find(backend.table("users"), "id", "1").getIntValue("isvip"));
        assertEquals(0, App.isVip);
    }

    @Test
    public void aVipScreenDestroyedAfterTheNextOneOpenedLeavesThatOneAbleToPay() {
        login("13800000001");
        ActivityController<PayVipActivity> first = Robolectric.buildActivity(PayVipActivity.class).setup();
        PayVipActivity p = start(PayVipActivity.class);
        // The first screen is destroyed after the second has opened, and the second must still
        // receive its payment result.
        first.pause().stop().destroy();
        click(p, R.id.pay);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The share dialog a non-VIP gets on opening a paper's pages. */
    private static long shareDialogs() {
        // Counts every support AlertDialog shown so far, whether or not it is still showing.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof AlertDialog).count();
    }

    private void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Checks that the dialog is the share prompt before pressing a button.
        assertTrue(text(dialog.getWindow().getDecorView()).contains("你可以选择以下选项继续答题。"));
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void aNonVipSharesToKeepAnswering() {
        DoPracticeActivity d = openSection(0, 0);
        assertEquals(1, shareDialogs()); // for the page in view, not for the one built ahead
        answer(DialogInterface.BUTTON_POSITIVE);
        // Sharing sets App.isVip to 2 and stores a share row for user 1.
        waitFor(() -> App.isVip == 2);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", backend.table("share_times").getJSONObject(0).getString("uid"));

        choose(d, 0);
        tap(page(d), R.id.test_page_next);
        assertTrue(text(page(d)).contains("2/3"));
        // After sharing, turning the page shows no new prompt.
        assertEquals(1, shareDialogs());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(d.isFinishing());
    }

    @Test
    public void aPageBuiltAheadAsksWhenItComesIntoView() {
        DoPracticeActivity d = openSection(0, 0);
        answer(DialogInterface.BUTTON_NEGATIVE); // 充值VIP, back unpaid
        ((ViewPager) d.findViewById(R.id.mViewPager)).setCurrentItem(1);
        idle();
        // Turning to the page built ahead shows a second prompt, which must be visible.
        assertEquals(2, shareDialogs());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cancellingTheShareDialogLeavesThePractice() {
        DoPracticeActivity d = openSection(0, 0);
        // The neutral button leaves the practice without changing the VIP state.
        answer(DialogInterface.BUTTON_NEUTRAL);
        assertTrue(d.isFinishing());
        assertEquals(0, App.isVip);
    }
}
