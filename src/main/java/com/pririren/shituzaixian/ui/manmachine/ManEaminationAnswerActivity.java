/*
 * Shows a finished exam paper one question at a time, with the correct answer and its analysis.
 * onCreate parses the report JSON from the "result" extra into questSelectList, which fills a
 * five-column grid of numbered cells colored by each entry's status. It then asks the presenter
 * for the paper named by the "exam_paper_id" extra. setAllParsing stores the returned questions in
 * questAllList, and num indexes that list for the up/next buttons, grid taps and the option rows
 * alike. slectOnCLick redraws the title, answer, analysis and options for the current num, and
 * each option row is marked when the user's answer contains its letter.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.adapter.BaseRecyclerAdapter;
import com.pririren.shituzaixian.adapter.BaseRecyclerHolder;
import com.pririren.shituzaixian.ui.MyBaseActivity;
import com.pririren.shituzaixian.ui.practice.testreport.TestReportModel;
import com.pririren.shituzaixian.util.FullScreenUtils;
import com.luck.picture.lib.tools.ToastManage;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.util.utilcode.LogUtils;

/**
 * Implements the contract's View so setAllParsing and setPracticeReport can receive data; the view
 * fields are package-private so the binder class in this package can assign them.
 */
public class ManEaminationAnswerActivity extends MyBaseActivity implements ManEaminationAnswerContract.View {


