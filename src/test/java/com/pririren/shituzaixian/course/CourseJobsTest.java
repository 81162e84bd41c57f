/*
 * Exercises the course, live, order and interview screens end to end. Tests seed or reroute the
 * inherited backend's tables and routes, start activities or host fragments in a bare
 * MeetLiveRoomActivity, wait for network work, then read list rows, toasts, started intents and
 * stored orders. The private helpers at the end find rows by their text after scrolling each
 * position into view, and collect all row text, a list's course names, the tab titles and the
 * video player view. They also build the intent a course list sends for a row. Some tests log in
 * as a second number to see another user's menus, purchases or address.
 */
package com.pririren.shituzaixian.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pririren.backend.Backend;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.CourseFragment;
import com.pririren.shituzaixian.ui.course.CourseModel;
import com.pririren.shituzaixian.ui.course.CourseNewFragment;
import com.pririren.shituzaixian.ui.course.confirmorder.ConfirmOrderActivity;
import com.pririren.shituzaixian.ui.course.coursedetail.CourseDetailActivity;
import com.pririren.shituzaixian.ui.course.coursedetail.courseintro.CourseIntroFragment;
import com.pririren.shituzaixian.ui.course.coursedetail.courseplan.CoursePlanFragment;
import com.pririren.shituzaixian.ui.course.coursedetail.teacherintro.TeacherIntroFragment;
import com.pririren.shituzaixian.ui.course.courselist.CourseListAdapter;
import com.pririren.shituzaixian.ui.course.meetinglive.MeetLiveRoomActivity;
import com.pririren.shituzaixian.ui.course.meetingtest.MeetingTestFragment;
import com.pririren.shituzaixian.ui.course.writingtest.WritingTestFragment;
import com.pririren.shituzaixian.ui.livebroadcast.LiveBroadFragment;
import com.pririren.shituzaixian.ui.livebroadcast.livelist.LiveListAdapter;
import com.pririren.shituzaixian.ui.livebroadcast.livelist.LiveListFragment;
import com.pririren.shituzaixian.ui.main.MainActivity;
import com.pririren.shituzaixian.ui.meeting.MeetingOneActivity;
import com.pririren.shituzaixian.ui.meeting.source_material.Source_materialActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.MyAddressActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;
import com.pririren.shituzaixian.ui.practice.practicelist.SecondMenuEntity;
import com.pririren.shituzaixian.ui.practice.tabtitles.TabChoseActivity;
import com.pririren.shituzaixian.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.jzvd.Jzvd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Declares no fields; every test builds its state from the inherited backend and login helpers.
 */
public class CourseJobsTest extends BackendTest {

    @Test
    public void courseTabShowsTheUsersMenusWithTheirCoursesAndFollowsTheTabChoice() {
        login("13800000002"); // VIP; has not chosen 事业单位
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab1);
        View course = find(main, CourseFragment.class).getView();
        waitFor(() -> text(course).contains("公务员申论提升班"));
        XTabLayout tabs = course.findViewById(R.id.mTabLayout);
        // Titles are comma-joined, so 公务员 must be the first tab and 事业单位 must be absent until it
        // is chosen.
        assertTrue(titles(tabs), titles(tabs).startsWith("公务员,") && !titles(tabs).contains("事业单位"));
        assertTrue(text(course).contains("公务员行测精讲班") && text(course).contains("/35人购买"));
        assertFalse(text(course).contains("行测直播公开课")); // live courses are not on-demand ones
        // The VIP flag is polled rather than asserted, as it may be set after the course rows
        // already show.
        waitFor(() -> App.isVip == 1);

        course.findViewById(R.id.pratice_add).performClick();
        // The add button only records an intent for TabChoseActivity, so the test starts that
        // activity from it.
        TabChoseActivity chose = start(TabChoseActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView more = chose.findViewById(R.id.rv_more);
        waitFor(() -> row(more, "事业单位") != null);
        // Choosing 事业单位 there must make the course tab append it as the last tab.
        row(more, "事业单位").performClick();
        waitFor(() -> titles(tabs).endsWith(",事业单位"));
        // The last tab's index is the number of comma-separated titles minus one.
        tabs.getTabAt(titles(tabs).split(",").length - 1).select();
        waitFor(() -> text(course).contains("事业单位公基冲刺班"));
    }

