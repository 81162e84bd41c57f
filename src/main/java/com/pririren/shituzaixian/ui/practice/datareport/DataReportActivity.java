/*
 * Shows one category's data report. It reads category and mid from the launching intent, asks the
 * presenter for the report, then fills the totals and the per-tag list from the callback. A failed
 * request only toasts the server's message and leaves the earlier content in place.
 */
package com.pririren.shituzaixian.ui.practice.datareport;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.testreport.TestReportModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

/**
 * 数据报告 of a category (extras category, mid; mtype 4 marks this entry): totals and one row per
 * knowledge tag.
 */
public class DataReportActivity extends MVPListBaseActivity<DataReportContract.View, DataReportPresenter, TestReportModel.ExamTagInfoBean> implements DataReportContract.View {

    ImageView btnLeft;
    TextView tvTitle;
    TextView tvName;
    TextView tvCount;
    TextView tvAnswerCount;
    TextView tvRate;
    RecyclerView mList;
    private List<TestReportModel.ExamTagInfoBean> tags = new ArrayList<>();
    /**
     * category becomes null if the launcher omitted the extra; mid falls back to 0.
     */
    private String category = "";
    private int mid = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.data_report_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("数据报告");
        category = getIntent().getStringExtra("category");
        mid = getIntent().getIntExtra("mid", 0);
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.test_report_knowlage_item, tags, new LinearLayoutManager(getContext()));
        // category goes to the server as its mtype field, as DataReportPresenter shows.
        mPresenter.getDataReport(category, mid);
    }

    @Override
    public void convertView(RecyclerView view, BaseViewHolder holder, TestReportModel.ExamTagInfoBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        // Example: count 20, answer_count 15 and rate "75" give 共20道题,答对15道,正确率75%; the percent
        // sign is added here, not taken from the server's string.
        holder.setText(R.id.tv_info, String.format("共%s道题,答对%s道,正确率%s", bean.getCount(), bean.getAnswer_count(), bean.getAnswer_rate() + "%"));
    }

    @Override
    public void onGetDataReport(int code, String info, DataReportModel model) {
        // Success also needs a converted model; a code 1 reply that yields no model falls to the
        // toast branch.
        if (code == 1 && model != null) {
            tvName.setText(model.getName());
            tvCount.setText(model.getCount());
            tvAnswerCount.setText(model.getAnswer_count());
            tvRate.setText(model.getAnswer_rate() + "%");
            // Clear, then refill, so a repeated request replaces the rows instead of appending to
            // them; a null tag list leaves the list empty.
            tags.clear();
            if (model.getExam_tag_info() != null) tags.addAll(model.getExam_tag_info());
            getAdapter().notifyDataSetChanged();
        } else {
            showToast(info);
        }
    }

    public void onBtnLeftClicked() {
        finish();
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }
}
