/*
 * Renders each MeetingModel as one year_real_exam_item row showing its name, a difficulty label
 * and a completion text; BaseQuickAdapter calls convert for each row it binds.
 */
package com.pririren.shituzaixian.ui.meeting;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.MeetingModel;

import java.util.List;

public class MeetingAdapter extends BaseQuickAdapter<MeetingModel, BaseViewHolder> {

    public MeetingAdapter(Context context, List<MeetingModel> data) {
        super(R.layout.year_real_exam_item, data);


    }

    @Override
    protected void convert(BaseViewHolder holder, MeetingModel modelrv) {
        holder.setText(R.id.tv_title, modelrv.getName());
        // The difficulty value follows the label, e.g. difficulty 3 shows "难度3".
        holder.setText(R.id.tv_difficulty, String.format("难度%s", modelrv.getDifficulty()));

        // An empty completion text falls back to the question count, e.g. count 12 shows "12道"; a
        // zero count shows nothing.
        if ("".equals(modelrv.getAccomplish())) {
            holder.setText(R.id.tv_finish, modelrv.getCount() != 0 ? modelrv.getCount() + "道" : "");
        } else {
            // A null accomplish does not equal "", so it takes this branch rather than the count
            // fallback.
            holder.setText(R.id.tv_finish, modelrv.getAccomplish());
        }

    }



}
