/*
 * Turns a finished practice run into a report screen. Once the views are set up, submitTestResult
 * reads the questions held by TestHubHelper, builds one JSON answer entry per question and asks
 * the presenter for the report. onGetPracticeReport then fills the knowledge list and the answer
 * grid from the reply. These steps share exam_real_id: it starts empty, takes the first question's
 * paper id when answers are sent, and is replaced by the server's id on success. Every path into
 * AnalysisActivity stops with a toast while it is empty.
 */
package com.pririren.shituzaixian.ui.practice.testreport;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.analysis.AnalysisActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.utilcode.LogUtils;

public class TestReportActivity extends MVPListBaseActivity<TestReportContract.View, TestReportPresenter, TestReportModel.ExamTagInfoBean> implements TestReportContract.View {
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    TextView tvName;
    TextView tvCount;
    RecyclerView mList;
    RecyclerView rvKnowledgeList;
    /**
     * Knowledge-point rows from the report; onGetPracticeReport appends to this list and
     * convertView draws each row.
     */
    private List<TestReportModel.ExamTagInfoBean> rvKnowledges = new ArrayList<>();
    /**
     * Per-question results from the report, backing answerAdapter; onTvFaultTestClicked also
     * counts the correct entries here.
     */
    private List<TestReportModel.ExamAnswerBean> answers = new ArrayList<>();
    private BaseQuickAdapter<TestReportModel.ExamAnswerBean, BaseViewHolder> answerAdapter;
    TextView tvFaultTest;
    TextView tvAllTest;
    /**
     * Stays empty until submitTestResult runs, so a tap before then shows the paper-id toast
     * instead of opening the analysis.
     */
    private String exam_real_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.test_report_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("练习报告");
    }

    @Override
    protected void initView_Bindings() {
        ivSearch.setVisibility(View.VISIBLE);
        // bindList hands rvKnowledges and its item layout to the base class; onGetPracticeReport
        // later notifies getAdapter() after filling the list.
        bindList(rvKnowledgeList, R.layout.test_report_knowlage_item, rvKnowledges, new LinearLayoutManager(getContext()));
        answerAdapter = new BaseQuickAdapter<TestReportModel.ExamAnswerBean, BaseViewHolder>(R.layout.report_answer_item_layout, answers) {
            @Override
            protected void convert(BaseViewHolder holder, TestReportModel.ExamAnswerBean bean) {
                // A cell is checked when status is 1, the same value onTvFaultTestClicked counts
                // as correct.
                holder.setChecked(R.id.chk_answer_state, bean.getStatus() == 1);
                // Prepending "" makes the number a CharSequence, so setText shows it as text
                // instead of reading an int as a string resource id.
                holder.setText(R.id.chk_answer_state, "" + Integer.valueOf(bean.getNum()));
            }
        };
        answerAdapter.bindToRecyclerView(mList);
        // Eight answer cells per row.
        mList.setLayoutManager(new GridLayoutManager(getContext(), 8));
        answerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(exam_real_id)) {
                    showToast("试卷id有误");
                    return;
                }
                // Passes the same flag 1 that onTvAllTestClicked passes, plus the tapped position.
                AnalysisActivity.start(getContext(), exam_real_id, 1, position);
            }
        });
        // Runs only after both lists and adapters exist, because the reply writes into them.
        submitTestResult();
    }

    /**
     * Builds one AnswerToSubmit per question held in TestHubHelper and posts them as a JSON array.
     * An empty question list (e.g. the screen restored after the report cleared the stored copy)
     * shows a toast and closes the screen.
     */
    private void submitTestResult() {
        List<QuestionModel> questionList = TestHubHelper.get().getQuestionList();
        if (questionList.isEmpty()) {
            showToast("无数据");
            finish();
            return;
        }
        // Every question is taken to belong to the first one's paper; this id is used only until
        // the server returns its own.
        exam_real_id = questionList.get(0).getExam_info().getExam_paper_id() + "";
        List<AnswerToSubmit> list = new ArrayList<>();
        for (int i = 0; i < questionList.size(); i++) {
            QuestionModel questionModel = questionList.get(i);


            AnswerToSubmit answer = new AnswerToSubmit();

            answer.setExam_id(questionModel.getExam_info().getExam_id() + "");
            answer.setSort(questionModel.getExam_info().getNum() + "");
            answer.setType(questionModel.getExam_info().getType() + "");
            StringBuilder builder = new StringBuilder();

            // selected options, comma-separated
            List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> exam_answer = questionModel.getExam_info().getExam_answer();
            for (int j = 0; j < exam_answer.size(); j++) {
                if (exam_answer.get(j).isSelect()) {
                    // A comma goes in only once the builder holds something. With options of sort
                    // 1 and 3 selected, the answer is "1,3". A question with nothing selected
                    // sends an empty answer.
                    builder.append((builder.length() == 0 ? "" : ",") + exam_answer.get(j).getSort());
                }
            }
            answer.setAnswer(builder.toString());
            list.add(answer);
        }
        String answersJson = JSON.toJSONString(list);
        LogUtils.d(answersJson);

        mPresenter.getPracticeReport(exam_real_id, answersJson);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on knowledge rows are left to the base class.
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void convertView(RecyclerView view, BaseViewHolder holder, TestReportModel.ExamTagInfoBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        // With count 10, answer_count 7 and answer_rate 70, the three slots read 10, 7 and 70%;
        // the percent sign is added here.
        holder.setText(R.id.tv_info, String.format("共%s道题,答对%s道,正确率%s", bean.getCount(), bean.getAnswer_count(), bean.getAnswer_rate() + "%"));
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the view fields and click handlers, after super.onCreate has run.
        ButterKnife.bind(this);
    }

    public void onBtnLeftClicked() {
        finish();
    }

    public void onTvFaultTestClicked() {
        if (TextUtils.isEmpty(exam_real_id)) {
            showToast("试卷id有误");
            return;

        }
        // The answers from the report are needed here. An empty list shows an error toast, and a
        // list whose entries all have status 1 shows a toast that there are no wrong questions.
        if (answers != null && answers.size() > 0) {
            int rightCount = 0;
            for (int i = 0; i < answers.size(); i++) {
                if (answers.get(i).getStatus() == 1) {
                    rightCount++;
                }
            }
            if (rightCount == answers.size()) {
                showToast("没有错题");
                return;
            }

        } else {
            showToast("数据有误");
            return;
        }
        // Passes flag 0, where the all-questions handler passes 1.
        AnalysisActivity.start(TestReportActivity.this, exam_real_id, 0);
    }

    public void onTvAllTestClicked() {
        if (TextUtils.isEmpty(exam_real_id)) {
            showToast("试卷id有误");
            return;
        }
        AnalysisActivity.start(TestReportActivity.this, exam_real_id, 1);
    }

    @Override
    public void onGetPracticeReport(int code, String msg, TestReportModel data) {
        try {
            if (code == 1 && data != null) {
                // The server's id replaces the one taken from the first question, and later
                // analysis screens use it.
                exam_real_id = data.getExam_real_id();
                tvName.setText(data.getName());
                tvCount.setText(data.getCount());
                // These lists are appended to, not replaced, so a second successful reply would
                // add its rows after those already shown.
                rvKnowledges.addAll(data.getExam_tag_info());
                answers.addAll(data.getExam_answer());

                getAdapter().notifyDataSetChanged();
                answerAdapter.notifyDataSetChanged();
            } else {
                showToast(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(msg);
        }
    }

}
