/*
 * Drives the "mine" profile page. It sizes the header image, shows the cached user, and then asks
 * the presenter for fresh profile data, VIP status and the class schedule. Each reply updates its
 * own views, so the three replies can arrive in any order. Tapping a schedule row opens a live
 * room, a meeting room or a full-screen replay depending on the course status and type. The
 * remaining handlers each open a single destination activity.
 */
package com.pririren.shituzaixian.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.ui.course.meetinglive.MeetLiveRoomActivity;
import com.pririren.shituzaixian.ui.livebroadcast.LiveData;
import com.pririren.shituzaixian.ui.discover.circle.MyCircleActivity;
import com.pririren.shituzaixian.ui.mine.myagreement.MyAgreementActivity;
import com.pririren.shituzaixian.ui.mine.mycourse.MyCourseActivity;
import com.pririren.shituzaixian.ui.mine.myinvite.MyInviteActivity;
import com.pririren.shituzaixian.ui.mine.mykefu.MyKefuActivity;
import com.pririren.shituzaixian.ui.mine.mymessage.MyMessageActivity;
import com.pririren.shituzaixian.ui.mine.myorder.MyOrderActivity;
import com.pririren.shituzaixian.ui.mine.mywrong.MyWrongActivity;
import com.pririren.shituzaixian.ui.mine.savedown.jiangyi.JiangyiActivity;
import com.pririren.shituzaixian.ui.mine.setting.SettingActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.UserInfoActivity;
import com.pririren.shituzaixian.ui.mine.vip.VipActivity;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.mine.watchhistory.WatchHistoryActivity;
import com.pririren.shituzaixian.ui.practice.practicelist.PayVipActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;
import lnkj.lnlibrary.util.utilcode.TimeUtils;

public class MineFragment extends MVPListBaseFragment<MineContract.View, MinePresenter, MycourseInfoMode> implements MineContract.View {
    ImageView ivBgImg;
    FrameLayout flBg;
    RoundedImageView ivHead;
    TextView tvName;
    LinearLayout ll_my_order;
    LinearLayout llMyWrong;
    LinearLayout llMyInvite;
    RecyclerView rvClassList;
    LinearLayout ll_mypublish;
    TextView tvViewAllClass;
    TextView tvNoClass;
    LinearLayout llHistory;
    LinearLayout llMessages;
    LinearLayout llDownload;
    LinearLayout llMyAgreement;
    LinearLayout llMyService;
    LinearLayout llSetting;
    ImageView mine_vip_icon;
    LinearLayout llUserinfo;

    Unbinder unbinder;

    /**
     * Backs the schedule list; the adapter created by bindList reads this same list, so changes
     * need only a notify call.
     */
    private List<MycourseInfoMode> datas = new ArrayList<>();

