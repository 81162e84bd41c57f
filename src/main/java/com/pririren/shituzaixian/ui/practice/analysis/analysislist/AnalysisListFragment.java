/*
 * Shows one wrong question from WrongHubHelper's shared list, chosen by an index passed in the
 * fragment arguments and kept across saved state. Binding fills the paper name, progress, image
 * and question text. It then marks the correct options by matching right_key against each option's
 * sort value, lists the options, and fills the answer details. Bad question data puts an error in
 * the name field, while a failure in the answer details only shows a toast. Tapping the image
 * opens it full size when a URL is set.
 */
package com.pririren.shituzaixian.ui.practice.analysis.analysislist;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.analysis.WrongHubHelper;
import com.pririren.shituzaixian.ui.practice.analysis.WrongParsingModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.helper.helper.rxtools.RxImageTool;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.SpanUtils;

public class AnalysisListFragment
        extends MVPListBaseFragment<AnalysisListContract.View, AnalysisListPresenter, WrongParsingModel.ExamInfoBean.ExamAnswerBean>
        implements AnalysisListContract.View {
    TextView tvName;
    TextView tvProgress;
    TextView tvQuestion;
    RecyclerView rvAnswers;
    TextView tvAnswerInfo;
    TextView tvAnswerTime;
    TextView tvRightRate;
    TextView tvAnalysis;
    RecyclerView rvPoints;
    TextView tvFrom;
    ImageView ivImg;
    Unbinder unbinder;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Index into WrongHubHelper's list; set from the arguments on first entry and from saved state
     * on restore.
     */
    private int questionNum = 0;
    /**
     * Replaced by the question's own option list, so it holds the same objects as the shared list.
     */
    private List<WrongParsingModel.ExamInfoBean.ExamAnswerBean> datas = new ArrayList<>();
    /**
     * Image URL of the current question; when it is empty, taps on the image do nothing.
     */
    private String imgUrl = "";
    private String sortString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    // Option letter for the given position, wrapping after Z
    private String getSort(int i) {
        // Position 27 gives 27 % 26 = 1, so the label is B.
        char c = sortString.charAt(i % sortString.length());
        return String.valueOf(c);
    }

    public AnalysisListFragment() {
    }

    /**
     * Builds a fragment for the question at index in WrongHubHelper's list; onFirstIn reads the
     * index back.
     */
    public static AnalysisListFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("questionNum", index);
        AnalysisListFragment fragment = new AnalysisListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        questionNum = getArguments().getInt("questionNum");
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * Called by the view binding when the image is tapped.
     */
    public void onViewClicked() {
        if (!TextUtils.isEmpty(imgUrl))
            RxImageTool.showBigImageView(getContext(), Uri.parse(imgUrl));
    }

    @Override
    protected void initView_Bindings() {
        try {
            // An index outside the list, for example on an empty list, throws here and lands in
            // the outer catch.
            WrongParsingModel rowsBean = WrongHubHelper.get().getQuestionList().get(questionNum);
            WrongParsingModel.ExamInfoBean examInfo = rowsBean.getExam_info();
            tvName.setText(examInfo.getExam_paper_name());
            // Progress from the zero-based num: num 4 and exam_num 10 give 5/10.
            tvProgress.setText(String.format("%s/%s", Integer.parseInt(examInfo.getNum()) + 1, examInfo.getExam_num()));
            ImageLoader.loadImage(getContext(), ivImg, examInfo.getImg_src());
            imgUrl = examInfo.getImg_src();
            if(TextUtils.isEmpty(examInfo.getImg_src())){
                ivImg.setVisibility(View.GONE);
            }else{
                ivImg.setVisibility(View.VISIBLE);
            }
            // Type name in parentheses in the light_blue color, then the title in color_333333.
            tvQuestion.setText(new SpanUtils().append("(" + examInfo.getType_name() + ") ").setForegroundColor(ContextCompat.getColor(getContext(), R.color.light_blue)).append(examInfo.getExam_title()).setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333)).create());

            datas = examInfo.getExam_answer();

            String rightKeys = rowsBean.getExam_answer().getRight_key();
            // Mark the correct options in rvAnswers
            if (rightKeys.contains(",")) {

                // For a key such as A,C each option whose sort equals A or C is flagged; an option
                // that matches no entry keeps the flag it already had.
                String[] rightKey = rightKeys.split(",");
                for (int i = 0; i < datas.size(); i++) {
                    for (int j = 0; j < rightKey.length; j++) {
                        WrongParsingModel.ExamInfoBean.ExamAnswerBean examAnswerBean = datas.get(i);
                        // Appending an empty string turns a null sort into the text null instead
                        // of throwing.
                        if (rightKey[j].equals(examAnswerBean.getSort() + "")) {
                            examAnswerBean.setSelect(true);
                            // Writes back the same object that is already in the list, so only its
                            // flag changes.
                            datas.set(i, examAnswerBean);
                        }
                    }
                }
            } else {
                // A single key must equal the sort value exactly.
                for (int i = 0; i < datas.size(); i++) {
                    WrongParsingModel.ExamInfoBean.ExamAnswerBean examAnswerBean = datas.get(i);
                    if (rightKeys.equals(examAnswerBean.getSort() + "")) {
                        examAnswerBean.setSelect(true);
                        datas.set(i, examAnswerBean);
                    }
                }
            }

            // The base fragment draws each row through convertView.
            bindList(rvAnswers, R.layout.test_page_item_layout, datas, new LinearLayoutManager(getContext()));
            // A failure from here on keeps the question and options already shown and only shows a
            // toast.
            try {
                tvAnswerInfo.setText(String.format("正确答案是%s,你的答案是%s。", rowsBean.getExam_answer().getAnswer_name(), rowsBean.getUser_answer()));
                tvAnswerTime.setText(String.format("%s秒", rowsBean.getAnswer_time()));
                tvRightRate.setText(String.format("%s", rowsBean.getAnswer_rate()) + "%");
                tvAnalysis.setText(Html.fromHtml(rowsBean.getExam_answer().getAnalysis()));
                tvFrom.setText(rowsBean.getExam_answer().getSource());


                // The adapter starts on an empty list; the list is filled below and refreshed with
                // notifyDataSetChanged.
                List<String> points = new ArrayList<>();
                rvPoints.setAdapter(adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.test_point_item, points) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_point, item);
                    }
                });
                rvPoints.setLayoutManager(new GridLayoutManager(getContext(), 3));
                // A null knowledge_point throws here and ends in the toast branch.
                points.addAll(rowsBean.getExam_answer().getKnowledge_point());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                showToast("数据结构异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvName.setText("题目信息不完整!");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onViewStateRestored can bring back the same index.
        outState.putInt("questionNum", questionNum);
    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder helper, WrongParsingModel.ExamInfoBean.ExamAnswerBean item) {
        // Labels each row by its layout position, so options read A, B, C in list order whatever
        // their sort values.
        helper.setText(R.id.chk_selectState, getSort(helper.getLayoutPosition()));
        helper.setText(R.id.tv_answerText, item.getTitle());
        helper.setChecked(R.id.chk_selectState, item.isSelect());
        // Checked rows use color_answer_white for their text and all other rows use
        // color_answer_dark.
        helper.setTextColor(R.id.chk_selectState, item.isSelect() ? ContextCompat.getColor(getContext(), R.color.color_answer_white) : ContextCompat.getColor(getContext(), R.color.color_answer_dark));

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // When saved state exists, its value replaces the one read from the arguments.
            questionNum = savedInstanceState.getInt("questionNum");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds views only after the base class has inflated the layout; onDestroyView releases
        // the binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.analysis_page_layout;
    }

}