    RecyclerView questionRv;
    RecyclerView selectQuestionRv;
    TextView upTv;
    TextView nextTv;
    TextView correctTv;
    TextView answerTv;
    TextView titleTv;
    TextView questionTitleRv;
    TextView seatNumTv;
    TextView submitTv;
    TextView questNumTv;
    LinearLayout lookAnswerLl;
    LinearLayout timeLl;
    TextView totalTimeTv;
    /**
     * Built in onCreate with this activity as both its context and its view.
     */
    private ManEaminationAnswerPresenter manEaminationPresenter;
    /**
     * Backed by questNowList, but each row also reads questAllList.get(num) while binding, so rows
     * can only bind once questAllList holds entry num.
     */
    private BaseRecyclerAdapter<ManEaminationAnswerBean.ExamInfoBean.ExamAnswerBean> questAdapter;
    /**
     * Every question of the paper, appended by setAllParsing; num indexes it.
     */
    private List<ManEaminationAnswerBean> questAllList = new ArrayList<>();
    /**
     * Options of question num only; cleared and refilled on each move, and questAdapter keeps this
     * same list object.
     */
    private List<ManEaminationAnswerBean.ExamInfoBean.ExamAnswerBean> questNowList = new ArrayList<>();
    /**
     * Report entries from the intent, one grid cell each; grid position i is taken as question i.
     */
    private List<TestReportModel.ExamAnswerBean> questSelectList = new ArrayList<>();
    private BaseRecyclerAdapter<TestReportModel.ExamAnswerBean> questSelectAdapter;
    /**
     * Stays 0 when the intent has no "exam_paper_id" extra.
     */
    private int exam_paper_id = 0;
    /**
     * 0-based index of the shown question; the up/next visibility rules keep it in 0..exam_num-1.
     */
    private int num = 0;
    /**
     * Question count taken from the first returned item; 0 until setAllParsing runs.
     */
    private int exam_num = 0;
    private String selectString = "";//选择的答案
    private String result = "";
    /**
     * Set by endExam so onDestroy can dismiss it.
     */
    private DialogInterface endDialogInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_man_eamination);
        // Must follow setContentView, because binding looks views up in the inflated layout; every
        // view field used below is null before this.
        ButterKnife.bind(this);
        titleTv.setText("当前试室：第一试室  当前场次：01  姓名：考生  性别：男  准考证号：8888788");
        titleTv.setTextSize(12);
        titleTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Timer, submit and (below) next are hidden and the look-answer panel is shown, so the
        // screen only pages through questions and their answers.
        timeLl.setVisibility(View.GONE);
        submitTv.setVisibility(View.GONE);
        // "Next" shows once setAllParsing knows the question count.
        nextTv.setVisibility(View.GONE);
        lookAnswerLl.setVisibility(View.VISIBLE);
        FullScreenUtils.fullScreen(this, statusBarLLayout, R.color.transparent);
        questionRv.setLayoutManager(new LinearLayoutManager(this));
        selectQuestionRv.setLayoutManager(new GridLayoutManager(this, 5));
        // Both adapters start here; questAdapter's row binding reads questAllList.get(num), which
        // does not run yet only because questNowList is still empty.
        initQuestAdapter();
        initQuestSelectAdapter();
        result = getIntent().getStringExtra("result");
        Gson gson = new Gson();
        questSelectList.clear();
        // Precondition: the "result" extra holds TestReportModel JSON, since getExam_answer is
        // called on the parsed object; Gson returns null for a null string.
        TestReportModel testReportModel = gson.fromJson(result, TestReportModel.class);
        exam_paper_id = getIntent().getIntExtra("exam_paper_id", 0);
        LogUtils.d("试卷id", exam_paper_id);
        questSelectList.addAll(testReportModel.getExam_answer());
        manEaminationPresenter = new ManEaminationAnswerPresenter(this, this);
        // setAllParsing is the View callback that receives the question list; until it runs only
        // the grid has content.
        manEaminationPresenter.getAllParsing(exam_paper_id);
    }

    /**
     * Builds a two-button prompt: the negative button dismisses it and closes the activity, the
     * positive one only shows a toast; the reference kept is the dialog from create().
     */
    private void endExam() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        endDialogInterface = builder.create();
        builder.setTitle("提示")
                .setMessage("考试时间结束，是否交卷")
                .setPositiveButton("交卷", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ToastManage.s(ManEaminationAnswerActivity.this, "交卷");
                    }
                });
        builder.setNegativeButton("关闭考试", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }
        });
        builder.show();
    }

    /**
     * Receives clicks from the binder for up_tv, next_tv and back_img; up and next only move num
     * by one and rely on slectOnCLick hiding each button at the ends to keep num in range.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.up_tv:
                num--;
                slectOnCLick();
                break;
            case R.id.next_tv:
                num++;
                slectOnCLick();
                break;
            case R.id.back_img:
                finish();
                break;
        }

    }

    //上一题、下一题题目选项显示
    private void slectOnCLick() {
        // With exam_num 5: num 0 hides up, and num 4 gives 4+1>=5 and hides next, so clicks cannot
        // leave 0..4.
        if (num <= 0) {
            upTv.setVisibility(View.GONE);
        } else {
            upTv.setVisibility(View.VISIBLE);
        }
        if (num + 1 >= exam_num) {
            nextTv.setVisibility(View.GONE);
        } else {
            nextTv.setVisibility(View.VISIBLE);
        }
        // Prefixes a 1-based number, e.g. num 2 shows "3、" before the title.
        questionTitleRv.setText(num + 1 + "、" + (questAllList.get(num).getExam_info().getExam_title()));
        correctTv.setText(questAllList.get(num).getExam_answer().getAnswer_name());
        LogUtils.d("答案解析", questAllList.get(num).getExam_answer().getAnalysis());
        answerTv.setText(questAllList.get(num).getExam_answer().getAnalysis());
        // Refilled in place because questAdapter holds this list; initQuestAdapter then only
        // notifies, since the adapter already exists.
        questNowList.clear();
        questNowList.addAll(questAllList.get(num).getExam_info().getExam_answer());
        initQuestAdapter();
        LogUtils.d("所有选中的答案selectString", selectString);
    }

    private void initQuestSelectAdapter() {
        // The first call builds the adapter and its click listener; later calls only notify,
        // because the grid keeps the same questSelectList.
        if (questSelectAdapter != null) {
            questSelectAdapter.notifyDataSetChanged();
        } else {
            questSelectAdapter = new BaseRecyclerAdapter<TestReportModel.ExamAnswerBean>(this,
                    questSelectList, R.layout.item_quest_select) {
                @Override
                public void convert(BaseRecyclerHolder holder, TestReportModel.ExamAnswerBean item, final int position, boolean isScrolling) {
                    holder.setText(R.id.num_tv, item.getNum() + "");
                    // Status 1 uses the right drawable with white text, -1 the nos drawable with
                    // A333333 text, and any other value, e.g. 0, the fault drawable with white
                    // text.
                    if (item.getStatus() == 1) {
                        holder.getText(R.id.num_tv).setBackgroundResource(R.drawable.shape_answer_bg_right);
                        holder.getText(R.id.num_tv).setTextColor(getResources().getColor(R.color.white));
                    } else if (item.getStatus() == -1) {
                        holder.getText(R.id.num_tv).setBackgroundResource(R.drawable.shape_answer_bg_nos);
                        holder.getText(R.id.num_tv).setTextColor(getResources().getColor(R.color.A333333));
                    } else {
                        holder.getText(R.id.num_tv).setBackgroundResource(R.drawable.shape_answer_bg_fault);
                        holder.getText(R.id.num_tv).setTextColor(getResources().getColor(R.color.white));

                    }
                }
            };
            selectQuestionRv.setAdapter(questSelectAdapter);
            questSelectAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView parent, View view, int position) {
                    // Grid position is used directly as the question index, which assumes the
                    // report entries and questAllList are in the same order. The grid is filled
                    // from the intent, so it can be tapped before the questions have come.
                    if (position >= questAllList.size()) return;
                    num = position;
                    slectOnCLick();
                }
            });
        }
    }

    private void initQuestAdapter() {
        // Same create-once pattern as the grid: later calls only notify after questNowList has
        // been refilled.
        if (questAdapter != null) {
            questAdapter.notifyDataSetChanged();
        } else {
            questAdapter = new BaseRecyclerAdapter<ManEaminationAnswerBean.ExamInfoBean.ExamAnswerBean>(this,
                    questNowList, R.layout.item_quest) {
                @Override
                public void convert(BaseRecyclerHolder holder, ManEaminationAnswerBean.ExamInfoBean.ExamAnswerBean item, final int position, boolean isScrolling) {

                    // A row is marked when the user's answer contains the letter for its position:
                    // with user_answer "AC", rows 0 and 2 get the sel drawable and the rest gray.
                    // The letter comes from position while the label below comes from sort, so
                    // both orders must match, and user_answer must be non-null for the shown
                    // question.
                    if ((questAllList.get(num).getUser_answer().contains("A") && position == 0) ||
                            (questAllList.get(num).getUser_answer().contains("B") && position == 1) ||
                            (questAllList.get(num).getUser_answer().contains("C") && position == 2) ||
                            (questAllList.get(num).getUser_answer().contains("D") && position == 3) ||
                            (questAllList.get(num).getUser_answer().contains("E") && position == 4) ||
                            (questAllList.get(num).getUser_answer().contains("F") && position == 5)
                            ) {
                        holder.getImageView(R.id.select_a_img).setImageResource(R.drawable.shape_answer_bg_sel);
                    } else {
                        holder.getImageView(R.id.select_a_img).setImageResource(R.drawable.shape_answer_bg_gray);
                    }
                    holder.setText(R.id.select_content_tv, item.getTitle());
                    // Sort 1..6 gives labels A：..F：; any other sort sets no label.
                    if (item.getSort() == 1) {
                        holder.setText(R.id.select_a_tv, "A：");
                    } else if (item.getSort() == 2) {
                        holder.setText(R.id.select_a_tv, "B：");
                    } else if (item.getSort() == 3) {
                        holder.setText(R.id.select_a_tv, "C：");
                    } else if (item.getSort() == 4) {
                        holder.setText(R.id.select_a_tv, "D：");
                    } else if (item.getSort() == 5) {
                        holder.setText(R.id.select_a_tv, "E：");
                    } else if (item.getSort() == 6) {
                        holder.setText(R.id.select_a_tv, "F：");
                    }
                }
            };
            questionRv.setAdapter(questAdapter);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setAllParsing(int code, String message, List<ManEaminationAnswerBean> list) {
        // A failed request brings a null list.
        if (list != null && list.size() > 0) {
            // num is still 0 on the first response, so the first item supplies the count and the
            // first question; exam_num 1 hides next (0+1>=1), while exam_num 5 shows it.
            exam_num = list.get(num).getExam_num();
            questionTitleRv.setText(list.get(num).getExam_info().getExam_title());
            correctTv.setText(list.get(num).getExam_answer().getAnswer_name());
            answerTv.setText(list.get(num).getExam_answer().getAnalysis());
            nextTv.setVisibility(num + 1 >= exam_num ? View.GONE : View.VISIBLE);
            // Appended before initQuestAdapter below, because its rows read questAllList.get(num)
            // while binding.
            questAllList.addAll(list);
            questNowList.clear();
            questNowList.addAll(list.get(num).getExam_info().getExam_answer());
            // The grid adapter already exists from onCreate, so this only notifies it.
            initQuestSelectAdapter();
            initQuestAdapter();
        }
    }

    @Override
    public void setPracticeReport(int code, String message, String result) {
        LogUtils.d("提交了试卷", result);
        Intent intent = new Intent(ManEaminationAnswerActivity.this, ManEaminationAssignmentActivity.class);
        intent.putExtra("result", result);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only set once endExam has run; null otherwise.
        if (endDialogInterface != null) {
            endDialogInterface.dismiss();
        }
    }
}