    @Test
    public void liveTabPagesThroughLiveCoursesAndReplaysAndOpensOneAsLive() {
        login("13800000001");
        // Ten copies of live course 31 with ids 100 to 109 make the live list long enough to need
        // a second page.
        for (int i = 0; i < 10; i++) {
            JSONObject c = (JSONObject) Backend.find(backend.table("courses"), "id", 31).clone();
            c.put("id", 100 + i);
            c.put("name", "直播加课" + i);
            backend.table("courses").add(c);
        }
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab2);
        View live = find(main, LiveBroadFragment.class).getView();
        RecyclerView rv = live.findViewById(R.id.course_rv);
        // The first page holds 10 items.
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        assertTrue(text(live).contains("直播\n"));
        assertTrue(text(rv).contains("申论直播回放课")); // the replay of an ended live course
        rv.scrollBy(0, 100000);
        // Scrolling far past the end loads the next page, taking the list from 10 to 13 items.
        waitFor(() -> rv.getAdapter().getItemCount() == 13);
        assertTrue(row(rv, "直播加课9") != null);
        // leaving for another screen and coming back reloads page 1 instead of appending page 2 again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        waitForNet();
        assertEquals(10, rv.getAdapter().getItemCount());

        // Tapping the row's title area must open the detail for course 31 with zhibo 1, which
        // marks it as a live course.
        row(rv, "行测直播公开课").findViewById(R.id.title_ll).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("31", detail.getStringExtra("courseId"));
        assertEquals(1, detail.getIntExtra("zhibo", 0));
        CourseDetailActivity d = start(CourseDetailActivity.class, detail);
        RecyclerView plan = find(d, CoursePlanFragment.class).getView().findViewById(R.id.mList);
        waitFor(() -> row(plan, "行测直播") != null);
        row(plan, "行测直播").performClick();
        // Tapping a live session toasts its room id.
        waitFor(() -> "进入直播间 room51".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLiveListSectionCollapsesAndExpandsWhenItsHeaderIsTapped() {
        // Two copies of course 31 give four items; a header tap drops the count to 3 and a second
        // tap restores 4, so a header hides and shows its own section's row.
        CourseModel live = Backend.find(backend.table("courses"), "id", 31).toJavaObject(CourseModel.class);
        LiveListAdapter adapter = new LiveListAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(live, live));
        assertEquals(4, adapter.getItemCount());
        // A throwaway FrameLayout serves as parent, and the view type of position 0 gives a header
        // holder.
        RecyclerView.ViewHolder header = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.bindViewHolder(header, 0);
        header.itemView.findViewById(R.id.item_title_re).performClick();
        assertEquals(3, adapter.getItemCount());
        header.itemView.findViewById(R.id.item_title_re).performClick();
        assertEquals(4, adapter.getItemCount());
    }

    @Test
    public void courseDetailShowsTheCourseItsIntroductionSessionsAndTeachers() throws Exception {
        login("13800000001");
        CourseDetailActivity d = start(CourseDetailActivity.class, detailIntent(21, "0"));
        RecyclerView teacherList = find(d, TeacherIntroFragment.class).getView().findViewById(R.id.mList);
        // The teacher list is the last to fill, so the header, teachers and sessions are read
        // after it has both teachers.
        waitFor(() -> teacherList.getAdapter().getItemCount() == 2);
        String header = text(d.findViewById(R.id.tv_name)) + text(d.findViewById(R.id.tv_price)) + text(d.findViewById(R.id.tv_buy_count));
        // The header shows name, price and buyer count, each text ending in a newline.
        assertEquals("公务员行测精讲班\n¥199.00\n/35人购买\n", header);
        String teachers = rows(teacherList);
        assertTrue(teachers, teachers.contains("张明\n行测讲师\n9.6分\n十年公考辅导经验，擅长言语理解。") && teachers.contains("李华"));

        RecyclerView plan = find(d, CoursePlanFragment.class).getView().findViewById(R.id.mList);
        waitFor(() -> plan.getAdapter().getItemCount() == 4);
        String sessions = rows(plan);
        // Each session shows date, state and title; the first has ended, the second is live and
        // the fourth has not started.
        assertTrue(sessions, sessions.contains("03-01 19:00\n直播结束\n第一讲 言语理解\n03-08 19:00\n已开播\n第二讲 数量关系"));
        assertTrue(sessions, sessions.contains("03-22 19:00\n未开播\n第四讲 判断推理"));

        WebView web = find(d, CourseIntroFragment.class).getView().findViewById(R.id.mWebView);
        String url = shadowOf(web).getLastLoadedUrl();
        // The introduction page URL carries the current token, type 1 and course id 21, and fetch
        // reads the page from the backend to check its text.
        assertTrue(url, url.endsWith("/api/CourseCategory/getCoursesInfo/token/" + App.getToken() + "/type/1/id/21"));
        assertTrue(fetch(url).contains("系统讲解行测五大模块"));
    }

