/*
 * Shows one answered question, taken by index from the shared MeettestHubHelper list. It displays
 * the paper name, progress, image, question text and the options with the correct ones checked,
 * followed by the user's answer, time, rate, analysis, source and knowledge points. The index
 * comes from the newInstance arguments and is kept through saved state; the list must already hold
 * that index when initView_Bindings runs, or the name shows 题目信息不完整!. Previous and next taps do
 * not change the question here: they pass the current index to a TestCallBack that the host sets.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test.page;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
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
import com.pririren.shituzaixian.ui.practice.meeting_test.MeetingtestParsingModel;
import com.pririren.shituzaixian.ui.practice.meeting_test.MeettestHubHelper;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.helper.helper.rxtools.RxImageTool;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.SpanUtils;

/**
 * 试题作答分页
 */
public class MeetingListFragment extends MVPListBaseFragment<MeetingListContract.View, MeetingListPresenter, MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean> implements MeetingListContract.View {

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared in onDestroyView, so these fields are
     * usable only between those two points.
     */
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


    /**
     * Index into the shared question list, which is not the same as the question's own num field.
     */
    private int questionNum = 0;//显示第几题

    /**
     * Only affects the visibility of ll_left_right at the end of initView_Bindings, so set it
     * before that runs.
     */
    private int isCollect=0;//是否是收藏列表 0=答题  1=收藏

    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * onFirstIn reads questionNum back from these arguments.
     */
    public static MeetingListFragment newInstance(int questionNum ) {
        Bundle args = new Bundle();
        args.putInt("questionNum", questionNum);

        MeetingListFragment fragment = new MeetingListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.meeting_page_layout;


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

    /**
     * Without newInstance arguments, getArguments is null and this fails.
     */
    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        //这里取出是整型
        questionNum = getArguments().getInt("questionNum");


    }


    /**
     * Saves the index so that a recreated page shows the same question; onViewStateRestored reads
     * it back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //这里存入是整型
        outState.putInt("questionNum", questionNum);

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        //这里回收时需要重新赋值为整型
        if (savedInstanceState != null)
            questionNum = savedInstanceState.getInt("questionNum");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after the base class has inflated the layout is what fills the view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    /**
     * The question's own option list, taken in initView_Bindings.
     */
    private List<MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean> datas = new ArrayList<>();

    private String imgUrl = "";

    /**
     * Image tap: opens the full-size viewer only when the question has a non-empty image URL.
     */
    public void onViewClicked() {
        if (!TextUtils.isEmpty(imgUrl)) {
            RxImageTool.showBigImageView(getContext(), Uri.parse(imgUrl));
        }
    }

