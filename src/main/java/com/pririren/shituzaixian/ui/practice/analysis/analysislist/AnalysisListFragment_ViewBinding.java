/*
 * Looks up each view by id in the fragment's inflated layout and assigns it to the matching
 * fragment field. It also sends taps on the image to onViewClicked through a debouncing listener.
 * unbind sets those fields to null, removes the listener, and throws if it is called a second
 * time.
 */
package com.pririren.shituzaixian.ui.practice.analysis.analysislist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;

public class AnalysisListFragment_ViewBinding<T extends AnalysisListFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the image view.
     */
    private View ivImgView;

    public AnalysisListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has another type, and names the
        // field in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.rvAnswers = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'rvAnswers'", RecyclerView.class);
        target.tvAnswerInfo = Utils.findRequiredViewAsType(source, R.id.tv_answerInfo, "field 'tvAnswerInfo'", TextView.class);
        target.tvAnswerTime = Utils.findRequiredViewAsType(source, R.id.tv_answerTime, "field 'tvAnswerTime'", TextView.class);
        target.tvRightRate = Utils.findRequiredViewAsType(source, R.id.tv_right_rate, "field 'tvRightRate'", TextView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        target.rvPoints = Utils.findRequiredViewAsType(source, R.id.rv_points, "field 'rvPoints'", RecyclerView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onViewClicked'");
        target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
        ivImgView = view;
        // The debouncing listener drops taps that come too close together, so one burst of taps
        // opens one image view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvProgress = null;
        target.tvQuestion = null;
        target.rvAnswers = null;
        target.tvAnswerInfo = null;
        target.tvAnswerTime = null;
        target.tvRightRate = null;
        target.tvAnalysis = null;
        target.rvPoints = null;
        target.tvFrom = null;
        target.ivImg = null;

        ivImgView.setOnClickListener(null);
        ivImgView = null;

        // Clearing target marks this binding as used up.
        this.target = null;
    }
}
