/*
 * Shows the practice screen: a tab strip and view pager with one PracticeListFragment per exercise
 * category, plus a popup menu that leads to history, wrong answers and collections. onFirstIn asks
 * the presenter for the categories and VIP status. onShowList rebuilds the title and fragment
 * lists and reinstalls the pager adapter, and page changes write the selected type, mid and
 * position into public static fields. A broadcast receiver registered in getLayoutId reloads the
 * categories when an "ok" message arrives and is unregistered in onDestroy. The static imgBack
 * view is handed to each list fragment and also acts as a refresh button.
 */
package com.pririren.shituzaixian.ui.practice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.ui.mine.mywrong.MyWrongActivity;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.mycollect.MyCollectActivity;
import com.pririren.shituzaixian.ui.practice.myhistory.MyHistoryActivity;
import com.pririren.shituzaixian.ui.practice.practicelist.PracticeListFragment;
import com.pririren.shituzaixian.ui.practice.tabtitles.PraticeModel;
import com.pririren.shituzaixian.ui.practice.tabtitles.TabChoseActivity;
import com.pririren.shituzaixian.ui.practice.tabtitles.TabtitlesModel;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.widget.FragmentAdapter;

import org.greenrobot.eventbus.EventBus;

public class PracticeFragment extends MVPBaseFragment<PracticeContract.View, PracticePresenter> implements PracticeContract.View {
    @BindView(R.id.mTabLayout)
    XTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    Unbinder unbinder;
    /**
     * Pager pages, rebuilt by onShowList in the same order as titleList, so index i of both lists
     * is category i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Feeds the adapter's tab titles; sendtitleList holds the same entries and is serialized to
     * JSON for TabChoseActivity.
     */
    private List<TabtitlesModel> titleList = new ArrayList<>();
    private List<TabtitlesModel> sendtitleList = new ArrayList<>();
    /**
     * Raw category models, kept so onPageSelected can look up type and mid by page index.
     */
    private List<PraticeModel> praticeModelList = new ArrayList<>();
    /**
     * These selection fields are static, so they are shared across instances and readable without
     * a fragment reference. They keep "" and 0 until onShowList receives a non-empty list.
     */
    public static String selectType = "";//类型
    public static int selectMid = 0;//类型id--
    public static int selectPosition = 0;//当前选中的
    @BindView(R.id.pratice_add)
    ImageView iv_add;

    public static ImageView imgBack;//顶部返回
    private PopupWindow pop;
    private IntentFilter intentFilter;
    private MyBroad myBroad;


    @Override
    protected int getLayoutId() {
        // The receiver is registered when the base class asks for the layout and stays registered
        // until onDestroy. Senders must broadcast the action "android".
        intentFilter = new IntentFilter();
        intentFilter.addAction("android");
        myBroad = new MyBroad();
        getActivity().registerReceiver(myBroad, intentFilter);
        return R.layout.pratice_main_layout;
    }

    @Override
    protected void initView_Bindings() {

    }

