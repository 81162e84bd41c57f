/*
 * Runs a timed multiple-choice exam. The presenter loads one question at a time into questList and
 * the whole answer sheet into questSelectList, while answerList and typeList keep each question's
 * chosen options and type at the same index. Every move to another question (previous, next or a
 * sheet cell) first saves the on-screen choices through slectOnCLick, then changes num and asks
 * for that question through initApi. setAnswerInfo restores earlier choices from answerList.
 * Handing in, by button or from the dialog shown when the countdown ends, turns the saved answers
 * into JSON for the presenter, and a successful result opens the report screen and closes this
 * one.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.adapter.BaseRecyclerAdapter;
import com.pririren.shituzaixian.adapter.BaseRecyclerHolder;
import com.pririren.shituzaixian.ui.MyBaseActivity;
import com.pririren.shituzaixian.ui.practice.testreport.AnswerToSubmit;
import com.pririren.shituzaixian.util.FullScreenUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.TimeHelper;
import lnkj.lnlibrary.util.utilcode.LogUtils;

/**
 * 人机考试中间页
 */

public class ManEaminationActivity extends MyBaseActivity implements ManEaminationContract.View {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.seat_num_tv)
    TextView seatNumTv;
    @BindView(R.id.question_title_rv)
    TextView questionTitleRv;

    @BindView(R.id.question_rv)
    RecyclerView questionRv;
    @BindView(R.id.select_question_rv)
    RecyclerView selectQuestionRv;
    @BindView(R.id.up_tv)
    TextView upTv;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    @BindView(R.id.total_time_tv)
    TextView totalTimeTv;
    @BindView(R.id.quest_num_tv)
    TextView questNumTv;
    @BindView(R.id.look_answer_ll)
    LinearLayout lookAnswerLl;
    @BindView(R.id.correct_tv)
    TextView correctTv;
    @BindView(R.id.answer_tv)
    TextView answerTv;


    /**
     * Shows the options of the current question from questList; it is built once in
     * initQuestAdapter and afterwards only told to refresh, so questList is changed in place
     * rather than replaced.
     */
    private BaseRecyclerAdapter<ManEaminationBean.ExamAnswerBean> questAdapter;
    private List<ManEaminationBean.ExamAnswerBean> questList = new ArrayList<>();
    /**
     * Last parsed question response, replaced on each successful setAnswerInfo.
     */
    private ManEaminationBean manEaminationBean;

    private ManEaminationPresenter manEaminationPresenter;
    /**
     * Paper id from the Intent (0 when the extra is absent), sent with every presenter request.
     */
    private int exam_paper_id;
    private BaseRecyclerAdapter<ManEaminationSelectBean> questSelectAdapter;
    /**
     * Answer sheet cells, one per item from setAnswerSheet; a cell's select flag colors it as
     * answered.
     */
    private List<ManEaminationSelectBean> questSelectList = new ArrayList<>();
    /**
     * One entry per question, indexed like questSelectList; each is the chosen option sorts joined
     * by "/", or "" when unanswered. It is padded to exam_num in setAnswerInfo, so slectOnCLick
     * saves nothing before the first response.
     */
    private List<String> answerList = new ArrayList<>();
    /**
     * Each question's type as its response gave it, indexed like answerList; "0" until the
     * question has been loaded.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * Zero-based index of the question on screen; it also indexes answerList, typeList and
     * questSelectList.
     */
    private int num = 0;
    /**
     * Count of answered questions, recounted from answerList in slectOnCLick.
     */
    private int selectNum = 0;
    /**
     * The three dialogs are kept so onDestroy can dismiss whichever is showing.
     */
    private DialogInterface dialogInterface;
    private DialogInterface subDialogInterface;
    private DialogInterface endDialogInterface;
    private CountDownTimer timer;
    /**
     * Exam length in minutes from the Intent; with 0 the timer's duration is 0, so it finishes as
     * soon as it starts and endExam opens.
     */
    private int exam_time = 0;
    /**
     * Question count from the last question response; 0 until one arrives, and it drives nextTv
     * visibility and the padding of answerList.
     */
    private int exam_num = 0;
    private String time_left = "";
    /**
     * Type of the question on screen; types 1 and 2 allow one option, any other value lets options
     * toggle independently.
     */
    private int type = 0;
    /**
     * Built in slectOnCLick as "/1/3" before its leading slash is cut off.
     */
    private String selectString = "";
    /**
     * String extra shown at the end of the title line; if the extra is absent it is null and the
     * title shows "null".
     */
    private String zhunkaozheng = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_man_eamination);
        ButterKnife.bind(this);
        FullScreenUtils.fullScreen(this, statusBarLLayout, R.color.transparent);
        exam_paper_id = getIntent().getIntExtra("exam_paper_id", 0);
        exam_time = getIntent().getIntExtra("exam_time", 0);
        zhunkaozheng = getIntent().getStringExtra("zhunkaozheng");
        titleTv.setText("当前试室：第一试室  当前场次：101  姓名：考生1  性别：男  准考证号：" + zhunkaozheng);
        titleTv.setTextSize(12);
        titleTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        // Options are listed vertically; the answer sheet is a grid of five cells per row.
        questionRv.setLayoutManager(new LinearLayoutManager(this));
        selectQuestionRv.setLayoutManager(new GridLayoutManager(this, 5));
        initQuestAdapter();
        initQuestSelectAdapter();
        manEaminationPresenter = new ManEaminationPresenter(this, this);
        // Loads the first question (num is 0) and the answer sheet.
        manEaminationPresenter.getAnswerInfo(exam_paper_id, num);
        manEaminationPresenter.getAnswerSheet(exam_paper_id);

        // Counts down exam_time minutes in milliseconds with one tick per second, e.g. 90 minutes
        // gives 5,400,000 ms; each tick shows the remaining whole seconds through TimeHelper.
        timer = new CountDownTimer(exam_time * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                time_left = TimeHelper.second2String(millisUntilFinished / 1000);
                totalTimeTv.setText("考试总时间" + exam_time + "分钟  剩余" + time_left);
            }

            @Override
            public void onFinish() {
                endExam();
            }
        };
        timer.start();
        answerList.clear();
    }

    /**
     * The positive button hands the exam in as the submit dialog does; the negative one closes it.
     */
    private void endExam() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ManEaminationActivity.this);
        // The dialog show() displays below is the one kept, so onDestroy dismisses it.
        builder.setTitle("提示").setMessage("考试时间结束，是否交卷")
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitExam();
                    }
                });
        builder.setNegativeButton("关闭考试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
                finish();
            }
        });
        endDialogInterface = builder.show();
    }

    @OnClick({R.id.back_img, R.id.up_tv, R.id.next_tv, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                backDialog();
                break;
            // The choices are saved under the current num before num moves.
            case R.id.up_tv:
                slectOnCLick();
                num--;
                initApi();
                break;
            case R.id.next_tv:
                slectOnCLick();
                num++;
                initApi();
                break;
            case R.id.submit_tv:
                submitDailog();
                break;
        }
    }

    /**
     * Hides "previous" on the first question and "next" on the last, empties the options of the
     * question left, then loads question num; exam_num comes from the last response, so it is 0
     * until one arrives.
     */
    private void initApi() {
        if (num <= 0) {
            upTv.setVisibility(View.GONE);
        } else {
            upTv.setVisibility(View.VISIBLE);
        }

        if ((num + 1) >= exam_num) {
            nextTv.setVisibility(View.GONE);
        } else {
            nextTv.setVisibility(View.VISIBLE);
        }
        // Clearing questList before the request means slectOnCLick saves nothing if another move
        // comes before the response.
        questList.clear();
        initQuestAdapter();
        manEaminationPresenter.getAnswerInfo(exam_paper_id, num);
    }

    /**
     * 根据选定的情况 修改存放答案的list
     */
    private void slectOnCLick() {
        // No options of question num are on screen until its response comes; there is nothing
        // to save then.
        if (questList.isEmpty()) {
            return;
        }
        // Joins the sort of each selected option behind a slash, e.g. options 1 and 3 give "/1/3",
        // stored as "1/3"; with none selected "" is stored and the sheet cell is unmarked.
        selectString = "";
        for (int i = 0; i < questList.size(); i++) {
            if (questList.get(i).isSelect()) {
                selectString = selectString + "/" + questList.get(i).getSort();
            }
        }
        if (selectString.length() > 0) {
            // The answer sheet may not have loaded yet; then only answerList takes the choice.
            answerList.set(num, selectString.substring(1, selectString.length()));
            if (num < questSelectList.size()) questSelectList.get(num).setSelect(true);
        } else {
            answerList.set(num, "");
            if (num < questSelectList.size()) questSelectList.get(num).setSelect(false);
        }
        initQuestSelectAdapter();
        // Recounts from scratch, so re-answering or clearing a question keeps the count right;
        // e.g. answers ["1", "", "2/4"] give 2.
        selectNum = 0;
        for (int i = 0; i < answerList.size(); i++) {
            if (answerList.get(i).length() > 0) {
                selectNum++;
            }
        }
        questNumTv.setText("总题数： [ " + exam_num + " ]   已答 [ " + selectNum + " ] 题");
        LogUtils.d("所有选中的答案selectString", selectString);
        LogUtils.d("所有选中的答案", answerList.toString());
    }

    /**
     * Asks for confirmation; only the positive button hands in, and the dialog is kept so
     * onDestroy can dismiss it.
     */
    private void submitDailog() {
        // 创建提交对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示").setMessage("确定要提交了吗")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitExam();
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        subDialogInterface = builder.show();

    }

    /**
     * Saves the choices on screen first so the current question is included, then builds one entry
     * per answer sheet cell from questSelectList, typeList and answerList at the same index;
     * slashes become commas, so "1/3" is sent as "1,3" and an unanswered question as "".
     */
    private void submitExam() {
        slectOnCLick();
        List<AnswerToSubmit> answerToSubmitList = new ArrayList<>();
        for (int i = 0; i < questSelectList.size(); i++) {
            AnswerToSubmit answerToSubmit = new AnswerToSubmit();
            answerToSubmit.setExam_id("" + questSelectList.get(i).getExam_id());
            answerToSubmit.setSort("" + questSelectList.get(i).getSort());
            // Each entry gets its own question's type.
            answerToSubmit.setType(typeList.get(i));
            answerToSubmit.setAnswer(answerList.get(i).replace("/", ","));
            answerToSubmitList.add(answerToSubmit);
        }
        String answerStr = JSON.toJSONString(answerToSubmitList);

        LogUtils.d("交卷---", answerStr);
        // The presenter receives the paper id and the JSON array; its result returns through
        // setPracticeReport.
        manEaminationPresenter.getPracticeReport("" + exam_paper_id, answerStr);
    }

    /**
     * Builds the answer sheet adapter on the first call and later only refreshes it.
     */
    private void initQuestSelectAdapter() {
        if (questSelectAdapter != null) {
            questSelectAdapter.notifyDataSetChanged();
        } else {
            questSelectAdapter = new BaseRecyclerAdapter<ManEaminationSelectBean>(this, questSelectList, R.layout.item_quest_select) {
                @Override
                public void convert(BaseRecyclerHolder helper, ManEaminationSelectBean item, int position, boolean isScrolling) {
                    // Shows the cell's value, which setAnswerSheet sets to position plus one, so
                    // cells read 1, 2, 3 and so on.
                    helper.setText(R.id.num_tv, "" + item.getValue());
                    if (item.isSelect()) {
                        helper.getText(R.id.num_tv).setBackgroundResource(R.drawable.shape_answer_bg_sel);
                        helper.getText(R.id.num_tv).setTextColor(getResources().getColor(R.color.white));
                    } else {
                        helper.getText(R.id.num_tv).setBackgroundResource(R.drawable.shape_answer_bg_nos);
                        helper.getText(R.id.num_tv).setTextColor(getResources().getColor(R.color.A333333));

                    }
                }
            };

            selectQuestionRv.setAdapter(questSelectAdapter);
            questSelectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Saves the current choices, jumps num to the tapped cell's position and loads
                    // that question.
                    slectOnCLick();
                    num = position;
                    initApi();
                }
            });
        }
    }

    /**
     * Builds the option list adapter on the first call and later only refreshes it.
     */
    private void initQuestAdapter() {
        if (questAdapter != null) {
            questAdapter.notifyDataSetChanged();
        } else {
            questAdapter = new BaseRecyclerAdapter<ManEaminationBean.ExamAnswerBean>(this, questList, R.layout.item_quest) {
                @Override
                public void convert(BaseRecyclerHolder helper, ManEaminationBean.ExamAnswerBean item, int position, boolean isScrolling) {
                    ImageView selectAImg = helper.getImageView(R.id.select_a_img);
                    if (item.isSelect()) {
                        selectAImg.setImageResource(R.drawable.shape_answer_bg_sel);
                    } else {
                        selectAImg.setImageResource(R.drawable.shape_answer_bg_gray);
                    }
                    helper.setText(R.id.select_content_tv, item.getTitle());
                    // Sorts 1 to 6 are labeled A to F.
                    if (item.getSort() == 1) {
                        helper.setText(R.id.select_a_tv, "A：");
                    } else if (item.getSort() == 2) {
                        helper.setText(R.id.select_a_tv, "B：");
                    } else if (item.getSort() == 3) {
                        helper.setText(R.id.select_a_tv, "C：");
                    } else if (item.getSort() == 4) {
                        helper.setText(R.id.select_a_tv, "D：");
                    } else if (item.getSort() == 5) {
                        helper.setText(R.id.select_a_tv, "E：");
                    } else if (item.getSort() == 6) {
                        helper.setText(R.id.select_a_tv, "F：");
                    }

                    helper.getLinearLayout(R.id.select_ll).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Types 1 and 2 act as single choice: tapping an unselected option
                            // clears the others and selects it, tapping the selected one does
                            // nothing; other types toggle only the tapped option. Selections live
                            // in questList until slectOnCLick copies them to answerList.
                            if (type == 2 || type == 1) {
                                if (!item.isSelect()) {
                                    for (int i = 0; i < questList.size(); i++) {
                                        questList.get(i).setSelect(false);
                                    }
                                    questList.get(position).setSelect(true);
                                }
                            } else {
                                if (item.isSelect()) {
                                    questList.get(position).setSelect(false);
                                } else {
                                    questList.get(position).setSelect(true);
                                }

                            }
                            notifyDataSetChanged();
                        }
                    });
                }
            };

            questionRv.setAdapter(questAdapter);
        }
    }

    /**
     * 处理返回按钮监听事件，返回键的keyCode值为4
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consuming the key makes the back button ask before leaving instead of finishing at once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            backDialog();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Confirming closes the activity without handing in; nothing is submitted.
     */
    private void backDialog() {
        // 创建退出对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(ManEaminationActivity.this);
        builder.setTitle("提示").setMessage("确定要退出考试吗")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                arg0.dismiss();
            }
        });
        dialogInterface = builder.show();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the kept dialogs so none outlives the window, and cancels the timer so
        // onFinish cannot open endExam after the screen is gone.
        super.onDestroy();
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        if (subDialogInterface != null) {
            subDialogInterface.dismiss();
        }
        if (timer != null) {
            timer.cancel();
        }
        if (endDialogInterface != null) {
            endDialogInterface.dismiss();
        }

    }

    @Override
    public void setAnswerInfo(int code, String msg, String model) {
        // A failed request brings "" and no question.
        if (code != 1) {
            ToastManage.s(this, msg);
            return;
        }
        // Every question response carries exam_num and type, so the buttons and the option
        // behavior follow the latest one.
        manEaminationBean = new Gson().fromJson(model, ManEaminationBean.class);
        exam_num = manEaminationBean.getExam_num();
        type = manEaminationBean.getType();
        questionTitleRv.setText(num + 1 + "、" + manEaminationBean.getExam_title());
        nextTv.setVisibility((num + 1) >= exam_num ? View.GONE : View.VISIBLE);
        questNumTv.setText("总题数： [ " + exam_num + " ]   已答 [ " + selectNum + " ] 题");
        //按已存答案 更新 questList
        questList.clear();
        // When answerList is shorter than exam_num, "" and "0" entries are appended so that set
        // calls at any question index work.
        if (answerList.size() < exam_num) {
            for (int i = 0; i < exam_num; i++) {
                answerList.add("");
                typeList.add("0");
                LogUtils.d("sort", manEaminationBean.getNum());
            }
        }
        // Records this question's type for submitExam.
        typeList.set(num, "" + type);


        // Restores earlier choices by a text test: a stored "1/3" contains "1" and "3", so the
        // options with sort 1 and 3 come back selected.
        String selectAnswerStr = answerList.get(num);
        for (int i = 0; i < manEaminationBean.getExam_answer().size(); i++) {
            if (selectAnswerStr.contains("" + manEaminationBean.getExam_answer().get(i).getSort())) {
                manEaminationBean.getExam_answer().get(i).setSelect(true);
            }
            questList.add(manEaminationBean.getExam_answer().get(i));
        }

        initQuestAdapter();

    }

    @Override
    public void setAnswerSheet(int code, String msg, List<ManEaminationResultBean> model) {
        // Rebuilds the sheet with one unselected cell per item, numbered from 1 and carrying the
        // item's exam_id; a null or empty model leaves the sheet empty.
        questSelectList.clear();
        if (model != null && model.size() > 0) {
            for (int i = 0; i < model.size(); i++) {
                questSelectList.add(new ManEaminationSelectBean(i + 1, false, false, model.get(i).getExam_id() + "", "0", "" + i, ""));
            }
        }


        LogUtils.d("获取到所有题目", questSelectList.toString());
        initQuestSelectAdapter();
    }

    @Override
    public void setPracticeReport(int code, String msg, String model) {
        // A failed hand-in keeps the exam open so it can be handed in again.
        if (code != 1) {
            ToastManage.s(this, msg);
            return;
        }
        // Passes the raw result string and paper id to the report screen, then finishes so back
        // does not return to the exam.
        LogUtils.d("提交了试卷", model);
        Intent intent = new Intent(ManEaminationActivity.this, ManEaminationAssignmentActivity.class);
        intent.putExtra("result", model);
        intent.putExtra("exam_paper_id", exam_paper_id);
        startActivity(intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