    @Test
    public void aSessionPlaysAsReplayFullScreenOrOpensItsLiveOrMeetingRoom() {
        login("13800000001"); // bought course 21
        CourseDetailActivity d = start(CourseDetailActivity.class, detailIntent(21, "0"));
        RecyclerView plan = find(d, CoursePlanFragment.class).getView().findViewById(R.id.mList);
        waitFor(() -> row(plan, "第四讲") != null);

        row(plan, "第一讲").performClick(); // ended: its recorded video full screen
        // The player view is added to the window only after the session's data arrives, so the
        // test waits for it.
        waitFor(() -> player(d.getWindow().getDecorView()) != null);
        Jzvd player = player(d.getWindow().getDecorView());
        assertEquals("/uploads/video/1-1.mp4", player.jzDataSource.getCurrentUrl());
        assertEquals(Jzvd.SCREEN_FULLSCREEN, player.screen);
        // Stopping all video here keeps the full-screen player from affecting the next taps.
        Jzvd.releaseAllVideos();

        row(plan, "第二讲").performClick(); // live now
        waitFor(() -> "进入直播间 room12".equals(ShadowToast.getTextOfLatestToast()));

        row(plan, "第三讲").performClick(); // meeting room
        waitFor(() -> shadowOf(d).peekNextStartedActivity() != null);
        Intent room = shadowOf(d).getNextStartedActivity();
        assertEquals(MeetLiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // The meeting room intent is started for real, and its screen must show room meet13.
        assertTrue(text(start(MeetLiveRoomActivity.class, room)).contains("meet13"));

        row(plan, "第四讲").performClick();
        // Checked with no wait, so a session that has not started gets its toast without any
        // network call.
        assertEquals("未开播", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listScreensNothingStartsListTheirCoursesWhenCreated() {
        login("13800000001");
        // Each fragment is hosted alone and lists only its own kind of course, in list order; for
        // example, the live list has just the two live courses.
        assertEquals("公务员行测精讲班,公务员申论提升班", shown(new CourseNewFragment(), R.id.course_rv));
        assertEquals("公务员行测精讲班,公务员申论提升班,事业单位公基冲刺班", shown(new WritingTestFragment(), R.id.mList));
        assertEquals("结构化面试实战班", shown(MeetingTestFragment.newInstance(2), R.id.mList));
        assertEquals("行测直播公开课,申论直播回放课", shown(LiveListFragment.newInstance(1, "gk", "公务员"), R.id.mList));
    }

    @Test
    public void buyNowConfirmsTheOrderWithAddressAndBuyerAndAlipayLeavesItUnpaid() {
        login("13800000001");
        CourseDetailActivity d = start(CourseDetailActivity.class, detailIntent(23, "1")); // the group-price row
        click(d, R.id.tv_buy);
        // Buying starts the order screen for a result, so the test starts it from that recorded
        // intent.
        waitFor(() -> shadowOf(d).peekNextStartedActivityForResult() != null);
        ConfirmOrderActivity c = start(ConfirmOrderActivity.class, shadowOf(d).getNextStartedActivityForResult().intent);
        // The default address arrives with the order data; the buyer's name and ID number are
        // filled in from the same answer.
        waitFor(() -> text(c).contains("建国路88号"));
        String shown = text(c);
        assertTrue(shown, shown.contains("确认订单") && shown.contains("事业单位公基冲刺班") && shown.contains("赠送公基题本") && shown.contains("¥ 69.00"));
        assertEquals("王明", ((EditText) c.findViewById(R.id.et_name)).getText().toString());
        assertEquals("110101199001011234", ((EditText) c.findViewById(R.id.et_id_Num)).getText().toString());

        click(c, R.id.ll_address);
        // Choosing an address is a second for-result request from the order screen.
        Intent pick = shadowOf(c).getNextStartedActivityForResult().intent;
        MyAddressActivity addresses = start(MyAddressActivity.class, pick);
        RecyclerView list = addresses.findViewById(R.id.mList);
        waitFor(() -> row(list, "中山路100号") != null);
        row(list, "中山路100号").performClick();
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are handed to the order screen by hand.
        shadowOf(c).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("中山路100号", text(c.findViewById(R.id.tv_address)).trim());

        // The agreement must be ticked before paying; the payment method is Alipay here.
        click(c, R.id.ll_agreement);
        click(c, R.id.ll_alipay);
        click(c, R.id.tv_confirm_pay);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves the order screen open.
        assertFalse(c.isFinishing());
        JSONObject order = last("orders");
        // The last stored order must hold course 23, status 1, price 69.00, address 2 and the
        // buyer's name; the fields are joined with slashes so one comparison checks them all.
        assertEquals("23/1/69.00/2/王明", order.getString("course_id") + "/" + order.getIntValue("order_status") + "/"
                + order.getString("total_price") + "/" + order.getString("address_id") + "/" + order.getString("real_name"));
    }

    @Test
    public void aBoughtCourseIsNotSoldAgainAndOnlyItsBuyersPlayItsSessions() {
        login("13800000001"); // bought course 21
        CourseDetailActivity d = start(CourseDetailActivity.class, detailIntent(21, "0"));
        click(d, R.id.tv_buy);
        waitFor(() -> shadowOf(d).peekNextStartedActivityForResult() != null);
        ConfirmOrderActivity c = start(ConfirmOrderActivity.class, shadowOf(d).getNextStartedActivityForResult().intent);
        // For a course this user already bought, the order screen closes itself.
        waitFor(c::isFinishing);
        assertEquals("您已购买过该课程", ShadowToast.getTextOfLatestToast());

        // The second user has not bought course 21, so tapping its first session asks them to buy
        // it.
        login("13800000002");
        CourseDetailActivity other = start(CourseDetailActivity.class, detailIntent(21, "0"));
        RecyclerView plan = find(other, CoursePlanFragment.class).getView().findViewById(R.id.mList);
        waitFor(() -> row(plan, "第一讲") != null);
        row(plan, "第一讲").performClick();
        waitFor(() -> "请先购买课程".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void weChatsPayAnswerReachesTheOrderScreenThroughItsEntryActivity() {
        login("13800000001");
        // Course 24 at its group price, opened straight from the extras a detail screen passes.
        ConfirmOrderActivity c = start(ConfirmOrderActivity.class, new Intent().putExtra("id", "24").putExtra("is_group", "1"));
        waitFor(() -> text(c).contains("¥ 399.00"));
        click(c, R.id.ll_agreement);
        click(c, R.id.ll_wechat);
        click(c, R.id.tv_confirm_pay);
        waitFor(() -> "未安装微信,请安装后再支付".equals(ShadowToast.getTextOfLatestToast())); // the request went to WeChat
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancel response reaches the order screen only through WXPayEntryActivity.onResp;
        // idle lets the resulting toast run.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        idle();
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
        JSONObject order = last("orders");
        // The stored order must be for course 24, with status 1 and pay_type 2.
        assertEquals("24/1/2", order.getString("course_id") + "/" + order.getIntValue("order_status") + "/" + order.getIntValue("pay_type"));
    }

    @Test
    public void interviewItemsStartOrResumeAPracticeAndMaterialsListTheirTexts() {
        login("13800000001");
        // A log at sort 0 and one saved answer A for question 9021 make paper 902 partly done for
        // user 1.
        backend.table("exam_logs").add(new JSONObject().fluentPut("uid", "1").fluentPut("exam_paper_id", "902").fluentPut("sort", 0));
        backend.table("answers").add(new JSONObject().fluentPut("uid", "1").fluentPut("exam_paper_id", "902").fluentPut("exam_id", "9021").fluentPut("answer", "A"));
        MeetingOneActivity m = start(MeetingOneActivity.class, new Intent().putExtra("mid", 3).putExtra("category", 1));
        RecyclerView rv = m.findViewById(R.id.meeting_recyclerView);
        waitFor(() -> row(rv, "综合分析类") != null);
        // The first item is untouched with 2 questions; the second shows 1 of 2 done.
        assertEquals("专项练习\n自我认知类\n难度简单\n2道\n综合分析类\n难度中等\n已完成1/2\n", text(m));

        row(rv, "自我认知类").performClick(); // a fresh start
        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
        assertEquals(DoPracticeActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        // TestHubHelper holds the questions of the practice just started; a fresh start leaves the
        // first answer empty.
        assertEquals("", TestHubHelper.get().getQuestionList().get(0).getUser_answer());
        row(rv, "综合分析类").performClick(); // resumes the saved answers
        waitFor(() -> shadowOf(m).peekNextStartedActivity() != null);
        // Resuming fills the first question with the saved answer A.
        assertEquals("A", TestHubHelper.get().getQuestionList().get(0).getUser_answer());

        // Category 3 turns the same screen into a list of materials.
        MeetingOneActivity materials = start(MeetingOneActivity.class, new Intent().putExtra("mid", 3).putExtra("category", 3));
        RecyclerView mrv = materials.findViewById(R.id.meeting_recyclerView);
        waitFor(() -> row(mrv, "时政热点素材") != null);
        row(mrv, "时政热点素材").performClick();
        Source_materialActivity s = start(Source_materialActivity.class, shadowOf(materials).getNextStartedActivity());
        waitFor(() -> text(s).contains("数字政府"));
        assertEquals("素材积累列表\n乡村振兴\n产业兴旺是乡村振兴的重点，生态宜居是关键。\n数字政府\n让数据多跑路，让群众少跑腿。\n", text(s));
    }

    @Test
    public void courseListsShowEachCourseOnceAfterLoadingMoreAndComingBack() {
        login("13800000001");
        // Ten copies each of courses 21 and 24 get ids of 100 times the source id plus i, for
        // example 2100 to 2109, and names ending in i.
        for (int i = 0; i < 10; i++) for (int id : new int[]{21, 24}) {
            JSONObject c = (JSONObject) Backend.find(backend.table("courses"), "id", id).clone();
            c.put("id", 100 * id + i);
            c.put("name", c.getString("name") + i);
            backend.table("courses").add(c);
        }
        // Each list filters the same courses its own way, so the counts after the second page
        // differ from list to list.
        assertEquals(12, pagedAndResumed(new CourseNewFragment(), R.id.course_rv));
        assertEquals(13, pagedAndResumed(new WritingTestFragment(), R.id.mList));
        assertEquals(11, pagedAndResumed(MeetingTestFragment.newInstance(2), R.id.mList));
    }

    @Test
    public void aCoursesSessionsKeepItsOwnLiveModeWhenALiveCourseIsOpenedAfterIt() {
        login("13800000001"); // bought course 21
        CourseDetailActivity d = start(CourseDetailActivity.class, detailIntent(21, "0"));
        // A second detail screen for live course 31 opens after the first, and the first screen's
        // sessions must still play as on-demand.
        start(CourseDetailActivity.class, detailIntent(31, "0").putExtra("zhibo", 1));
        RecyclerView plan = find(d, CoursePlanFragment.class).getView().findViewById(R.id.mList);
        waitFor(() -> row(plan, "第一讲") != null);
        row(plan, "第一讲").performClick(); // ended: its recorded video, as on-demand courses play it
        waitForNet();
        assertEquals("/uploads/video/1-1.mp4", player(d.getWindow().getDecorView()).jzDataSource.getCurrentUrl());
        Jzvd.releaseAllVideos();
    }

    @Test
    public void aPaperShowsContinueOnlyWithItsExamLogAlsoInAReusedRow() {
        // The menu takes position 0 and its papers positions 1 and 2; the first paper has exam_log
        // 1, the second 0.
        List<SecondMenuEntity> menus = JSON.parseArray("[{\"name\":\"言语理解\",\"pagers\":[{\"name\":\"第一套\",\"exam_log\":1},{\"name\":\"第二套\",\"exam_log\":0}]}]", SecondMenuEntity.class);
        CourseListAdapter adapter = new CourseListAdapter(RuntimeEnvironment.getApplication(), menus);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(1));
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_continue).getVisibility());
        // Binding the second paper into the same holder must hide the continue label again, so
        // binding must set the label's visibility in both cases.
        adapter.onBindViewHolder(row, 2);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_continue).getVisibility());
    }

    @Test
    public void theCourseTabListensForTabChoicesOnlyWhileItsViewLives() {
        login("13800000001");
        CourseFragment f = new CourseFragment();
        // A plain host screen, so only this fragment registers receivers.
        FragmentActivity host = start(MeetLiveRoomActivity.class);
        // Receivers are matched against this intent, with action android and message ok.
        Intent tabsChosen = new Intent("android").putExtra("message", "ok");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        waitForNet();
        host.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        // Detach and attach destroy and rebuild the view; exactly one receiver must remain, so the
        // old view's receiver was unregistered.
        host.getSupportFragmentManager().beginTransaction().attach(f).commitNow(); // its view made again
        waitForNet();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(tabsChosen).size());
        host.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        // Removing the fragment must leave no receiver.
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(tabsChosen).size());
    }

    @Test
    public void buyNowFollowsTheServersAnswerWhateverItsWords() {
        login("13800000001");
        // The route answers status 6 with English text, and the buy button must still open the
        // order screen, so the app has to go by the status and not by the message.
        backend.route("Order/confirmOrder", r -> {
            r.needUser();
            return new Backend.Raw("{\"status\":6,\"info\":\"Course already purchased\",\"data\":[]}");
        });
        CourseDetailActivity d = start(CourseDetailActivity.class, detailIntent(21, "0"));
        click(d, R.id.tv_buy);
        waitFor(() -> shadowOf(d).peekNextStartedActivityForResult() != null); // the order screen tells it
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(d).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // With the backend's tokens cleared, the next request comes back as not logged in and no
        // order screen opens.
        backend.tokens.clear(); // the login has run out
        click(d, R.id.tv_buy);
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(d).peekNextStartedActivityForResult());
    }

    @Test
    public void payingAsksForTheAgreementAndABookCoursesAddress() {
        login("13800000001");
        ConfirmOrderActivity c = start(ConfirmOrderActivity.class, new Intent().putExtra("id", "24").putExtra("is_group", "1"));
        waitFor(() -> text(c).contains("¥ 399.00"));
        // The order count taken before paying shows whether a pay attempt stored an order.
        int orders = backend.table("orders").size();
        click(c, R.id.tv_confirm_pay);
        // Without the agreement the toast comes at once, and no order is stored.
        assertEquals("请先阅读并同意课程协议", ShadowToast.getTextOfLatestToast());
        waitForNet();
        assertEquals(orders, backend.table("orders").size());
        click(c, R.id.ll_agreement);
        click(c, R.id.tv_confirm_pay);
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // With the agreement ticked, one order is stored even though the payment fails.
        assertEquals(orders + 1, backend.table("orders").size());

        login("13800000002");
        // Clearing the default flag on address 3 leaves the second user with no address chosen for
        // this course.
        Backend.find(backend.table("addresses"), "id", "3").put("is_default", 0); // no default address
        boolean[] asked = {false};
        // Records whether the pay route was reached and fails it if so.
        backend.route("Order/confirmPay", r -> {
            asked[0] = true;
            throw new Backend.Fail("下单");
        });
        ConfirmOrderActivity book = start(ConfirmOrderActivity.class, new Intent().putExtra("id", "23").putExtra("is_group", "1"));
        waitFor(() -> text(book).contains("添加收货地址"));
        click(book, R.id.ll_agreement);
        click(book, R.id.tv_confirm_pay);
        waitForNet();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        // The missing address is reported before any pay request is sent.
        assertFalse(asked[0]);
    }

    @Test
    public void theIntroductionStillShowsAfterTheScreenIsLeftAndComesBack() {
        login("13800000001");
        // setup runs the activity through create, start and resume.
        ActivityController<CourseDetailActivity> c = Robolectric.buildActivity(CourseDetailActivity.class, detailIntent(21, "0")).setup();
        WebView web = find(c.get(), CourseIntroFragment.class).getView().findViewById(R.id.mWebView);
        waitForNet();
        c.pause().stop().restart().start().resume(); // home button, then back to the app
        // The introduction's WebView survives being left and resumed, and it is destroyed only
        // when the activity is.
        assertFalse(shadowOf(web).wasDestroyCalled());
        c.pause().stop().destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    /** Loads the fragment's second page, then pauses and resumes its screen: each course shows at most once; gives the count loaded before. */
    private int pagedAndResumed(Fragment f, int listId) {
        // A bare host under a controller, so the test can pause and resume it.
        ActivityController<MeetLiveRoomActivity> c = Robolectric.buildActivity(MeetLiveRoomActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.getView().findViewById(listId);
        waitForNet();
        // The first page holds 10 courses.
        assertEquals(10, names(rv).size());
        // Scrolling far past the end asks for the next page.
        rv.scrollBy(0, 100000);
        waitForNet();
        int loaded = names(rv).size();
        c.pause().resume();
        waitForNet();
        List<String> shown = names(rv);
        // The set and list sizes are equal only when no course name repeats.
        assertEquals(shown.toString(), new HashSet<>(shown).size(), shown.size());
        return loaded;
    }

    /**
     * Reads the names from the adapter's data, whether or not the rows are bound.
     */
    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (Object c : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) out.add(((CourseModel) c).getName());
        return out;
    }

    @Test
    public void anInterviewListThatComesAsAnErrorObjectListsNothing() {
        // Not logged in, the server answers {"status":0,"info":"请先登录","data":null} instead of a list.
        MeetingOneActivity m = start(MeetingOneActivity.class, new Intent().putExtra("mid", 3).putExtra("category", 1));
        // The screen must end up with only its heading, with no rows built from the error object.
        waitForLists();
        assertEquals("专项练习\n", text(m));
    }

    /** Hosts the fragment in a plain app screen and gives the course names its list shows. */
    private String shown(Fragment f, int listId) {
        FragmentActivity host = start(MeetLiveRoomActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView rv = f.getView().findViewById(listId);
        // Waits for the first items, then idles so the rows are laid out before their text is
        // read.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        idle();
        StringBuilder sb = new StringBuilder();
        for (Object c : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) sb.append(sb.length() > 0 ? "," : "").append(((CourseModel) c).getName());
        // The first name must also be visible in the list, not only in the adapter's data.
        assertTrue(text(rv).contains(sb.toString().split(",")[0]));
        return sb.toString();
    }

    /** The extras a course list sends for one of its rows. */
    private Intent detailIntent(int courseId, String isGroup) {
        // Builds the model extra from the backend's course row, serialised as JSON, as a list row
        // would send it.
        CourseModel m = Backend.find(backend.table("courses"), "id", courseId).toJavaObject(CourseModel.class);
        return new Intent().putExtra("courseId", "" + courseId).putExtra("is_group", isGroup).putExtra("model", JSON.toJSONString(m));
    }

    /** The row of a list showing this text (scrolled into view), or null. */
    private View row(RecyclerView rv, String s) {
        // Checks each position in turn, scrolling it into view, and stops at the first row whose
        // text matches; with no adapter yet it returns null.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) if (text(at(rv, i)).contains(s)) return at(rv, i);
        return null;
    }

    /** The text of all rows of a list. */
    private String rows(RecyclerView rv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) sb.append(text(at(rv, i)));
        return sb.toString();
    }

    /**
     * Scrolls to the position and idles so the layout binds it; the holder can still be null if no
     * view was laid out there.
     */
    private View at(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /**
     * Tab texts come newline-separated; trimming drops the trailing newline before the rest become
     * commas.
     */
    private static String titles(XTabLayout tabs) {
        return text(tabs).trim().replace("\n", ",");
    }

    /**
     * Searches the view tree depth first and returns the first Jzvd found, or null.
     */
    private static Jzvd player(View v) {
        if (v instanceof Jzvd) return (Jzvd) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            Jzvd p = player(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }
}
