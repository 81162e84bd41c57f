/*
 * Renders each QuestionModel as one item_source_material row, with the exam title on top and the
 * analysis text of answer_name1 beneath it.
 */
package com.pririren.shituzaixian.ui.meeting.source_material;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import java.util.List;

public class Source_materialAdapter extends BaseQuickAdapter<QuestionModel, BaseViewHolder> {


    public Source_materialAdapter(Context context, List<QuestionModel> data) {
        super(R.layout.item_source_material, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuestionModel item) {
        // Both getters are chained, so a row whose exam info or answer_name1 is missing would
        // throw here.
        baseViewHolder.setText(R.id.item_title, item.getExam_info().getExam_title());
        baseViewHolder.setText(R.id.item_content, item.getAnswer_name1().getAnalysis());
    }
}