    /**
     *接收刷新列表的广播
     */
    public class MyBroad extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            // Only the exact message "ok" reloads the categories for the current user id.
            if (message.equals("ok")){
                mPresenter.getPraticeList(UserInfoModel.getUser().getId());
            }
        }
    }

    @Override
    protected void onReady() {
        // Reports to MobSDK that the privacy policy was granted, with no result callback.
        MobSDK.submitPolicyGrantResult(true, null);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // The two requests are independent, and their results come back through onShowList and
        // onGetIsVip.
        mPresenter.getPraticeList(UserInfoModel.getUser().getId());
        mPresenter.getIsVip();//是否是Vip

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //到添加习题页面
                Intent intent = new Intent();
                intent.setClass(getActivity(), TabChoseActivity.class);
                // Passes the current tab titles as a JSON array under "title". Before the first
                // successful load, this is an empty array.
                intent.putExtra("title", new Gson().toJson(sendtitleList));
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onPaused() {

    }


    @Override
    protected void onDestroyed() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void resizeView(LinearLayout mLinearLayout) {
        if (mLinearLayout == null) return;
        try {
            ViewGroup.LayoutParams rl;
            rl = mLinearLayout.getLayoutParams();
            // Sets the height to the full screen height plus 50dp in pixels, e.g. 1920 + 150 =
            // 2070 px at density 3. Any error is printed and ignored.
            rl.height = ScreenUtils.getScreenHeight() + ConvertUtils.dp2px(50);
            mLinearLayout.setLayoutParams(rl);
            LogUtils.d(mLinearLayout.getMeasuredHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定事件
        unbinder = ButterKnife.bind(this, view);
        // ButterKnife cannot bind static fields, so this view is looked up by hand. It is set here
        // before onShowList passes it to each PracticeListFragment.
        imgBack = (ImageView) view.findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新
                int position = mViewPager.getCurrentItem();
                mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList, titleList));
                mViewPager.setCurrentItem(position);
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, which nulls every bound view field.
        unbinder.unbind();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId.
        getActivity().unregisterReceiver(myBroad);
        EventBus.getDefault().unregister(getActivity());
        // The static view would otherwise keep this screen's activity alive.
        imgBack = null;
    }

    @OnClick({R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // A new popup is built on each click and stored in pop, so the close button
                // dismisses only the latest one.
                pop = new PopupWindow(getContext());
                View view1 = LayoutInflater.from(getContext()).inflate(R.layout.pop_practice_layout, null, false);
                View tv_close = view1.findViewById(R.id.tv_close);//关闭
                View ll_history = view1.findViewById(R.id.ll_history);
                View ll_myfault = view1.findViewById(R.id.ll_myfault);//我的错题
                View ll_myCollect = view1.findViewById(R.id.ll_myCollect);//我的收藏

                tv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards against a close click after the popup has already been dismissed.
                        if (pop != null && pop.isShowing()) {
                            pop.dismiss();
                        }
                    }
                });
                ll_history.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoActivity(MyHistoryActivity.class);
                    }
                });
                //我的错题
                ll_myfault.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoActivity(MyWrongActivity.class);
                    }
                });
                //我的收藏
                ll_myCollect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        gotoActivity(MyCollectActivity.class);
                    }
                });

                pop.setContentView(view1);
                pop.setBackgroundDrawable(null);
                pop.setOutsideTouchable(true);
                pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                // The anchor only supplies the window. With CENTER gravity and MATCH_PARENT size,
                // the popup covers the whole window, and the null background plus
                // outside-touchable setting shape how touches outside it are handled.
                pop.showAtLocation(iv_right, Gravity.CENTER, 0, 0);

                break;

        }
    }

    @Override
    public void onShowList(int code, String info, List<PraticeModel> list) {
        // All four lists are cleared first, so a reload from the broadcast replaces the tabs
        // instead of appending to them.
        titleList.clear();
        fragmentList.clear();
        sendtitleList.clear();
        praticeModelList.clear();
        if (list != null && list.size() > 0) praticeModelList.addAll(list);
        // The first category becomes the initial selection, matching page 0 of the new adapter. On
        // a null or empty list the previous static values stay, and selectPosition is not touched
        // here.
        if (list != null && list.size() > 0) {
            selectType = praticeModelList.get(0).getType();//类型
            selectMid = praticeModelList.get(0).getMid();//mid
        }
        try {
            // On failure the presenter passes null, so list.size() throws and the catch prints it.
            // The pager below then receives an empty adapter.
            for (int i = 0; i < list.size(); i++) {

                // titleList and sendtitleList share the same model objects.
                TabtitlesModel tabtitlesModel = new TabtitlesModel();
                tabtitlesModel.setMenuname(list.get(i).getMenuname());
                tabtitlesModel.setId(list.get(i).getId());
                tabtitlesModel.setType(list.get(i).getType());
                titleList.add(tabtitlesModel);
                sendtitleList.add(tabtitlesModel);
                // Each page gets its category's mid, type and name, plus the static back view and
                // this pager.
                fragmentList.add(PracticeListFragment.newInstance(list.get(i).getMid(), list.get(i).getType(), list.get(i).getMenuname(),imgBack,mViewPager));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList, titleList));
        // The tab labels come from the adapter built from titleList.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                // Selecting a tab installs a fresh adapter and smooth-scrolls to the tapped
                // position.
                mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList, titleList));
                mViewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab strip in sync with swipes and records the chosen category. For
                // example, swiping to page 2 takes selectType and selectMid from
                // praticeModelList.get(2) and sets selectPosition to 2. Any exception is
                // swallowed.
                try {
                    mTabLayout.getTabAt(i).select();
                selectType = praticeModelList.get(i).getType();//类型
                selectMid = praticeModelList.get(i).getMid();//mid
                selectPosition = i;//当前选中的position
                LogUtils.d("获取到选中的pisition", selectType + "---" + selectMid + "--" + i);
                } catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onGetIsVip(int code, String info, VipModel vipModel) {
        // Only a successful response that carries a model updates the app-wide App.isVip. On
        // failure, the previous value stays.
        if (code == 1) {
            if (vipModel != null) {
                App.isVip = vipModel.getIsvip();
            }

        }
    }
}
