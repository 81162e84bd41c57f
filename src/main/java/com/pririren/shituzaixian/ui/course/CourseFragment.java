/*
 * Shows the course categories as swipeable tabs, with one CourseListFragment page per category.
 * Loading starts in onFirstIn and in the refresh calls. The presenter posts the request, and
 * onShowList rebuilds the three lists, the ViewPager adapter and the tab bindings from the reply.
 * The add button passes the current titles as JSON to TabChoseActivity. A broadcast carrying the
 * message ok triggers a reload, and onGetIsVip stores the VIP flag in App.isVip.
 */
package com.pririren.shituzaixian.ui.course;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.ui.course.courselist.CourseListFragment;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.tabtitles.PraticeModel;
import com.pririren.shituzaixian.ui.practice.tabtitles.TabChoseActivity;
import com.pririren.shituzaixian.ui.practice.tabtitles.TabtitlesModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.widget.FragmentAdapter;

/**
 * 课程模块
 */
public class CourseFragment extends MVPBaseFragment<CourseContract.View, CoursePresenter> implements CourseContract.View {

    /**
     * Pages for the ViewPager, kept in the same order as titleList; onShowList rebuilds both
     * together.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TabtitlesModel> titleList = new ArrayList<>();
    /**
     * Holds the same TabtitlesModel objects as titleList; this is the copy serialised for
     * TabChoseActivity when the add button is clicked.
     */
    private List<TabtitlesModel> sendtitleList = new ArrayList<>();
    private IntentFilter intentFilter;


    XTabLayout mTabLayout;
    ViewPager mViewPager;
    TextView tvTitle;
    ImageView iv_add;
    Unbinder unbinder;
    private MyBroad myBroad;


    /**模块生命周期 可根据情况，选择性选用**/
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
    protected int getLayoutId() {

        // The receiver is registered here because getLayoutId runs while the view is being built;
        // onDestroyView unregisters it with the view.
        intentFilter = new IntentFilter();
        // Only intents with this action reach MyBroad, and the receiver also checks the message
        // extra.
        intentFilter.addAction("android");
        myBroad = new MyBroad();
        getActivity().registerReceiver(myBroad,intentFilter);

        return R.layout.course_main_layout;

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

        // The list and the VIP check are independent requests, each answered through its own view
        // callback.
        mPresenter.getPraticeList(UserInfoModel.getUser().getId());
        mPresenter.getIsVip();

        /**
         * 跳转到切换课程标题页面
         */
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(getActivity(), TabChoseActivity.class);
                // Before the first list reply sendtitleList is empty, so Gson writes an empty JSON
                // array.
                intent.putExtra("title",new Gson().toJson(sendtitleList));
                startActivity(intent);

            }
        });

    }

    @Override
    protected void initView_Bindings() {
        mPresenter.getPraticeList(UserInfoModel.getUser().getId());
    }

    /**
     * Public reload entry point. The null checks make it do nothing before the presenter exists,
     * before the views are bound, and after unbind has nulled mTabLayout.
     */
    public void getType(){

        if(mPresenter!=null&&mTabLayout!=null){

            mPresenter.getPraticeList(UserInfoModel.getUser().getId());

        }



    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 重设 tab与viewpager 的高度
     */
    private void resizeView(LinearLayout ll) {

        if (ll == null) return;

        try {
            ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
            // Makes the layout one screen tall plus 50dp. For example, a 1920px screen at density
            // 3 gives 1920 + 150 = 2070px. A missing LayoutParams lands in the catch.
            layoutParams.height = ScreenUtils.getScreenHeight() + ConvertUtils.dp2px(50);
            ll.setLayoutParams(layoutParams);
            // The new height only applies after the next layout pass, so these log the earlier
            // values.
            LogUtils.d( ll.getHeight());
            LogUtils.d( ll.getMeasuredHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound view fields; calling unbind a second time on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
        getActivity().unregisterReceiver(myBroad);
    }


    /**
     * @param code
     * @param msg     返回消息
     * @param modelList 返回实体类
     */
    @Override
    public void onShowList(int code, String msg, List<PraticeModel> modelList) {

        // All three lists are cleared before rebuilding. On failure modelList is null and the tabs
        // shown stay.
        if (modelList == null) return;
        titleList.clear();
        fragmentList.clear();
        sendtitleList.clear();
        try {
            for (int i = 0; i < modelList.size(); i++) {
                // Each reply item becomes one TabtitlesModel holding its name, id and type, added
                // to both title lists, plus one page built from its mid, type and name.
                TabtitlesModel model = new TabtitlesModel();
                model.setMenuname(modelList.get(i).getMenuname());
                model.setId(modelList.get(i).getId());
                model.setType(modelList.get(i).getType());
                titleList.add(model);
                sendtitleList.add(model);
                fragmentList.add(CourseListFragment.newInstance(modelList.get(i).getMid(), modelList.get(i).getType(),modelList.get(i).getMenuname()));
                LogUtils.d("课程头部列表",modelList.get(i).getMid()+"---"+modelList.get(i).getType()+"---"+modelList.get(i).getMenuname());
            }
        } catch (Exception e) {
            // An exception part-way through keeps the items already added, so the tabs show the
            // items that converted before it.
            e.printStackTrace();
        }

        // Each reload installs a new FragmentAdapter over the child fragment manager in place of
        // the previous one.
        mViewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragmentList, titleList));
        //必须安在 setAdapter 后面
        mTabLayout.setupWithViewPager(mViewPager);

        //viewPager设置tab联动:
        mTabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

                // Tab to page: selecting tab n smooth-scrolls the pager to page n.
                mViewPager.setCurrentItem((tab.getPosition()), true);
                LogUtils.d("onTabSelected",tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        //viewPage设置tab联动:
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                LogUtils.d("onPageSelected",position);
                try {
                    // Page to tab: swiping selects the matching tab; if getTabAt returns null, the
                    // resulting exception is ignored.
                    mTabLayout.getTabAt(position).select();
                }catch (Exception e) {

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public void onGetIsVip(int code, String msg, VipModel model) {
        // Only a success that carries a model updates the global flag; on failure App.isVip keeps
        // its previous value.
        if (code==1&&model!=null){
            App.isVip=model.getIsvip();
        }
    }


    /**
     * Inner, non-static receiver so it can reach mPresenter; it is registered in getLayoutId under
     * the action android.
     */
    public class MyBroad extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            String msg = intent.getStringExtra("message");
            // Only a message extra equal to ok reloads the tabs for the current user.
            if (msg.equals("ok")){

                mPresenter.getPraticeList(UserInfoModel.getUser().getId());

            }

        }
    }

}