    @Override
    protected void initView_Bindings() {
        try {
            // An index past the end of the list throws here, and a null exam_info throws on the
            // next line; both land in the outer catch.
            MeetingtestParsingModel model = MeettestHubHelper.get().getQuestionList().get(questionNum);
            MeetingtestParsingModel.ExamInfoBean examInfoBean = model.getExam_info();
            tvName.setText(examInfoBean.getExam_paper_name());
            // num is zero-based, so "0" with exam_num "20" shows 1/20.
            tvProgress.setText(String.format("%s/%s", Integer.parseInt(examInfoBean.getNum()) + 1, examInfoBean.getExam_num()));
            imgUrl = examInfoBean.getImg_src();
            //加载图片
            ImageLoader.loadImage(getContext(),ivImg, examInfoBean.getImg_src());

            if (TextUtils.isEmpty(examInfoBean.getImg_src())){
                ivImg.setVisibility(View.GONE);
            }else {
                ivImg.setVisibility(View.VISIBLE);
            }

            SpannableStringBuilder spannable = new SpanUtils().append(examInfoBean.getExam_title())
                    .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                    .create();

            tvQuestion.setText(spannable);

            // datas is the model's own list, so the marking below changes the objects held by
            // MeettestHubHelper, and a later storeData saves the marks.
            datas = examInfoBean.getExam_answer();
            // 标记正确答案对应的选项
            try {
                String rightKey = model.getExam_answer().getRight_key();
                // A null right key throws into the inner catch, and the options are then drawn
                // unmarked.
                if (rightKey.contains(",")) {
                    String[] s = rightKey.split(",");
                    for (int i = 0; i < datas.size(); i++) {
                        for (int j = 0; j < s.length; j++) {
                            // Marks are only added and never cleared, so an option already marked
                            // in the shared list stays checked.
                            if (s[j].equals(datas.get(i).getSort() + "")) {
                                MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean examAnswerBean = datas.get(i);
                                examAnswerBean.setSelect(true);
                                datas.set(i, examAnswerBean);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < datas.size(); i++) {
                        if (rightKey.equals(datas.get(i).getSort() + "")) {
                            MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean examAnswerBean = datas.get(i);
                            examAnswerBean.setSelect(true);
                            datas.set(i, examAnswerBean);
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            bindList(rvAnswers, R.layout.test_page_item_layout, datas, new LinearLayoutManager(getContext()));

            // A failure in this block shows the toast but keeps any texts already set above the
            // failing call.
            try {
                //绑定下方试题数据
                tvAnswerInfo.setText(String.format("正确答案是%s,你的答案是%s。", model.getExam_answer().getAnswer_name(), model.getUser_answer()));
                tvAnswerTime.setText(String.format("%s秒", model.getAnswer_time()));
                tvRightRate.setText(String.format("%s", model.getAnswer_rate()) + "%");
                tvAnalysis.setText(Html.fromHtml(model.getExam_answer().getAnalysis()));
                tvFrom.setText(model.getExam_answer().getSource());
                List<String> points = new ArrayList<>();
                // The adapter keeps the points list it was built with, so filling that list
                // afterwards and notifying is enough to show the tags.
                rvPoints.setAdapter(adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.test_point_item, points) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_point, item);
                    }
                });
                rvPoints.setLayoutManager(new GridLayoutManager(getContext(), 3));
                points.addAll(model.getExam_answer().getKnowledge_point());
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
                showToast("数据结构异常");
            }

        } catch (Exception e) {
            e.printStackTrace();
            tvName.setText("题目信息不完整!");
        }

        //判断是不是 收藏进来的   0=答题进的  1=收藏进的
        if (isCollect == 0) {
            // Reached even when the question failed to load, because this check sits outside both
            // try blocks.
            ll_left_right.setVisibility(View.VISIBLE);
        } else {
            ll_left_right.setVisibility(View.GONE);
        }


    }


    /**
     * Row labels picked by position, 26 letters in all.
     */
    private String sortString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Override
    protected void convertView(RecyclerView rv, BaseViewHolder helper, MeetingtestParsingModel.ExamInfoBean.ExamAnswerBean item) {
        // The letter comes from the row position and not from the option's sort field, so the
        // first row is A whatever its sort.
        helper.setText(R.id.chk_selectState, getSort(helper.getLayoutPosition()));
        helper.setText(R.id.tv_answerText, item.getTitle());
        helper.setChecked(R.id.chk_selectState, item.isSelect());
        // Checked rows get the light text color and unchecked rows the dark one, following the
        // select flag set in initView_Bindings.
        helper.setTextColor(R.id.chk_selectState, item.isSelect() ? ContextCompat.getColor(getContext(), R.color.color_answer_white) : ContextCompat.getColor(getContext(), R.color.color_answer_dark));

    }

    private CharSequence getSort(int layoutPosition) {
        // Wraps after 26 rows: position 26 gives A again and 27 gives B.
        int index = layoutPosition % sortString.length();
        return String.valueOf(sortString.charAt(index));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings. Unbinding a second time throws IllegalStateException.
        unbinder.unbind();
    }

    TextView tvLast;
    TextView tvNext;

    /**
     * Wired to both the previous and next buttons. It only reports the current index, and with a
     * null callback the taps do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last:
                //上一题
                if (null != testCallBack)
                    testCallBack.last(questionNum);
                break;
            case R.id.tv_next:
                //下一题
                if (null != testCallBack)
                    testCallBack.next(questionNum);


                break;


        }
    }


    /**
     * Implemented by the host to move between pages. Each method receives the index of the page
     * that was tapped.
     */
    public interface TestCallBack {
        void next(int questionNum);

        void last(int questionNum);
    }

    TestCallBack testCallBack;

    public void setTestCallBack(TestCallBack testCallBack) {
        this.testCallBack = testCallBack;
    }

    /**
     * Bound view whose visibility follows isCollect.
     */
    View ll_left_right;

}
