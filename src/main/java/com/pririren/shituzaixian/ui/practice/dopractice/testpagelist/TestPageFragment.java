/*
 * Shows one exam question from the shared list in TestHubHelper, chosen by the questionNum
 * argument, and records the user's choice back into that shared model. initView_Bindings fills the
 * title, image, progress, question text and option list. onFirstIn reads the arguments, runs the
 * non-VIP gate, restores any stored answer into the options' select flags, and reveals the correct
 * answer and analysis once the question counts as answered. onItemClick handles taps: type 3
 * toggles several options, other types keep exactly one selected. The previous and next buttons
 * hand navigation to the host through NextCallBack, and the gate's share path ends in
 * onGetShareTime setting App.isVip to 2.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.testpagelist;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ShareUtils;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;
import com.pririren.shituzaixian.ui.practice.practicelist.PayVipActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.helper.helper.rxtools.RxImageTool;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.SpanUtils;

/**
 * List fragment whose rows are the answer options; the base class renders each row through
 * convertView and reports taps to onItemClick.
 */
public class TestPageFragment extends MVPListBaseFragment<TestPageContract.View, TestPagePresenter, QuestionModel.ExamInfoBean.ExamAnswerBeanX> implements TestPageContract.View {
    RecyclerView rvAnswers;
    Unbinder unbinder;
    TextView tvProgress;
    TextView tvName;
    TextView tvQuestion;
    ImageView ivImg;
    LinearLayout linear;
    LinearLayout linear_two;
    /**
     * Options shown by the adapter, assigned from the question's exam_answer in initView_Bindings;
     * onItemClick hands it back with setExam_answer after changing select flags.
     */
    private List<QuestionModel.ExamInfoBean.ExamAnswerBeanX> datas = new ArrayList<>();
    TextView tv_jiexi;
    LinearLayout linear_answer;
    LinearLayout linear_button;
    TextView tv_answerInfo;
    TextView tv_analysis;
    TextView test_page_last;
    TextView test_page_next;
    /**
     * getSort picks a letter from this string by row position modulo its 26 characters, so
     * position 2 gives "C" and position 27 gives "B".
     */
    private String sortString = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Index into TestHubHelper's question list, set from the arguments in onFirstIn and 0 until
     * then.
     */
    private int questionNum = 0;
    private int num = 0;
    /**
     * Filled from the question's img_src; while it stays empty onViewClicked does nothing.
     */
    private String imgUrl = "";
/**
 * Implemented by the host to move between questions: next receives questionNum and last receives
 * questionNum - 2, so on index 5 the previous button passes 3.
 */
public interface NextCallBack{
    void next(int position);
    void last(int position);
}
    NextCallBack nextCallBack;

    /**
     * When no callback is set, the previous and next buttons do nothing.
     */
    public void setNextCallBack(NextCallBack nextCallBack){
        this.nextCallBack=nextCallBack;

    }

    /**
     * Opens the question image in a large viewer, but only when initView_Bindings found a
     * non-empty image address.
     */
    public void onViewClicked() {
        if (!TextUtils.isEmpty(imgUrl)) {
            RxImageTool.showBigImageView(getContext(), Uri.parse(imgUrl));
        }

    }
    /**
     * Flags from the arguments. isMeeting hides the answer views, and isMeeting or isKslx skips
     * the non-VIP dialog in checkVip.
     */
    private boolean isMeeting = false;
    private int isVip = 0;
    private boolean isKslx = false;
    private boolean isZt = false;

