/*
 * Exercises the mine tab and the list screens it leads to, as a logged-in user meets them. Most
 * tests seed rows with copies until a table holds more than one page of ten, wait for the first
 * page, then pullUp and wait for the rest. Taps are checked by reading the intent each one
 * started, and changed backend rows are shown again after a forced refresh. Counts and texts
 * follow the seeded rows of the backend fixture plus the copies each test adds.
 */
package com.pririren.shituzaixian.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.CourseModel;
import com.pririren.shituzaixian.ui.course.coursedetail.CourseDetailActivity;
import com.pririren.shituzaixian.ui.discover.circle.MyCircleActivity;
import com.pririren.shituzaixian.ui.main.MainActivity;
import com.pririren.shituzaixian.ui.mine.MineFragment;
import com.pririren.shituzaixian.ui.mine.myagreement.MyAgreementActivity;
import com.pririren.shituzaixian.ui.mine.mycourse.MyCourseActivity;
import com.pririren.shituzaixian.ui.mine.mycourse.mycoursedetail.MyCourseDetailActivity;
import com.pririren.shituzaixian.ui.mine.mycourse.writingtest.MyWritingTestFragment;
import com.pririren.shituzaixian.ui.mine.myinvite.MyInviteActivity;
import com.pririren.shituzaixian.ui.mine.mykefu.MyKefuActivity;
import com.pririren.shituzaixian.ui.mine.mymessage.MyMessageActivity;
import com.pririren.shituzaixian.ui.mine.myorder.MyOrderActivity;
import com.pririren.shituzaixian.ui.mine.myorder.orderdetail.OrderDetailActivity;
import com.pririren.shituzaixian.ui.mine.myorder.traceinfo.TraceInfoActivity;
import com.pririren.shituzaixian.ui.mine.mywrong.MyWrongActivity;
import com.pririren.shituzaixian.ui.mine.savedown.jiangyi.JiangyiActivity;
import com.pririren.shituzaixian.ui.mine.savedown.kecheng.KechengActivity;
import com.pririren.shituzaixian.ui.mine.setting.SettingActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.UserInfoActivity;
import com.pririren.shituzaixian.ui.mine.vip.VipActivity;
import com.pririren.shituzaixian.ui.mine.watchhistory.WatchHistoryActivity;
import com.pririren.shituzaixian.ui.practice.analysis.AnalysisActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.jzvd.Jzvd;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MinePagesJobTest extends MineTest {
    @Test
    public void mineTabShowsProfileVipAndScheduleAndOpensItsScreens() {
        login("13800000001");
        // fluentPut returns the same row, so both fields are set on the seeded user before the tab
        // loads it.
        row("users", "id", "1").fluentPut("nick_name", "小王同学").put("isvip", 1);
        MainActivity main = start(MainActivity.class);
        View v = find(main, MineFragment.class).getView();
        waitFor(() -> text(v).contains("小王同学") && text(v).contains("第二讲 数量关系"));
        // ids and screens are parallel arrays: tapping ids[i] must start screens[i].
        int[] ids = {R.id.mine_vip_icon, R.id.ll_my_order, R.id.tv_name, R.id.tv_view_all_class, R.id.ll_history, R.id.ll_messages, R.id.ll_download,
                R.id.ll_my_agreement, R.id.ll_my_service, R.id.ll_setting, R.id.ll_my_wrong, R.id.ll_my_invite, R.id.ll_mypublish};
        Class<?>[] screens = {VipActivity.class, MyOrderActivity.class, UserInfoActivity.class, MyCourseActivity.class, WatchHistoryActivity.class, MyMessageActivity.class,
                JiangyiActivity.class, MyAgreementActivity.class, MyKefuActivity.class, SettingActivity.class, MyWrongActivity.class, MyInviteActivity.class, MyCircleActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(v.findViewById(ids[i]));
            // started consumes the intent it reads, so each check sees only the intent of the
            // latest tap.
            assertEquals(screens[i].getName(), started(main));
        }
        // Tapping the first schedule row shows a toast naming its room and starts no screen.
        tap(((RecyclerView) v.findViewById(R.id.rv_classList)).getChildAt(0));
        assertEquals("进入直播间 room12", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myCoursesShowBothTabsPagedAndOpenACourse() {
        login("13800000001");
        // Each order points at a fresh copy of course 21, because copies returns the new id. Nine
        // such orders plus the seeded one overflow the first page, so ten rows appear and pulling
        // up adds the eleventh.
        for (int i = 0; i < 9; i++) backend.table("orders").add(new JSONObject().fluentPut("uid", "1")
                .fluentPut("course_id", copies("courses", row("courses", "id", 21), 1)).fluentPut("order_status", 2));
        MyCourseActivity a = start(MyCourseActivity.class);
        // The first and second fragments hold the two course tabs, and each is checked on its own
        // list.
        View face = a.getSupportFragmentManager().getFragments().get(0).getView(), live = a.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> rows(face) == 10 && rows(live) == 1);
        assertTrue(text(live).contains("申论直播回放课"));
        pullUp(face);
        waitFor(() -> rows(face) == 11);
        // Scrolling back lays out position 0 again, since item reads a laid-out child.
        list(face).scrollToPosition(0);
        tap(item(face, 0));
        Intent course = next(a);
        assertEquals(MyCourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The course id reaches the detail screen as a string extra.
        assertEquals("22", course.getStringExtra("courseId"));
    }

    @Test
    public void courseRowsShowUpToThreeTeachersOfTheCourseTheyShowNow() {
        login("13800000001");
        backend.table("teachers").add(new JSONObject().fluentPut("id", "4").fluentPut("teacher_name", "赵强"));
        // Course 32 gets four teacher ids, including the teacher added just above; its row lists
        // only the first three, each followed by a newline, and never the fourth.
        JSONObject course = row("courses", "id", 32).fluentPut("teacher_ids", JSON.parseArray("['1','2','3','4']"));
        MyCourseActivity a = start(MyCourseActivity.class);
        View live = a.getSupportFragmentManager().getFragments().get(1).getView();
        waitFor(() -> rows(live) == 1);
        assertTrue(text(item(live, 0)).contains("张明\n李华\n王芳\n") && !text(live).contains("赵强"));
        // After the ids are emptied and the list refreshed, the same row must no longer show the
        // earlier names, so a row built from old data must not keep them.
        course.put("teacher_ids", new JSONArray());
        ((SmartRefreshLayout) live.findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        waitForNet();
        assertFalse(text(item(live, 0)).contains("张明"));

        MyWritingTestFragment w = new MyWritingTestFragment();
        // The fragment is added directly to the content view and fed through onShowList, without
        // any request.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, w).commitNow();
        waitForNet();
        w.onShowList(1, "", JSON.parseArray("[{'name':'笔试班','teacher':[{'teacher_name':'李华'}]}]", CourseModel.class), 1);
        assertTrue(text(item(w.getView(), 0)).contains("李华"));
        // A course with no teacher key must clear the name the row showed for the previous list.
        w.onShowList(1, "", JSON.parseArray("[{'name':'笔试班'}]", CourseModel.class), 1);
        assertFalse(text(item(w.getView(), 0)).contains("李华"));
    }

    @Test
    public void lessonRowsShowTheStarsOfTheirOwnScore() {
        login("13800000001");
        MyCourseDetailActivity a = start(MyCourseDetailActivity.class, new Intent().putExtra("courseId", "21"));
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root) > 0);
        // All five stars show at first. After teacher 1's score is set to "4" and the list
        // refreshed, only two show.
        assertEquals(5, stars(item(root, 0)));
        row("teachers", "id", "1").put("score", "4");
        ((SmartRefreshLayout) root.findViewById(R.id.mSmartRefreshLayout)).autoRefresh();
        waitForNet();
        assertEquals(2, stars(item(root, 0)));
    }

    /**
     * Counts how many of the five star images in a lesson row are visible.
     */
    private static int stars(View lesson) {
        int n = 0;
        for (int id : new int[]{R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4, R.id.iv_star5}) if (lesson.findViewById(id).getVisibility() == View.VISIBLE) n++;
        return n;
    }

    @Test
    public void courseLessonsPageThenPlayAndOpenTheDownloadedHandout() throws Exception {
        login("13800000001");
        // Eight copies of schedule 4 make twelve lessons in all: the heading says 12, the first
        // page shows 10 and pulling up shows 12.
        copies("schedules", row("schedules", "id", "4"), 8);
        MyCourseDetailActivity a = start(MyCourseDetailActivity.class, new Intent().putExtra("courseId", "21"));
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root) == 10);
        assertTrue(text(a).contains("课程列表(12堂课)"));
        pullUp(root);
        waitFor(() -> rows(root) == 12);
        list(root).scrollToPosition(0);
        tap(item(root, 0).findViewById(R.id.ll_play));
        // Tapping play sets the video URL on the current player.
        assertEquals("/uploads/video/1-1.mp4", Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        tap(item(root, 0).findViewById(R.id.ll_download));
        Intent[] open = {null};
        // The handout is downloaded first, so the test polls until an intent opening it has been
        // started.
        waitFor(() -> (open[0] = next(a)) != null);
        assertEquals("application/msword", open[0].getType());
        // The downloaded file read back must hold the handout text.
        assertEquals("讲义: 第一讲 言语理解", new String(Files.readAllBytes(new File(open[0].getData().getPath()).toPath()), StandardCharsets.UTF_8));
        // Index 1 is the download row this tap added, and it records schedule 1.
        assertEquals("1", backend.table("downloads").getJSONObject(1).getString("schedule_id"));
    }

    @Test
    public void watchHistoryPagesReplaysAndDownloadsTheHandout() {
        login("13800000001");
        // Nine copies of the first history record push the list beyond one page of ten.
        copies("watch_history", backend.table("watch_history").getJSONObject(0), 9);
        WatchHistoryActivity a = start(WatchHistoryActivity.class);
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root) == 10);
        // The first row shows the watched share stored with its record.
        assertTrue(text(a).contains("课程列表(11堂课)") && text(item(root, 0)).contains("已观看80%"));
        pullUp(root);
        waitFor(() -> rows(root) == 11);
        list(root).scrollToPosition(0);
        tap(item(root, 0));
        assertEquals("/uploads/video/1-1.mp4", Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl());
        tap(item(root, 0).findViewById(R.id.ll_download));
        Intent[] open = {null};
        waitFor(() -> (open[0] = next(a)) != null);
        assertTrue(open[0].getData().getPath().endsWith("1-1.doc"));
    }

    @Test
    public void agreementInviteCodeAndCustomerServiceQQ() {
        login("13800000001");
        MyAgreementActivity ag = start(MyAgreementActivity.class);
        // The agreement text is loaded by request, and the ID number field is filled from the
        // user.
        waitFor(() -> text(ag).contains("甲方(学员)购买"));
        assertEquals("110101199001011234", ((TextView) ag.findViewById(R.id.et_id_Num)).getText().toString());
        MyInviteActivity invite = start(MyInviteActivity.class);
        // The invite screen fills its code, phone and QR image from requests, so the image is
        // polled for as well.
        waitFor(() -> "1".equals(((TextView) invite.findViewById(R.id.tv_inviteCode)).getText().toString()));
        assertEquals("13800000001", ((TextView) invite.findViewById(R.id.tv_phone)).getText().toString());
        waitFor(() -> ((ImageView) invite.findViewById(R.id.iv_QrCode)).getDrawable() != null); // the picture from the stand-in
        MyKefuActivity kefu = start(MyKefuActivity.class);
        // The customer-service screen starts a chat intent and finishes at once, and that intent's
        // data string is checked.
        waitFor(kefu::isFinishing);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800012345", next(kefu).getDataString());
    }

    @Test
    public void messagesArePagedNewestFirst() {
        login("13800000001");
        // Nine copies plus the seeded message give more than one page of ten.
        copies("messages", row("messages", "id", "1"), 9);
        MyMessageActivity a = start(MyMessageActivity.class);
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root) == 10);
        // The first row holds the newest message.
        assertTrue(text(item(root, 0)).contains("开课提醒"));
        pullUp(root);
        waitFor(() -> rows(root) == 11);
    }

    @Test
    public void ordersPageAndOpenTheirDetailCourseAndTracking() {
        login("13800000001");
        MyOrderActivity a = start(MyOrderActivity.class);
        View root = a.getWindow().getDecorView();
        // Three seeded orders, with the shipped one listed first.
        waitFor(() -> rows(root) == 3);
        View shipped = item(root, 0);
        assertTrue(text(shipped).contains("订单编号:KC20240518000001") && text(shipped).contains("已发货"));
        // The logistics button and the row itself each start a screen, and the two intents are
        // read in the order of the taps.
        tap(shipped.findViewById(R.id.tv_logistics));
        Intent trace = next(a);
        tap(shipped);
        Intent detail = next(a);
        assertEquals("1", detail.getStringExtra("order_id"));
        OrderDetailActivity d = start(OrderDetailActivity.class, detail);
        waitFor(() -> text(d).contains("订单编号：KC20240518000001"));
        click(d, R.id.ll_course);
        Intent course = next(d);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("22", course.getStringExtra("courseId"));
        TraceInfoActivity t = start(TraceInfoActivity.class, trace);
        waitFor(() -> text(t).contains("物流配送:顺丰速运"));
        assertTrue(text(t).contains("已签收"));

        // Eight copies of order 2 fill more than one page of ten.
        copies("orders", row("orders", "id", "2"), 8);
        MyOrderActivity paged = start(MyOrderActivity.class);
        View list = paged.getWindow().getDecorView();
        waitFor(() -> rows(list) == 10);
        pullUp(list);
        waitFor(() -> rows(list) == 11);
    }

    @Test
    public void wrongQuestionPapersComeFromSubmittedPracticeAndOpenTheAnalysis() {
        login("13800000001");
        // Twelve reports each answer two questions; the first is always right and the second
        // wrong, except in report 12 where both are right. Report 12 has no wrong question and is
        // left out, so eleven rows appear. Sorted by time, newest first, row 0 is report 11 with 1
        // wrong question.
        for (int i = 1; i <= 12; i++) backend.table("reports").add(new JSONObject().fluentPut("uid", "1").fluentPut("exam_real_id", "" + i)
                .fluentPut("name", "试卷" + i).fluentPut("time", i)
                .fluentPut("answers", JSON.parseArray("[{\"exam_id\":\"1\",\"status\":1},{\"exam_id\":\"2\",\"status\":" + (i == 12 ? 1 : 0) + "}]")));
        MyWrongActivity a = start(MyWrongActivity.class);
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root) == 10);
        assertTrue(text(item(root, 0)).contains("试卷11") && text(item(root, 0)).contains("1道错题"));
        pullUp(root);
        waitFor(() -> rows(root) == 11);
        list(root).scrollToPosition(0);
        tap(item(root, 0));
        Intent analysis = next(a);
        assertEquals(AnalysisActivity.class.getName(), analysis.getComponent().getClassName());
        assertEquals("11", analysis.getStringExtra("exam_real_id"));
        // Type 0 opens the analysis of the wrong questions only.
        assertEquals(0, analysis.getIntExtra("type", -1));
    }

    @Test
    public void downloadsListTheHandoutsPagedAndTheCourseDownloadListShowsNothing() {
        login("13800000001");
        // Ten copies of the first download row go beyond one page of ten.
        copies("downloads", backend.table("downloads").getJSONObject(0), 10);
        JiangyiActivity a = start(JiangyiActivity.class);
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root) == 10);
        assertTrue(text(a).contains("缓存下载") && text(item(root, 0)).contains("第二讲 数量关系"));
        pullUp(root);
        waitFor(() -> rows(root) == 11);
        KechengActivity k = start(KechengActivity.class);
        assertTrue(text(k).contains("课程下载"));
        // The course download list stays empty, with no rows laid out.
        assertEquals(0, rows(k.getWindow().getDecorView()));
    }

    @Test
    public void vipCentreShowsTheMembership() {
        // User 2 is the VIP seed, whose membership period is shown on one line.
        login("13800000002");
        VipActivity v = start(VipActivity.class);
        waitFor(() -> text(v).contains("你是VIP会员"));
        assertTrue(text(v).contains("会员中心"));
        assertEquals("2024-01-01--2024-12-31", ((TextView) v.findViewById(R.id.vip_time)).getText().toString());
    }
}
