/*
 * Shows the current question list as a seven-column answer sheet, lets the user jump back to one
 * question or submit, and returns the choice to the calling screen as an activity result. onReady
 * copies the questions held by TestHubHelper into datas. The adapter bound in initView_Bindings
 * draws each question through convertView. Taps come back through onItemClick or onViewClicked,
 * and both exits call setResult before finish, carrying either a position or an isSubmit flag.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.answersheet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;
import com.pririren.shituzaixian.ui.practice.testreport.TestReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class AnswerSheetActivity extends MVPListBaseActivity<AnswerSheetContract.View, AnswerSheetPresenter, QuestionModel> implements AnswerSheetContract.View {

    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    TextView tvName;
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView tvSubmit;
    private List<QuestionModel> questionModels;
    /**
     * Backing list handed to the adapter; onReady refills it in place with clear and addAll, so
     * the adapter keeps the same list and only needs notifyDataSetChanged.
     */
    private List<QuestionModel> datas = new ArrayList<>();
    /**
     * Read from the toSubmit intent extra; when true the sheet submits straight away instead of
     * waiting for a tap.
     */
    private boolean toSubmit =false;

    @Override
    protected int getLayoutId() {
        return R.layout.answer_sheet_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle saveInstanceState) {
        tvTitle.setText("答题卡");
        toSubmit = getIntent().getBooleanExtra("toSubmit", false);
    }

    @Override
    protected void initView_Bindings() {

        // Seven cells per row; datas is filled in onReady, which then notifies the adapter.
        bindList(mList, R.layout.answer_sheet_item_layout, datas, new GridLayoutManager(getContext(), 7));
        // Acts only if onFirstIn has already read the toSubmit extra; before that the flag is
        // still false.
        if (toSubmit) {
            showToast("提交中...");
            submit();
        }
    }

    @Override
    protected void onReady() {

        questionModels = TestHubHelper.get().getQuestionList();

        // A null or empty question list leaves nothing to show, so the sheet toasts and closes.
        if (null != questionModels && questionModels.size() > 0) {
            // The paper name is taken from the first question only; if its exam info cannot be
            // read, a toast reports it but the list is still filled.
            try {
                tvName.setText(questionModels.get(0).getExam_info().getExam_paper_name());
            } catch (Exception e) {
                e.printStackTrace();
                showToast("试卷数据无法解析");
            }

            datas.clear();
            datas.addAll(questionModels);
            getAdapter().notifyDataSetChanged();
            if (datas.size()>0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            showToast("无数据");
            finish();
        }
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent();
        // The caller receives the zero-based adapter position of the tapped question under the
        // position extra.
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, QuestionModel item) {
        // A cell counts as answered when any option is selected, or when user_answer is neither
        // empty nor 未作答; since && binds tighter than ||, the two string tests act as one term.
        // With an empty option list the loop never runs, so the cell stays unchecked.
        List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> exam_answer = item
                .getExam_info().getExam_answer();
        boolean isChecked = false;
        for (int i = 0; i < exam_answer.size(); i++) {
            if (exam_answer.get(i).isSelect() ||  !"".equals(item.getUser_answer())&&!"未作答".equals(item.getUser_answer())) {
                isChecked = true;
                break;
            }
        }
        // Labels show num plus one, so a question whose num is 0 is shown as 1.
        helper.setText(R.id.chk_selectState, (Integer.valueOf(item.getExam_info().getNum()) + 1) + "");

        helper.setChecked(R.id.chk_selectState, isChecked);
        // Checked cells use white text, unchecked ones color_answer_dark.
        helper.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), isChecked ? R.color.white : R.color.color_answer_dark));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and wires btnLeft and tv_submit to onViewClicked; until this runs
        // those fields are null.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:

                finish();
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:

                break;
        }
    }

    private void submit() {

        // Opens the report screen and also returns isSubmit true, so the caller learns the sheet
        // was submitted as this activity finishes.
        gotoActivity(TestReportActivity.class);
        Intent intent = new Intent();
        intent.putExtra("isSubmit", true);
        setResult(RESULT_OK, intent);
        finish();

    }
}
