/*
 * Shows the analysis answer sheet by copying WrongHubHelper's question list into its own list and
 * binding that to the grid. A tap finishes with that cell's index so the caller can jump there.
 * With an empty list it toasts and closes at once. The presenter adds no calls, so all data comes
 * from the helper.
 */
package com.pririren.shituzaixian.ui.practice.analysis.analysissheet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.analysis.WrongHubHelper;
import com.pririren.shituzaixian.ui.practice.analysis.WrongParsingModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/**
 * Answer sheet of the analysis screen: a 7-column grid with one cell per question of WrongHubHelper.
 * Tapping a cell returns its index as "position" with RESULT_OK.
 */
public class AnalysisSheetActivity extends MVPListBaseActivity<AnalysisSheetContract.View, AnalysisSheetPresenter, WrongParsingModel> implements AnalysisSheetContract.View {

    ImageView btnLeft;
    TextView tvTitle;
    RecyclerView mList;
    /**
     * The adapter's backing list: it must be changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<WrongParsingModel> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.analysis_sheet_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("答题卡");
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.answer_sheet_item_layout, datas, new GridLayoutManager(getContext(), 7));
    }

    @Override
    protected void onReady() {
        List<WrongParsingModel> list = WrongHubHelper.get().getQuestionList();
        // With nothing to jump to, the screen leaves without setResult, so the caller receives
        // RESULT_CANCELED.
        if (list.size() > 0) {
            datas.clear();
            datas.addAll(list);
            getAdapter().notifyDataSetChanged();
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
        // The adapter position equals the index in the helper's list because datas copies that
        // list in order.
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, WrongParsingModel item) {
        // A cell is marked when the question was answered.
        boolean isChecked = !TextUtils.isEmpty(item.getUser_answer()) && !"未作答".equals(item.getUser_answer());
        // The label is 1-based: the cell at layout position 0 shows "1".
        helper.setText(R.id.chk_selectState, (helper.getLayoutPosition() + 1) + "");
        helper.setChecked(R.id.chk_selectState, isChecked);
        helper.setTextColor(R.id.chk_selectState, ContextCompat.getColor(getContext(), isChecked ? R.color.white : R.color.color_answer_dark));
    }

    public void onViewClicked() {
        finish();
    }
}
