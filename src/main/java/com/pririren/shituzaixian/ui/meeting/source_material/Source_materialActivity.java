/*
 * Shows the accumulated source material for one exam paper as a vertical list. On first entry the
 * activity reads the paper id from its launching intent and asks the presenter for the answer
 * list. The presenter posts the request and reports back through onGetQuestionList, which fills
 * the list and attaches the adapter. View fields are filled by the generated binding class that
 * ButterKnife.bind finds for this activity.
 */
package com.pririren.shituzaixian.ui.meeting.source_material;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class Source_materialActivity extends MVPBaseActivity<Source_materialContact.View, Source_materialPresenter> implements Source_materialContact.View {

    TextView tvTitle;
    ImageView btnLeft;
    /**
     * Given a layout manager and adapter only after the first successful, non-empty response, so
     * it stays empty until then.
     */
    RecyclerView source_material_recyclerView;//素材积累列表数据
    private int exam_paper_id = 0;
    private List<QuestionModel> datas = new ArrayList<>();
    private Source_materialAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvTitle, btnLeft and the recycler view; onFirstIn writes to tvTitle, so the
        // binding must already be in place by then.
        ButterKnife.bind(this);
    }

    public void OnBackBtn() {
        finish();
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("素材积累列表");
        // A missing extra falls back to 0, which is still sent, as the string "0".
        exam_paper_id = getIntent().getIntExtra("exam_paper_id", 0);
        try {
            mPresenter.getAnswerList(exam_paper_id + "");
        } catch (Exception e) {
        }
    }


    @Override
    public void onGetQuestionList(int code, String info, List<QuestionModel> model) {
        // A failure (code 0), a null list or an empty list leaves the screen unchanged, with no
        // message shown.
        if (code == 1 && model != null && model.size() > 0) {
            // Rows are appended to datas, and the adapter wraps that same list, so a second
            // successful call would keep the earlier rows and add the new ones after them.
            datas.addAll(model);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            source_material_recyclerView.setLayoutManager(layoutManager);
            adapter = new Source_materialAdapter(this, datas);
            source_material_recyclerView.setAdapter(adapter);
        }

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
    protected int getLayoutId() {
        return R.layout.activity_source_material;
    }

    @Override
    protected void initView_Bindings() {

    }
}
