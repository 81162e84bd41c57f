/*
 * Shows a practice screen made of a banner, four shortcut entries and a RecyclerView that drills
 * from a list of chapters into the sections of one chapter. onFirstIn reads mid, category and
 * shareName from the arguments, then asks for VIP status and the chapter list. Results come back
 * through the View callbacks, which replace the adapter on rvList. isZhang records which level is
 * on screen, so pull-to-refresh and load-more request that same level again. Tapping a section or
 * paper stores its id and requests either a continued session or a fresh question list, and those
 * callbacks then start DoPracticeActivity.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.adapter.BaseRecyclerAdapter;
import com.pririren.shituzaixian.adapter.BaseRecyclerHolder;
import com.pririren.shituzaixian.ui.course.ToolBarCallBack;
import com.pririren.shituzaixian.ui.manmachine.ManMachineDialogueActivity;
import com.pririren.shituzaixian.ui.meeting.MeetingOneActivity;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.PracticeFragment;
import com.pririren.shituzaixian.ui.practice.PracticeListZhangJieModel;
import com.pririren.shituzaixian.ui.practice.datareport.DataReportActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.meeting_test.MeetingTestHubActivity;
import com.pririren.shituzaixian.ui.practice.meeting_test.MeetingtestParsingModel;
import com.pririren.shituzaixian.ui.practice.monikaoshi.MoNiKaoShiActivity;
import com.pririren.shituzaixian.ui.practice.yearlyrealexam.YearlyRealExamActivity;
import com.ruffian.library.widget.RImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.SPUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.widget.banner.CustomBanner;

public class PracticeListFragment extends MVPBaseFragment<PracticeListContract.View, PracticeListPresenter>
        implements PracticeListContract.View {


    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Set in onCreateView and released in onDestroyView, so bound views are only valid between
     * those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.banner)
    CustomBanner banner;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.one)
    TextView one;
    @BindView(R.id.two)
    TextView two;
    @BindView(R.id.three)
    TextView three;
    @BindView(R.id.four)
    TextView four;
    @BindView(R.id.three_img)
    ImageView threeImg;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;

    LinearLayout llKslx;
    LinearLayout llLnzt;
    LinearLayout llMnks;
    LinearLayout llYhbg;

    ToolBarCallBack callBack;

    /**
     * Module id from the arguments; the value 24 turns the third shortcut into the man-machine
     * dialogue entry.
     */
    private int mid = 0;
    /**
     * The value "ms" relabels all four shortcuts and sends three of the click handlers to
     * MeetingOneActivity instead of the practice flow.
     */
    private String category = "";
    private int cate = 0;
    private int page = 1;
    /**
     * Page number sent with getAnswerList when a section without a record is opened.
     */
    private int answerPage = 1;
    private int pageContinue = 1;
    /**
     * Built by dataAdapter for second-menu data, replacing whatever adapter rvList had.
     */
    private PraticeListAdapter adapter;
    /**
     * Passed through to DoPracticeActivity and YearlyRealExamActivity.
     */
    private String shareName = "";
    private List<ExamModel> datas = new ArrayList<>();
    private boolean isKulx;
    /**
     * Only ever set to true in onGetIsVip and never cleared on this instance.
     */
    private boolean isVip;
    /**
     * Id of the last tapped section or paper, as a string; it is sent with the continue or answer
     * request and again to DoPracticeActivity when the questions arrive.
     */
    private String id = "";
    public static final int CATEGORY_HUKAO = 1;                    //护考
    public static final int CATEGORY_MEETING_TEST = 2;             //会议考试
    public static final int CATEGORY_HUZI = 3;                      //护资
    public static final int CATEGORY_HUSHITIKU = 4;           //护士题库
    /**
     * Static, so one value is shared by every instance of this fragment, and each newInstance call
     * overwrites it.
     */
    private static ViewPager myViewPager;
    /**
     * Only appended to, never cleared, so once it holds items load-more stops re-requesting data.
     */
    private List<SecondMenuEntity> menulist = new ArrayList<>();//存放章节按钮数据


    public void setCallBack(ToolBarCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Only mid, category and shareName go into the arguments that onFirstIn reads back; the pager
     * goes into the static field instead.
     */
    public static PracticeListFragment newInstance(int mid, String category, String shareName, ImageView imgBack, ViewPager viewPager) {
        Bundle bundle = new Bundle();
        PracticeListFragment fragment = new PracticeListFragment();
        bundle.putInt("mid", mid);
        bundle.putString("category", category);
        bundle.putString("shareName", shareName);
        fragment.setArguments(bundle);
        PracticeListFragment.myViewPager = viewPager;
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.pratice_list_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

        // Set before the first request so a refresh during loading asks for chapters, not
        // sections.
        isZhang = true;
        mPresenter.getIsVip();
        mid = getArguments().getInt("mid");
        category = getArguments().getString("category");
        shareName = getArguments().getString("shareName");


        // The arguments must carry a non-null category, because equals is called on it directly.
        if (category.equals("ms")) {
            one.setText("专项练习");
            two.setText("历年真题");
            three.setText("素材积累");
            four.setText("面试宝典");
        } else {
            // Outside "ms", only module 24 changes the third shortcut's text and icon.
            if (mid == 24) {
                three.setText("人机对话");
                threeImg.setImageResource(R.mipmap.machine_dialogue);
            }
        }

        // The reply lands in onGetExamZhang, which fills the list with chapters.
        mPresenter.getExamZhang(category, mid);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * True while chapters are shown, false while the sections of zhang_id are shown.
     */
    private boolean isZhang = true;    //标识当前是章还是节
    /**
     * Chapter id last tapped, used by refresh and load-more whenever isZhang is false.
     */
    private String zhang_id = "0";

    @Override
    protected void initView_Bindings() {
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more re-fetches the current level only while no second-menu data has
                // arrived; otherwise it just closes the footer after 1000 ms.
                if (menulist.size() == 0) {
                    if (isZhang) {
                        mPresenter.getExamZhang(category, mid);
                    } else {
                        mPresenter.getExamZhangjie(zhang_id);
                    }
                } else {
                    refreshlayout.finishLoadmore(1000);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reloads whichever level is showing, and the matching callback finishes
                // the spinner.
                if (isZhang) {
                    mPresenter.getExamZhang(category, mid);
                } else {
                    mPresenter.getExamZhangjie(zhang_id);
                }
            }
        });

        mPresenter.getBannerList();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Keeps the banner at a 345:148 ratio over the screen width minus 50 dp. For example, a
        // 1080 px wide screen with 50 dp at 150 px gives 930 / 345 × 148 ≈ 398.96, cast to 398 px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50)) / 345.0 * 148);
        banner.setLayoutParams(layoutParams);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs after the base view is inflated, and the vertical layout manager is set
        // before any adapter is attached.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(linearLayoutManager);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onMsExamList(int status, String msg, List<ExamModel> list, int page) {
    }

    @Override
    public void onGetPractice(int status, String msg, List<QuestionModel> list) {
        // Picks the practice mode string: "kslx" after the first shortcut, "ms" for that category,
        // otherwise empty. It passes false where onGetContinue passes true.
        if (status == 1) {
            // isKulx is set in onLlKslxClicked and cleared when a section or a paper is tapped.
            if (isKulx) {
                DoPracticeActivity.startTest(getActivity(), list, "kslx", shareName, id, false);
            } else if ("ms".equals(category)) {
                DoPracticeActivity.startTest(getActivity(), list, "ms", shareName, id, false);
            } else {
                DoPracticeActivity.startTest(getActivity(), list, "", shareName, id, false);
            }
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onGetPractice2(int status, String msg, List<MeetingtestParsingModel> models) {
        // Does not check status and starts the hub with whatever models arrived.
        MeetingTestHubActivity.start(getActivity(), models);
    }

    /**
     * 轮播图赋值
     *
     * @param data 轮播图数据
     */
    @Override
    public void onGetBanner(int status, String msg, List<BannerModel> data) {
        // On success the paths are used as given and the whole list is cached as JSON under
        // "banners". On failure the cache is parsed and each cached path gets a URL prefix. Any
        // exception is printed and leaves the banner as it was.
        try {
            List<String> list = new ArrayList<>();
            if (status == 1 && data != null) {
                for (int i = 0; i < data.size(); i++) {
                    list.add(data.get(i).getPath());
                }
                SPUtils.getInstance().put("banners", JSON.toJSONString(data));

            } else {
                LogUtils.d("获取banner失败,加载banner缓存");
                List<BannerModel> cache = JSON.parseArray(SPUtils.getInstance().getString("banners", ""), BannerModel.class);

                if (cache != null) {
                    for (int i = 0; i < cache.size(); i++) {
                        list.add("https://images.example/" + cache.get(i).getPath());
                    }
                }

            }
            banner.setImages(list).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                }
            }).setImageLoader(new ImageLoader() {
                @Override
                public void displayImage(Context context, Object path, ImageView imageView) {
                    lnkj.lnlibrary.util.ImageLoader.loadImage(getContext(), imageView, (String) path);
                }

                @Override
                public ImageView createImageView(Context context) {
                    // Each page image is an RImageView with 15 px rounded corners, loaded through
                    // the library ImageLoader in displayImage.
                    super.createImageView(context);
                    RImageView rImageView = new RImageView(getContext());
                    rImageView.getHelper().setCorner(15);
                    return rImageView;
                }
            }).setDelayTime(3000).isAutoPlay(true).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onShowList(int status, String msg, List<ExamModel> list, int page) {

    }

    public void onLlKslxClicked() {

        // For "ms" this opens MeetingOneActivity with category 1. Otherwise it flags the
        // first-shortcut mode and waits for onGetPractice to start the questions.
        if ("ms".equals(category)) {
            Intent intent = new Intent();
            intent.setClass(App.getInstance(), MeetingOneActivity.class);
            intent.putExtra("mid", mid);
            intent.putExtra("category", 1);
            startActivity(intent);
        } else {
            isKulx = true;

            mPresenter.getPractice(category, mid);
        }
    }

    public void onLlLnztClicked() {
        // Opens YearlyRealExamActivity with mtype 2 and the current category, module and share
        // name.
        Bundle bundle = new Bundle();
        bundle.putString("category", category);//标签
        bundle.putInt("mid", mid);//模块id
        bundle.putInt("mtype", 2);//跳页面类型
        bundle.putString("shareName", shareName);
        if ("ms".equals(category)) {
            gotoActivity(YearlyRealExamActivity.class, false, bundle);
        } else {
            gotoActivity(YearlyRealExamActivity.class,false,bundle);
        }
    }

    public void onLlMnksClicked() {
        // For "ms" this opens MeetingOneActivity with category 3. Module 24 opens the dialogue
        // screen directly; any other module asks for exam info first, which ongetExamPracticeInfo
        // handles.
        if ("ms".equals(category)) {
            Intent intent = new Intent();
            intent.setClass(App.getInstance(), MeetingOneActivity.class);
            intent.putExtra("mid", mid);
            intent.putExtra("category", 3);
            startActivity(intent);
        } else {
            if (mid == 24) {
                //人机对话
                startActivity(new Intent(getActivity(), ManMachineDialogueActivity.class));
            } else {
                mPresenter.getExamPracticeInfo(category, mid);
            }
        }

    }

    public void onLlYhbgClicked() {
        // For "ms" this opens MeetingOneActivity with category 4. Otherwise it opens
        // DataReportActivity with mtype 4.
        if ("ms".equals(category)) {
            Intent intent = new Intent();
            intent.setClass(App.getInstance(), MeetingOneActivity.class);
            intent.putExtra("mid", mid);
            intent.putExtra("category", 4);
            startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("category", category);//标签
            bundle.putInt("mid", mid);//模块id
            bundle.putInt("mtype", 4);//跳页面类型
            gotoActivity(DataReportActivity.class, false, bundle);
        }
    }

    @Override
    public void ongetExamPracticeInfo(int status, String msg, BaoMingInfo info) {
        if (status == 1 && info != null) {
            Bundle bundle = new Bundle();
            // The category travels under the key "type", and the info object is passed on as a
            // JSON string under "data".
            bundle.putString("type", category);
            bundle.putInt("mid", mid);
            bundle.putString("data", JSON.toJSONString(info));
            gotoActivity(MoNiKaoShiActivity.class, false, bundle);
        } else {
            showToast(msg);
        }

    }

    @Override
    public void onGetContinue(int status, String msg, List<QuestionModel> list) {
        // A status of 1 needs a non-null list, because its size is read before anything else. An
        // empty list shows the message instead.
        if (status == 1 && list.size() > 0) {
            if ("ms".equals(category)) {
                DoPracticeActivity.startTest(getActivity(), list, "ms", shareName, id, true);
            } else {
                DoPracticeActivity.startTest(getActivity(), list, "", shareName, id, true);
            }
        } else {
            showToast(msg);
        }

    }


    @Override
    public void onGetIsVip(int status, String msg, VipModel model) {
        if (status == 1 && model != null) {
            // Copies the server flag into the app-wide App.isVip on every success, while the local
            // flag only flips on for the value 1.
            App.isVip = model.getIsvip();
            if (model.getIsvip() == 1) {
                isVip = true;
            }
        }
    }

    @Override
    public void onGetSecondMenu(int status, String msg, List<SecondMenuEntity> muludata) {

        LogUtils.d("获取到的列表PracticeListFragment", String.valueOf(muludata));
        mSmartRefreshLayout.finishRefresh();
        // Appends to menulist rather than replacing it, but gives the adapter only this batch.
        // Only the refresh spinner is finished here. With status 1 the list must be non-null.
        if (status == 1 && muludata.size() != 0) {
            menulist.addAll(muludata);
            layoutEmpty.setVisibility(View.GONE);
            dataAdapter(muludata);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("pondestory", "-------");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("ponPause", "-------");
    }

    private List<PracticeListZhangModel.DataBean> menuZhanglist = new ArrayList<>();

    @Override
    public void onGetExamZhang(int status, String msg, PracticeListZhangModel zhangmodel) {
        // Both spinners stop even on failure. A null model or empty data leaves the previous list,
        // isZhang and the back button unchanged.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
        if (zhangmodel != null) {

            LogUtils.d("获取到的列表PracticeListFragment", zhangmodel.toString());
            if (status == 1 && zhangmodel.getData() != null && zhangmodel.getData().size() != 0) {
                isZhang = true;
                // The back button on the parent fragment is static state and is hidden at chapter
                // level.
                PracticeFragment.imgBack.setVisibility(View.GONE);
                // Refilled only with a new chapter list, which the adapter then shows. The click
                // handler indexes this list by adapter position, so it must hold the same items.
                menuZhanglist.clear();
                menuZhanglist.addAll(zhangmodel.getData());
                layoutEmpty.setVisibility(View.GONE);
                dataZhangAdapter(zhangmodel.getData());
            }
        }
    }


    @Override
    public void onGetExamZhangjie(int status, String msg, PracticeListZhangJieModel muludata) {
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadmore();
        // With status 1 the model must be non-null, because getData is called on it before any
        // check.
        if (status == 1 && muludata.getData() != null && muludata.getData().size() != 0) {
            isZhang = false;
            // Shows the parent's back button while sections are listed.
            PracticeFragment.imgBack.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            dataZhangJieAdapter(muludata.getData());
        }
    }

    /**
     * 章的列表适配器
     */
    private BaseRecyclerAdapter<PracticeListZhangModel.DataBean> zhangAdapter;

    private void dataZhangAdapter(List<PracticeListZhangModel.DataBean> data) {
        LogUtils.d("列表的数据章程", data.toString());
        // A new adapter is built on each call, and each row forces its title layout visible before
        // setting the chapter name.
        zhangAdapter = new BaseRecyclerAdapter<PracticeListZhangModel.DataBean>(App.getInstance()
                , data, R.layout.item_pratice_title) {
            @Override
            public void convert(BaseRecyclerHolder holder, PracticeListZhangModel.DataBean item, int position, boolean isScrolling) {

                LinearLayout getLinearLayout = holder.getLinearLayout(R.id.item_title_re);
                getLinearLayout.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_title, item.getZname());
            }
        };
        rvList.setAdapter(zhangAdapter);

        zhangAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The chapter id becomes a string and is kept in zhang_id so refresh can reload
                // this chapter's sections.
                zhang_id = menuZhanglist.get(position).getId() + "";
                LogUtils.d("点击了章", zhang_id + "----");
                mPresenter.getExamZhangjie(zhang_id);
            }
        });
    }

    /**
     * 节的列表适配器
     */
    private BaseRecyclerAdapter<PracticeListZhangJieModel.DataBean> zhangJieAdapter;

    private void dataZhangJieAdapter(final List<PracticeListZhangJieModel.DataBean> datadata) {
        LogUtils.d("列表的数据章程", datadata.toString());
        // The list is final so the click handler indexes the exact list this adapter displays.
        zhangJieAdapter = new BaseRecyclerAdapter<PracticeListZhangJieModel.DataBean>(App.getInstance()
                , datadata, R.layout.item_pratice_content) {
            @Override
            public void convert(BaseRecyclerHolder holder, PracticeListZhangJieModel.DataBean item, int position, boolean isScrolling) {

                holder.setText(R.id.tv_name, item.getName());
                // An exam_log of 1 marks a section with an answer record and shows its continue
                // label.
                if (item.getExam_log() == 1) {
                    holder.getText(R.id.tv_continue).setVisibility(View.VISIBLE);
                } else {
                    holder.getText(R.id.tv_continue).setVisibility(View.GONE);
                }
                // Shows progress as done/total; exam_count 3 and count 20 give "3/20".
                holder.setText(R.id.tv_count, String.format("%s/%s", item.getExam_count(), item.getCount()));
            }
        };
        rvList.setAdapter(zhangJieAdapter);

        zhangJieAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                LogUtils.d("点击了章节", zhang_id + "----");

                id = datadata.get(position).getId() + "";
                // Clearing the flag makes onGetPractice use the plain or "ms" mode rather than
                // "kslx".
                isKulx = false;

                // 有答题记录时继续上次的练习
                if (datadata.get(position).getExam_log() == 1) {
                    // pageContinue and answerPage stay 1 here, so only the first page is requested.
                    mPresenter.getExamContinue(id + "", pageContinue);
                } else {
                    mPresenter.getAnswerList(id + "", answerPage);
                }

            }
        });
    }

    /**
     * 列表数据
     */
    private void dataAdapter(final List<SecondMenuEntity> data) {
        // The adapter receives the current isZhang value at build time; later flips do not reach
        // it.
        adapter = new PraticeListAdapter(App.getInstance(), data, isZhang);
        rvList.setAdapter(adapter);


        adapter.setOnItemClick(new PraticeListAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(int position, int pos) {
                LogUtils.d("触及了点击事件","---------");

                LogUtils.d("章节id", zhang_id + "----");
                // Each paper tap flips isZhang, so the next refresh or load-more requests the
                // other level.
                isZhang = !isZhang;
                isKulx = false;
                // position picks the group and pos picks the paper inside that group's pagers
                // list.
                SecondMenuPaperEntity entity = data.get(position).getPagers().get(pos);
                id = entity.getId() + "";
                if (entity.getExam_log() == 1) {
                    mPresenter.getExamContinue(id + "", pageContinue);

                } else {
                    mPresenter.getAnswerList(id + "", answerPage);

                }
            }

        });

    }


    /**
     * 去除特殊字符和小写字母
     *
     * @param str
     * @return
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        // Removes the listed ASCII and full-width punctuation and every lowercase a–z, keeping
        // uppercase letters, digits and other characters, then trims. For example, "Ab,c! "
        // becomes "A".
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？abcdefghijklmnopqrstuvwxyz]"; // 清除掉所有特殊字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


}