    /**
     * Stays false until a VIP reply reports isvip 1, and nothing resets it afterwards.
     */
    private boolean isVip = false;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_layout;
    }

    @Override
    protected void initView_Bindings() {
        ViewGroup.LayoutParams params = ivBgImg.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        // Keeps the image at a 750:360 ratio of the screen width; for a width of 1080, 1080 / 750
        // * 360 = 518.4, truncated to 518.
        params.height = (int) (params.width / 750f * 360f);
        ivBgImg.setLayoutParams(params);
        // Shows the locally stored user right away, before onGetUserInfo replaces it with the
        // server copy.
        initText(UserInfoModel.getUser());
        // Hands datas to the base list fragment, which renders each row through convertView.
        bindList(rvClassList, R.layout.mine_mycourse_item, datas, new LinearLayoutManager(getContext()));
    }

    private void initText(UserInfoModel model) {
        // With no stored user, the layout's default avatar and name are left in place.
        if (model == null) return;
        try {
            ImageLoader.loadHead(getContext(), ivHead, model.getHead_pic());
            tvName.setText(model.getNick_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onReady() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the view; the returned Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so callbacks that arrive after this point must not touch
        // them.
        unbinder.unbind();
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        mPresenter.getUserInfo();
        mPresenter.getIsVip();
        mPresenter.getMyClassSchedule();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        try {
            // The position indexes datas directly, because the adapter shows that list without
            // filtering.
            MycourseInfoMode model = datas.get(position);
            String agora_id = model.getAgora_id();
            String emchat_id = model.getEmchat_id();
            model.getCourse_category_id();
            model.getId();
            String video = model.getVideo();
            // Status 1 stops with a toast, statuses 2, 4 and 5 open a live session, and any other
            // status plays the recorded video.
            int istart = model.getStatus();
            if (istart == 1) {
                showToast("未开播");
                return;
            }
            if (istart == 2 || istart == 5 || istart == 4) {
                // A type-1 course needs both the agora and emchat ids, while a type-2 course needs
                // only the agora id; any other type with status 2, 4 or 5 does nothing.
                if (model.getType() == 1) {
                    if (TextUtils.isEmpty(agora_id) || TextUtils.isEmpty(emchat_id)) {
                        showToast("数据不完整");
                    } else LiveData.zhibo(getActivity(), agora_id);
                }
                if (model.getType() == 2) {
                    if (TextUtils.isEmpty(agora_id)) {
                        showToast("数据不完整");
                    } else MeetLiveRoomActivity.start(getContext(), agora_id);
                }
            } else if (TextUtils.isEmpty(video)) {
                showToast("未上传视频");
                return;
            } else JCVideoPlayer.toFullscreenActivity(getContext(), video, "", "课程详情");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {


    }


    /**
     * Each row shows the course name and a "MM-dd HH:mm - MM-dd HH:mm" range built from the start
     * and end times.
     */
    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder helper, MycourseInfoMode item) {
        // Start and end times are in seconds. They are longs, so multiplying by 1000 cannot
        // overflow int; for example, 1,700,000,000 * 1000 is too large for an int.
        helper
                .setText(R.id.tv_title, item.getCourse_name())
                .setText(R.id.tv_time, String.format("%s - %s",
                        TimeUtils.millis2String(item.getStart_time() * 1000, new SimpleDateFormat("MM-dd HH:mm")),
                        TimeUtils.millis2String(item.getEnd_time() * 1000, new SimpleDateFormat("MM-dd HH:mm")))
                );
    }

    public void onLlOrderClicked() {
        gotoActivity(MyOrderActivity.class);
    }

    public void onLlUserinfoClicked() {
        gotoActivity(UserInfoActivity.class);
    }

    /**
     * Before the VIP reply arrives, or for a non-VIP user, this opens the payment page instead.
     */
    public void onVip() {
        if (isVip) {
            gotoActivity(VipActivity.class);
        } else {
            gotoActivity(PayVipActivity.class);
        }
    }

    public void onTvViewAllClassClicked() {
        gotoActivity(MyCourseActivity.class);
    }

    public void onLlHistoryClicked() {
        gotoActivity(WatchHistoryActivity.class);
    }

    public void onLlMessagesClicked() {
        gotoActivity(MyMessageActivity.class);
    }

    public void onLlDownloadClicked() {
        gotoActivity(JiangyiActivity.class);
    }

    public void onLlMyAgreementClicked() {
        gotoActivity(MyAgreementActivity.class);
    }

    public void onLlMyServiceClicked() {
        gotoActivity(MyKefuActivity.class);
    }

    public void onLlSettingClicked() {
        gotoActivity(SettingActivity.class);
    }

    @Override
    public void onGetMyClassSchedule(int code, String info, MycourseInfoMode model) {
        try {
            // A successful reply replaces the list with exactly one course. Any failure or a null
            // model empties the list and shows the "no class" text instead.
            if (code == 1 && model != null) {
                datas.clear();
                datas.add(model);
                getAdapter().notifyDataSetChanged();
                tvNoClass.setVisibility(View.GONE);
            } else {
                datas.clear();
                tvNoClass.setVisibility(View.VISIBLE);
                getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetUserInfo(int code, String info, UserInfoModel model) {
        // On failure the stored name and avatar stay as they are, and the server's message is
        // shown.
        if (code == 1) {
            initText(model);
        } else {
            showToast(info);
        }
    }

    @Override
    public void onGetIsVip(int code, String info, VipModel model) {
        if (code == 1 && model != null) {
            // Shows the VIP icon and sets the flag together, so onVip follows what the user sees.
            if (model.getIsvip() == 1) {
                mine_vip_icon.setImageResource(R.mipmap.vip);
                isVip = true;
            }
        }
    }


    /**
     * Only the wrong-answer and invite entries are handled; taps on any other id are ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_wrong:
                gotoActivity(MyWrongActivity.class);
                break;
            case R.id.ll_my_invite:
                gotoActivity(MyInviteActivity.class);
                break;
        }
    }

    /**
     * This overload takes no view and always opens the user's circle page.
     */
    public void onViewClicked() {
        gotoActivity(MyCircleActivity.class);
    }
}
