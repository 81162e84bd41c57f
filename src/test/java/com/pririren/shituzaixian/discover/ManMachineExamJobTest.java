/*
 * Robolectric tests for the man-machine exam against the in-memory backend, mostly with paper 901
 * of three questions. They cover the full path from ticket entry to the candidate screen, the
 * exam, the score and the answer review. They also cover hand-in when the timer ends, the type and
 * answer sent for each question, a failed hand-in, taps made before a question has loaded, and a
 * one-question paper. Each screen is started from the intent its predecessor launched, and answers
 * are picked by clicking rows of the option list or cells of the answer sheet.
 */
package com.pririren.shituzaixian.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririren.backend.Backend;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.manmachine.ManEaminationActivity;
import com.pririren.shituzaixian.ui.manmachine.ManEaminationAnswerActivity;
import com.pririren.shituzaixian.ui.manmachine.ManEaminationAssignmentActivity;
import com.pririren.shituzaixian.ui.manmachine.ManLoginActivity;
import com.pririren.shituzaixian.ui.manmachine.ManMachineDialogueActivity;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ManMachineExamJobTest extends BackendTest {

    @Test
    public void theExamIsEnteredTakenSubmittedScoredAndReviewed() {
        login("13800000001");
        ManMachineDialogueActivity entry = start(ManMachineDialogueActivity.class);
        click(entry, R.id.login_tv);
        // Logging in without a ticket number only raises a toast.
        assertEquals("请输入准考证号", ShadowToast.getTextOfLatestToast());
        click(entry, R.id.zidong_tv);
        // The automatic button must fill in an eight-digit ticket, which the candidate screen then
        // shows.
        String ticket = ((EditText) entry.findViewById(R.id.number_et)).getText().toString();
        assertTrue(ticket.matches("\\d{8}"));
        click(entry, R.id.login_tv);

        ManLoginActivity candidate = start(ManLoginActivity.class, next(entry));
        assertTrue(text(candidate).contains("准考证号：" + ticket));
        // The paper id is a private field of the candidate screen, so it is read by reflection
        // once loaded.
        waitFor(() -> (int) ReflectionHelpers.getField(candidate, "exam_paper_id") == 901);
        click(candidate, R.id.start_tv);

        ManEaminationActivity exam = start(ManEaminationActivity.class, next(candidate));
        waitFor(() -> shown(exam, R.id.question_title_rv).equals("1、考生进入考场后应首先：") && sheet(exam).getAdapter().getItemCount() == 3);
        assertTrue(shown(exam, R.id.total_time_tv).startsWith("考试总时间30分钟  剩余"));
        choose(exam, 0);
        click(exam, R.id.next_tv);
        waitFor(() -> shown(exam, R.id.question_title_rv).equals("2、考试期间可以使用手机。"));
        choose(exam, 0); // wrong: the answer is B
        // Cell 2 of the answer sheet jumps straight to question 3.
        cell(sheet(exam), 2).performClick();
        waitFor(() -> shown(exam, R.id.question_title_rv).equals("3、以下属于考场纪律的是："));
        choose(exam, 0);
        // Question 3 takes two choices, A and B.
        choose(exam, 1);
        click(exam, R.id.submit_tv);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(exam::isFinishing);

        ManEaminationAssignmentActivity score = start(ManEaminationAssignmentActivity.class, next(exam));
        // The score screen shows the total in this view. Question 1 scores 40 (see the timer
        // test), so the 70 leaves 30 for question 3, while question 2 was wrong.
        assertEquals("70分", shown(score, R.id.seat_number_tv));
        click(score, R.id.look_answer_bt);

        ManEaminationAnswerActivity review = start(ManEaminationAnswerActivity.class, next(score));
        waitFor(() -> shown(review, R.id.question_title_rv).equals("考生进入考场后应首先："));
        assertEquals(View.VISIBLE, review.findViewById(R.id.next_tv).getVisibility());
        assertEquals("A", shown(review, R.id.correct_tv));
        assertEquals("进入考场先核对个人信息。", shown(review, R.id.answer_tv));
        // Moving through the sheet in review must show question 2's key (B) and mark its cell with
        // the fault background. It must also keep the candidate's wrong choice A highlighted.
        cell(sheet(review), 1).performClick();
        idle();
        assertEquals("2、考试期间可以使用手机。", shown(review, R.id.question_title_rv));
        assertEquals("B", shown(review, R.id.correct_tv));
        assertEquals(R.drawable.shape_answer_bg_fault, shadowOf(cell(sheet(review), 1).findViewById(R.id.num_tv).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_answer_bg_sel, shadowOf(((ImageView) cell(options(review), 0).findViewById(R.id.select_a_img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void whenTheTimeRunsOutTheExamIsHandedIn() {
        login("13800000001");
        Intent intent = new Intent().putExtra("exam_paper_id", 901).putExtra("exam_time", 30).putExtra("zhunkaozheng", "12345678");
        ManEaminationActivity exam = start(ManEaminationActivity.class, intent);
        waitFor(() -> shown(exam, R.id.question_title_rv).startsWith("1、") && sheet(exam).getAdapter().getItemCount() == 3);
        choose(exam, 0); // right, and still on screen when the time ends
        // Advancing the main looper by the full 30 minutes of exam_time makes the countdown end
        // the exam.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("考试时间结束，是否交卷", shadowOf(end).getMessage().toString());
        end.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(exam::isFinishing);
        // Only question 1 was answered, and right, so the score is its 40 points.
        assertEquals("40分", shown(start(ManEaminationAssignmentActivity.class, next(exam)), R.id.seat_number_tv));
    }

    @Test
    public void eachAnswerIsHandedInWithItsOwnTypeAndAFailedHandInKeepsTheExam() {
        login("13800000001");
        ManEaminationActivity exam = start(ManEaminationActivity.class, examIntent());
        waitFor(() -> shown(exam, R.id.question_title_rv).startsWith("1、") && sheet(exam).getAdapter().getItemCount() == 3);
        choose(exam, 0);
        click(exam, R.id.next_tv);
        waitFor(() -> shown(exam, R.id.question_title_rv).startsWith("2、"));
        choose(exam, 1);
        click(exam, R.id.next_tv);
        waitFor(() -> shown(exam, R.id.question_title_rv).startsWith("3、"));
        choose(exam, 0);
        // From here on each question fetch fails, so the tap on cell 0 below brings no question.
        backend.route("Exam/getAnswerInfo", r -> { throw new Backend.Fail("网络不稳定"); });
        cell(sheet(exam), 0).performClick(); // the question does not come
        waitForNet();
        AtomicReference<String> sent = new AtomicReference<>();
        // The hand-in request is captured and then failed. The failure must leave the exam open
        // and show the server's message.
        backend.route("Exam/getPracticeReport", r -> { sent.set(r.get("exam_info")); throw new Backend.Fail("交卷失败"); });
        click(exam, R.id.submit_tv);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForNet();
        assertFalse(exam.isFinishing());
        assertEquals("交卷失败", ShadowToast.getTextOfLatestToast());
        StringBuilder types = new StringBuilder();
        for (Object o : JSON.parseArray(sent.get())) types.append(((JSONObject) o).getString("type")).append(':').append(((JSONObject) o).getString("answer")).append(' ');
        // Each entry pairs the question's own type with the choice, numbered from 1: option 0 is
        // sent as 1 and option 1 as 2. So question 3's answer stays typed 3 even after the failed
        // fetch of question 1.
        assertEquals("1:1 2:2 3:1 ", types.toString());
    }

    @Test
    public void tapsBeforeAQuestionHasComeNeitherCrashNorFileAnotherQuestionsChoices() {
        login("13800000001");
        // Only onCreate has run, so no paper or question has loaded when next is tapped.
        ActivityController<ManEaminationActivity> c = Robolectric.buildActivity(ManEaminationActivity.class, examIntent()).create();
        ManEaminationActivity exam = c.get();
        exam.onClick(exam.findViewById(R.id.next_tv)); // nothing has come yet
        c.start().postCreate(null).resume().visible();
        waitFor(() -> sheet(exam).getAdapter().getItemCount() == 3);
        waitForNet();
        cell(sheet(exam), 0).performClick();
        waitFor(() -> shown(exam, R.id.question_title_rv).equals("1、考生进入考场后应首先："));
        choose(exam, 0);
        exam.onClick(exam.findViewById(R.id.next_tv));
        // The second tap comes while question 2 is still loading. The count stays at 1 answered,
        // so question 1's choice was not filed again under question 2.
        exam.onClick(exam.findViewById(R.id.next_tv)); // question 2 has not come yet
        assertEquals("总题数： [ 3 ]   已答 [ 1 ] 题", shown(exam, R.id.quest_num_tv));
        waitForNet();
    }

    @Test
    public void aOneQuestionPaperOffersNoNextAndTheReviewWaitsForItsQuestions() {
        login("13800000001");
        // Keeps only the question with exam_id 9011, making a one-question paper.
        backend.table("robot_questions").removeIf(q -> !"9011".equals(((JSONObject) q).getString("exam_id")));
        ManEaminationActivity exam = start(ManEaminationActivity.class, examIntent());
        waitFor(() -> shown(exam, R.id.question_title_rv).startsWith("1、") && sheet(exam).getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, exam.findViewById(R.id.next_tv).getVisibility());

        // A hand-in report with one answer for question 1, as passed to the review screen.
        Intent report = new Intent().putExtra("result", "{\"exam_answer\":[{\"num\":1,\"status\":-1}]}").putExtra("exam_paper_id", 901);
        ManEaminationAnswerActivity review = start(ManEaminationAnswerActivity.class, report);
        waitFor(() -> shown(review, R.id.question_title_rv).equals("考生进入考场后应首先："));
        assertEquals(View.GONE, review.findViewById(R.id.next_tv).getVisibility());

        CountDownLatch go = new CountDownLatch(1);
        // The parsing request blocks for up to 10 seconds until released, so the sheet tap below
        // happens before any question is there. The request then fails, and the title must stay
        // empty.
        backend.route("Exam/getAllParsing", r -> { go.await(10, TimeUnit.SECONDS); throw new Backend.Fail("网络不稳定"); });
        ManEaminationAnswerActivity early = start(ManEaminationAnswerActivity.class, report);
        cell(sheet(early), 0).performClick(); // its questions have not come
        go.countDown();
        waitForNet();
        assertEquals("", shown(early, R.id.question_title_rv));
    }

    /**
     * The same extras as the timer test: paper 901, 30 minutes and a fixed ticket.
     */
    private static Intent examIntent() {
        return new Intent().putExtra("exam_paper_id", 901).putExtra("exam_time", 30).putExtra("zhunkaozheng", "12345678");
    }

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The answer sheet, one numbered cell per question.
     */
    private static RecyclerView sheet(Activity a) {
        return a.findViewById(R.id.select_question_rv);
    }

    /**
     * The choice rows of the current question.
     */
    private static RecyclerView options(Activity a) {
        return a.findViewById(R.id.question_rv);
    }

    /**
     * Taps the select area of the option at the given position and lets the screen update before
     * the next step.
     */
    private void choose(Activity exam, int option) {
        cell(options(exam), option).findViewById(R.id.select_ll).performClick();
        idle();
    }
}
