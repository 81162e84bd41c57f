/*
 * Shows the current test's questions as a seven-column grid of numbered cells and marks each
 * question that has any answer option selected. showData reads the question list from the
 * TestHubHelper singleton, copies it into datas (the list the adapter was bound to) and notifies
 * the adapter. That refresh runs when the views are bound, in onReady, and whenever the fragment
 * becomes visible to the user. Tapping a cell reports its position to the host through ItemClick,
 * and the submit button opens the test report and finishes the host activity.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.testpagelist.sheet;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;
import com.pririren.shituzaixian.ui.practice.testreport.TestReportActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;

public class AnswerSheetFragment extends MVPListBaseFragment<SheetContract.View, SheetPresenter, QuestionModel> implements SheetContract.View {

    TextView tvName;
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView tvSubmit;
    /**
     * Backing list handed to bindList. showData clears and refills this same instance, so the
     * adapter has to keep being given this list and never a new one.
     */
    private List<QuestionModel> datas = new ArrayList<>();

    private List<QuestionModel> questionModels;

    /**
     * Callback the host installs with setItemClick. The position it receives is the adapter
     * position, which equals the index in TestHubHelper's question list because datas copies that
     * list in order.
     */
    public interface ItemClick {
        void onSelect(int pos);
    }

    ItemClick itemClick;

    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.answer_sheet2_list_layout;
    }

    @Override
    protected void initView_Bindings() {
        // Seven columns per row: for example 20 questions fill two full rows and six cells of a
        // third.
        bindList(mList, R.layout.answer_sheet_item_layout, datas, new GridLayoutManager(getContext(), 7));
        showData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            showData();
        }
    }

    @Override
    protected void onFirstIn(Bundle mSavedInstanceState) {
    }

    @Override
    protected void onReady() {
        showData();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    private void showData() {
        // Any exception in the refresh is caught and dropped, leaving the grid as it was.
        try {
            questionModels = TestHubHelper.get().getQuestionList();
            if (questionModels != null && questionModels.size() > 0) {
                try {
                    // A paper name that can't be read only shows a toast; the grid is still filled
                    // below.
                    tvName.setText(questionModels.get(0).getExam_info().getExam_paper_name());
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("试卷数据无法解析");
                }
                datas.clear();
                datas.addAll(questionModels);
                getAdapter().notifyDataSetChanged();
                if (datas.size() > 0) {
                    layoutEmpty.setVisibility(View.GONE);
                } else {
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                showToast("无数据");
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if (itemClick != null) {
            itemClick.onSelect(position);
        }
    }

    @Override
    public void convertView(RecyclerView view, BaseViewHolder holder, QuestionModel item) {
        // A question counts as answered when at least one of its options reports isSelect; an
        // empty option list leaves it unanswered.
        List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> examAnswer = item.getExam_info().getExam_answer();
        boolean isselect = false;
        for (int i = 0; i < examAnswer.size(); i++) {
            if (examAnswer.get(i).isSelect()) {
                isselect = true;
                break;
            }
        }

        // The stored number is shown plus one, so a question with num 0 is labelled 1 and num 4 is
        // labelled 5.
        holder.setText(R.id.chk_selectState, "" + (Integer.valueOf(item.getExam_info().getNum()) + 1));
        holder.setChecked(R.id.chk_selectState, isselect);
        holder.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), isselect ? R.color.white : R.color.color_answer_dark));


    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    //提交试卷
    private void submit() {
        // Starts the report screen and then finishes the host activity, so going back from the
        // report does not return to the test.
        gotoActivity(TestReportActivity.class);
        getActivity().finish();
    }
}