    /**
     * The bundle keys here must match the ones onFirstIn reads back. shareName becomes the prefix
     * of the share title.
     */
    public static TestPageFragment newInstance(int questionNum, boolean isMeeting, boolean isKslx, boolean isZt,
                                               String shareName, int num) {
        Bundle bundle = new Bundle();
        bundle.putInt("questionNum", questionNum);
        bundle.putBoolean("isMeeting", isMeeting);
        bundle.putBoolean("isKslx", isKslx);
        bundle.putString("shareName", shareName);
        bundle.putBoolean("isZt", isZt);
        bundle.putInt("num", num);
        TestPageFragment fragment = new TestPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so the user must pick one of three
     * actions: share then dismiss, cancel which finishes the host activity, or recharge which
     * opens PayVipActivity.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setCancelable(false);
        builder.setMessage("你可以选择以下选项继续答题。");
        builder.setPositiveButton("分享到微信", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                shareCourse(dialogInterface);
                dialogInterface.dismiss();
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                getActivity().finish();
            }
        });
        builder.setNegativeButton("充值VIP", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                gotoActivity(PayVipActivity.class);
            }
        });
        builder.show();
    }

    /**
     * The title joins the shareName argument and the paper name, for example "Name-Paper", and the
     * link carries the exam paper id. An error or a cancel finishes the activity, so only a
     * completed share keeps the user on the page.
     */
    private void shareCourse(DialogInterface dialogInterface) {
        QuestionModel model = TestHubHelper.get().getQuestionList().get(questionNum);
        ShareUtils.share((AppCompatActivity) getActivity(), getString(R.string.app_name), "仕途在线",
                name + "-" + model.getExam_info().getExam_paper_name(),
                null, "https://exam-share.example//index.php/api/Publics/classList?id=" + model.getExam_info().getExam_paper_id(),
                new PlatformActionListener() {
                    // After a completed share the presenter is asked for the share time; the
                    // unlock itself arrives later through onGetShareTime.
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        isShare = false;
                        mPresenter.getShareTime();
                        if (isShare)
                            mPresenter.getIsVip();
                        showToast("分享成功");
                    }

                    public void onError(Platform platform, int i, Throwable throwable) {
                        showToast("分享出错");
                        throwable.printStackTrace();
                        getActivity().finish();
                    }

                    public void onCancel(Platform platform, int i) {
                        showToast("取消分享");
                        getActivity().finish();
                    }
                });
    }

    /**
     * Only code 1 replaces App.isVip with the server's value; any other code leaves the current
     * value in place.
     */
    @Override
    public void onGetIsVip(int code, String msg, VipModel data) {
        if (code == 1) {
            App.isVip = data.getIsvip();
        }
    }

    private boolean isShare = false;
    private String name = "";

    @Override
    public void onGetShareTime(int code, String msg) {
        // A share accepted by the server (code 1) sets App.isVip to 2, which lets checkVip's
        // non-VIP check pass without the share dialog.
        if (code == 1) {
            isShare = true;
            App.isVip = 2;
        }
    }

    // Only the page in view checks: the pager builds its neighbours ahead, and each of them
    // checks when it comes into view.
    private void checkVip() {
        // The dialog is reached only when the page is visible, App.isVip is not 1 and neither
        // isMeeting nor isKslx is set; a value of 2, set after a share, still skips it. For
        // example, App.isVip 0 on a plain practice page shows the dialog.
        if (getUserVisibleHint() && App.isVip != 1 && !isMeeting && !isKslx && (!isZt || App.isVip != 1)) {
            int isVip = App.isVip;
            if (isVip != 2) showDialog();
        }
    }

    /**
     * The visibility hint can arrive before the view exists, so checkVip runs here only once there
     * is a view; the first check happens in onFirstIn.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) checkVip();
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // The arguments are read first because every later step depends on questionNum and the
        // mode flags.
        questionNum = getArguments().getInt("questionNum");
        isMeeting = getArguments().getBoolean("isMeeting");
        isKslx = getArguments().getBoolean("isKslx");
        isZt = getArguments().getBoolean("isZt");
        name = getArguments().getString("shareName");
        num = getArguments().getInt("num");
        if (isMeeting) {
            rvAnswers.setVisibility(View.GONE);
            tv_jiexi.setVisibility(View.GONE);
            linear_answer.setVisibility(View.GONE);
        }
        checkVip();
        QuestionModel model = TestHubHelper.get().getQuestionList().get(questionNum);
        // This block runs for pages that are not isKslx and that have a stored answer. In meeting
        // mode even "未作答" passes, and then the button row, correct answer and analysis are shown.
        if (!isKslx && model.getUser_answer() != null && !"".equals(model.getUser_answer()) && (isMeeting || !"未作答".equals(model.getUser_answer()))) {
            String am = "错误";
            // A true/false question keeps "正确" at answer index 0 (A) and "错误" at index 1 (B).
            // The selection comes from the user's letter in user_answer, and any other text
            // leaves am empty.
            if ("判断题".equals(model.getExam_info().getType_name())) {
                if ("B".equals(model.getUser_answer())) {
                    model.getExam_info().getExam_answer().get(1).setSelect(true);
                } else if ("A".equals(model.getUser_answer())) {
                    model.getExam_info().getExam_answer().get(0).setSelect(true);
                } else {
                    am = "";
                }
            } else {
                if (model.getUser_answer() != null) {
                    // A comma list such as "A,C" selects indices 0 and 2. Letters past F are
                    // ignored, and each letter needs a matching index in exam_answer.
                    String[] arr = model.getUser_answer().split(",");
                    for (int i = 0; i < arr.length; i++) {
                        if ("A".equals(arr[i])) {
                            model.getExam_info().getExam_answer().get(0).setSelect(true);
                        }
                        if ("B".equals(arr[i])) {
                            model.getExam_info().getExam_answer().get(1).setSelect(true);
                        }
                        if ("C".equals(arr[i])) {
                            model.getExam_info().getExam_answer().get(2).setSelect(true);
                        }
                        if ("D".equals(arr[i])) {
                            model.getExam_info().getExam_answer().get(3).setSelect(true);
                        }
                        if ("E".equals(arr[i])) {
                            model.getExam_info().getExam_answer().get(4).setSelect(true);
                        }
                        if ("F".equals(arr[i])) {
                            model.getExam_info().getExam_answer().get(5).setSelect(true);
                        }
                    }

                }
                am = "";
            }

            linear_two.setVisibility(View.VISIBLE);
            linear_button.setVisibility(View.VISIBLE);
            tv_jiexi.setVisibility(View.GONE);

            // The correct-answer text uses answer_name1 when it is present, otherwise the
            // question's exam_answer name.
            tv_answerInfo.setText("正确答案" + (model.getAnswer_name1() != null ? model.getAnswer_name1().getAnswer_name() : model.getExam_answer().getAnswer_name()) + ",你选择的选项" + am);
            tv_analysis.setText(TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().getAnalysis());
            test_page_last.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On the first question the toast replaces navigation, so last is never called
                    // with a negative index from index 0.
                    if (questionNum != 0) {
                        if (nextCallBack != null) {
                            nextCallBack.last(questionNum - 2);
                        }
                    } else {
                        showToast("已是第一题");
                    }

                }
            });
            test_page_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (nextCallBack != null) {
                        nextCallBack.next(questionNum);
                    }
                }
            });
        }
        // This second pass runs for every page. It rebuilds am and answered from the stored answer
        // or from the current selection, independent of the block above.
        String am = "";
        boolean answered = false;
        if (model.getUser_answer() == null || "".equals(model.getUser_answer()) || "未作答".equals(model.getUser_answer())) {
            // With no usable stored answer, the letters come from the current select flags, and
            // any index of 5 or more adds "F". For example, options 0 and 3 selected give "AD" and
            // answered becomes true.
            for (int i = 0; i < model.getExam_info().getExam_answer().size(); i++) {
                if (model.getExam_info().getExam_answer().get(i).isSelect()) {

                    if (i == 0) {
                        am += "A";
                    } else if (i == 1) {
                        am += "B";
                    } else if (i == 2) {
                        am += "C";
                    } else if (i == 3) {
                        am += "D";
                    } else if (i == 4) {
                        am += "E";
                    } else {
                        am += "F";
                    }


                }
            }
            answered = !"".equals(am);
        } else {
            // With a stored answer, the selection is restored from the letters, so "A,C" yields
            // am = "AC".
            String[] arr = model.getUser_answer().split(",");
            for (int i = 0; i < arr.length; i++) {
                if ("A".equals(arr[i])) {
                    model.getExam_info().getExam_answer().get(0).setSelect(true);
                    am += "A";
                } else if ("B".equals(arr[i])) {
                    model.getExam_info().getExam_answer().get(1).setSelect(true);
                    am += "B";
                } else if ("C".equals(arr[i])) {
                    model.getExam_info().getExam_answer().get(2).setSelect(true);
                    am += "C";
                } else if ("D".equals(arr[i])) {
                    model.getExam_info().getExam_answer().get(3).setSelect(true);
                    am += "D";
                } else if ("E".equals(arr[i])) {
                    model.getExam_info().getExam_answer().get(4).setSelect(true);
                    am += "E";
                } else if ("F".equals(arr[i])) {
                    model.getExam_info().getExam_answer().get(5).setSelect(true);
                    am += "F";
                }
                // any entry that is not "未作答" counts as answered
                if (!"未作答".equals(arr[i])) {
                    answered = true;
                }

            }
        }


        // The answer area opens when the question has is_analysis_show equal to 1 or when the
        // passes above found an answer.
        if (model.getIs_analysis_show() == 1 || answered) {
            linear_two.setVisibility(View.VISIBLE);
            tv_jiexi.setVisibility(View.GONE);

            // An empty answer_name1 name falls back to exam_answer's name, just as a null
            // answer_name1 does.
            if (model.getAnswer_name1() != null && !"".equals(model.getAnswer_name1().getAnswer_name())) {
                tv_answerInfo.setText("正确答案" + model.getAnswer_name1().getAnswer_name() + ",你选择的选项为" + am);
            } else {
                tv_answerInfo.setText("正确答案" + model.getExam_answer().getAnswer_name() + ",你选择的选项为" + am);
            }
            tv_analysis.setText(TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().getAnalysis());
            test_page_last.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (questionNum != 0) {
                        if (nextCallBack != null) {
                            nextCallBack.last(questionNum - 2);
                        }
                    } else {
                        showToast("已是第一题");
                    }

                }
            });
            test_page_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (nextCallBack != null) {
                        nextCallBack.next(questionNum);
                    }
                }
            });
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.test_page_layout;
    }

    /**
     * Any exception while reading the question, such as a missing entry or field, replaces the
     * title with an "incomplete question" message and leaves the rest unbound.
     */
    @Override
    protected void initView_Bindings() {
        try {
            QuestionModel.ExamInfoBean info = TestHubHelper.get().getQuestionList().get(questionNum).getExam_info();
            tvName.setText(info.getExam_paper_name());
            imgUrl = info.getImg_src();
            ImageLoader.loadImage(getContext(), ivImg, info.getImg_src());
            if (TextUtils.isEmpty(info.getImg_src())) {
                ivImg.setVisibility(View.GONE);
            } else {
                ivImg.setVisibility(View.VISIBLE);
            }
            try {
                // The question's num is zero-based: "4" with exam_num 20 shows "5/20". Non-numeric
                // text leaves the progress label unchanged.
                int progress = Integer.parseInt(info.getNum());
                tvProgress.setText(String.format("%s/%s", progress + 1, info.getExam_num()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Meeting mode shows the question text without the coloured "(type) " prefix.
            if (isMeeting) {
                tvQuestion.setText(new SpanUtils()
                        .append("")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.light_blue))
                        .append(info.getExam_title())
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                        .create());
            } else {
                tvQuestion.setText(new SpanUtils()
                        .append("(" + info.getType_name() + ") ")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.light_blue))
                        .append(info.getExam_title())
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.color_333333))
                        .create());
            }
            // The option list passed to bindList is the same one onItemClick later changes and
            // writes back.
            datas = info.getExam_answer();
            bindList(rvAnswers, R.layout.test_page_item_layout,
                    datas, new LinearLayoutManager(getContext()));
        } catch (Exception e) {
            tvName.setText("题目信息不完整!");
        }
    }

    @Override
    protected void onReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view binding is created against the root the base class inflates and is released in
        // onDestroyView.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * Only opens the analysis container; the answer texts are filled elsewhere.
     */
    public void onJeixi() {
        linear_two.setVisibility(View.VISIBLE);


    }

    /**
     * The tap reveals the linear container, then updates the select flags, builds the chosen
     * letters in am, and fills the answer and analysis texts. Any exception is printed and the
     * rest of the update is skipped.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        linear.setVisibility(View.VISIBLE);
        try {
            QuestionModel model = TestHubHelper.get().getQuestionList().get(questionNum);

            String am = "";
            int type = TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().getType();

            if (type == 3) {
                // For type 3 a tap flips the tapped option, so tapping a selected option deselects
                // it. am is then rebuilt from every selected flag, for example options 1 and 2
                // give "BC".
                QuestionModel.ExamInfoBean.ExamAnswerBeanX data = datas.get(position);
                data.setSelect(!data.isSelect());
                datas.set(position, data);
                getAdapter().notifyDataSetChanged();
                TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().setExam_answer(datas);
                tv_jiexi.setVisibility(View.VISIBLE);
                am = "";
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).isSelect()) {
                        switch (i) {
                            case 0:
                                am += "A";
                                model.getExam_info().getExam_answer().get(0).setSelect(true);
                                break;
                            case 1:
                                am += "B";
                                model.getExam_info().getExam_answer().get(1).setSelect(true);
                                break;
                            case 2:
                                am += "C";
                                model.getExam_info().getExam_answer().get(2).setSelect(true);
                                break;
                            case 3:
                                am += "D";
                                model.getExam_info().getExam_answer().get(3).setSelect(true);
                                break;
                            case 4:
                                am += "E";
                                model.getExam_info().getExam_answer().get(4).setSelect(true);
                                break;
                            case 5:
                                am += "F";
                                model.getExam_info().getExam_answer().get(5).setSelect(true);
                                break;
                        }
                    }
                }


            } else {
                // For other types, position 2 gives "C". Positions above 5 leave am empty, but the
                // loop below still selects that row.
                switch (position) {
                    case 0:
                        am = "A";
                        model.getExam_info().getExam_answer().get(0).setSelect(true);
                        break;
                    case 1:
                        am = "B";
                        model.getExam_info().getExam_answer().get(1).setSelect(true);
                        break;
                    case 2:
                        am = "C";
                        model.getExam_info().getExam_answer().get(2).setSelect(true);
                        break;
                    case 3:
                        am = "D";
                        model.getExam_info().getExam_answer().get(3).setSelect(true);
                        break;
                    case 4:
                        am = "E";
                        model.getExam_info().getExam_answer().get(4).setSelect(true);
                        break;
                    case 5:
                        am = "F";
                        model.getExam_info().getExam_answer().get(5).setSelect(true);
                        break;
                }
                linear_two.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the view's space in the layout, unlike the GONE used elsewhere.
                tv_jiexi.setVisibility(View.INVISIBLE);
                // Every other option is cleared so exactly the tapped one stays selected.
                for (int i = 0; i < datas.size(); i++) {
                    QuestionModel.ExamInfoBean.ExamAnswerBeanX data = datas.get(i);
                    data.setSelect(i == position);
                    datas.set(i, data);
                }
                //作答
                getAdapter().notifyDataSetChanged();
                TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().setExam_answer(datas);
            }
            if (model.getAnswer_name1() != null && !"".equals(model.getAnswer_name1().getAnswer_name())) {
                tv_answerInfo.setText("正确答案" + TestHubHelper.get().getQuestionList().get(questionNum).getAnswer_name1().getAnswer_name() + ",你选择的选项为" + am);
            } else {
                tv_answerInfo.setText("正确答案" + TestHubHelper.get().getQuestionList().get(questionNum).getExam_answer().getAnswer_name() + ",你选择的选项为" + am);
            }
            tv_analysis.setText(TestHubHelper.get().getQuestionList().get(questionNum).getExam_info().getAnalysis());

            // These handlers replace any set in onFirstIn and use the same rules: index 0 shows a
            // toast, and otherwise last gets questionNum - 2 and next gets questionNum.
            test_page_last.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (questionNum != 0) {
                        if (nextCallBack != null) {
                            nextCallBack.last(questionNum - 2);
                        }
                    } else {
                        showToast("已是第一题");
                    }

                }
            });
            test_page_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (nextCallBack != null) {
                        nextCallBack.next(questionNum);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Each row shows its letter from the layout position, the option title, and a checked state
     * and text colour that follow the option's select flag.
     */
    @Override
    protected void convertView(RecyclerView recyclerView,
                               BaseViewHolder helper, QuestionModel.ExamInfoBean.ExamAnswerBeanX item) {
        helper.setText(R.id.chk_selectState, getSort(helper.getLayoutPosition()));
        helper.setText(R.id.tv_answerText, item.getTitle());



        helper.setChecked(R.id.chk_selectState, item.isSelect());
        helper.setTextColor(R.id.chk_selectState, item.isSelect() ?
                ContextCompat.getColor(getContext(), R.color.color_answer_white) :
                ContextCompat.getColor(getContext(), R.color.color_answer_dark));

    }

    /**
     * Wraps past Z with the modulo, so every row gets a letter however long the list.
     */
    private CharSequence getSort(int layoutPosition) {
        layoutPosition = layoutPosition % sortString.length();
        return String.valueOf(sortString.charAt(layoutPosition));
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
