/*
 * Lists a course's schedule sessions in a paged pull-to-refresh list and opens the session the
 * user taps. Pages are requested through the presenter with type 2. onShowList replaces or extends
 * the rows and steps the page counter back when a page comes back empty. Tapping a session that
 * has started asks for its video data, and onGetVideo then picks a live room, a meeting room or
 * full-screen playback from zhibo, the session's status and its type. The datas list is shared by
 * the adapter, the refresh handlers and the callbacks.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseplan;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.meetinglive.MeetLiveRoomActivity;
import com.pririren.shituzaixian.ui.livebroadcast.LiveData;
import com.plv.thirdpart.blankj.utilcode.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;

public class CoursePlanFragment
        extends MVPListBaseFragment<CoursePlanContract.View, CoursePlanPresenter, CoursePlanModel>
        implements CoursePlanContract.View {

    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;

    /**
     * zhibo is stored as an int; onGetVideo treats 1 as forcing the live path whatever the
     * session's status and type.
     */
    public static CoursePlanFragment newInstance(String courseId, int zhibo) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        args.putInt("zhibo", zhibo);
        CoursePlanFragment fragment = new CoursePlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String courseId = "";
    private int zhibo;

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        courseId = getArguments().getString("courseId");
        zhibo = getArguments().getInt("zhibo");
    }

    @Override
    protected void initView_Bindings() {
        // The adapter is bound to datas itself, so the callbacks change that list and then notify
        // the adapter.
        bindList(mList, R.layout.course_plan_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request; onShowList steps it back if the new page
                // comes back empty.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                autoRefresh();
            }
        });
        // Starts a refresh on open, which goes through onRefresh and loads page 1.
        mSmartRefreshLayout.autoRefresh();
    }
    public void autoRefresh() {
        page = 1;
        getList();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible the list reloads from page 1. This can happen before
        // the presenter exists, so getList checks mPresenter for null.
        if (isVisibleToUser) {
            autoRefresh();
        }
    }
    private List<CoursePlanModel> datas = new ArrayList<>();
    private int page = 1;

    private void getList() {
        if (mPresenter != null)
            mPresenter.getCoursesInfo(2, courseId, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if (position <= datas.size()) {
            CoursePlanModel session = datas.get(position);
            // Status 1 (not started) only shows a toast. Every other status requests the video
            // with the session's id, status and type.
            if (session.getStatus() == 1){
                showToast("未开播");
            }else {
                mPresenter.getCourseVideo(courseId, session.getId(), session.getStatus(), session.getType());
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_detail_course_list_layout;
    }

    @Override
    protected void convertView(RecyclerView mList, BaseViewHolder helper, CoursePlanModel m) {
        helper.setText(R.id.tv_time, m.getSchedule_time())
                .setText(R.id.tv_content, m.getInfo());
        /**
         1：未开播
         2：已开播
         3：直播结束
         4：即将开播
         */
        String str = "";
        boolean isShow = false;
        // Maps status to a label and to whether ll_status is shown; setGone shows it only for
        // true. Status 5 reads the same as 2. Status 0 and unlisted values give an empty label
        // with the row hidden.
        switch (m.getStatus()) {
            case 0:
                break;
            case 1:
                str = "未开播";
                isShow = false;
                break;
            case 2:
                str = "已开播";
                isShow = true;
                break;
            case 3:
                str = "直播结束";
                isShow = false;
                break;
            case 4:
                str = "即将开播";
                isShow = true;
                break;
            case 5:
                str = "已开播";
                isShow = true;
                break;
        }
        helper.setText(R.id.tv_status, str)
                .setGone(R.id.ll_status, isShow);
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
        unbinder.unbind();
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
    public void onShowList(int code, String info, List<CoursePlanModel> list, int getPage) {
        try {
            if (code == 0) {
                showToast(info);
            }
            if (getPage == 1)
                datas.clear();
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                page = (getPage - 1) >= 1 ? (getPage - 1) : 1;
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();

            // Both are finished every time, so whichever animation is running stops.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            // Exceptions, such as touching views after they are unbound, are printed rather than
            // thrown.
            e.printStackTrace();
        }

    }

    @Override
    public void onGetVideo(int code, String info, VideoModel model, String course_category_id, String schedule_id, int status, int type) {
        // On failure only the message is shown; the model is null then and is not read.
        if (code != 1) {
            showToast(info);
        } else {
            String agora_id = model.getAgora_id();
            String emchat_id = model.getEmchat_id();
            String videoId = model.getVideoId();
            String video = model.getVideo();

            // With zhibo 1 the live room opens only when both agora_id and emchat_id are
            // non-empty.
            if (zhibo == 1) {
                LogUtils.d("直播", "------");
                if (!TextUtils.isEmpty(agora_id)&&!TextUtils.isEmpty(emchat_id)) {
                    LiveData.zhibo(getActivity(), agora_id);
                } else {
                    showToast("数据不完整");
                }
            } else {
                // Statuses 2, 4 and 5 go to a room: type 1 or 3 opens the live room, type 2 the
                // meeting room, and any other type does nothing. Every other status plays the
                // recorded video.
                if (status == 2 || status == 5 || status == 4) {
                    if (type == 1 || type == 3) {
                        if (!TextUtils.isEmpty(agora_id)&&!TextUtils.isEmpty(emchat_id)) {
                            LiveData.zhibo(getActivity(), agora_id);
                        } else {
                            showToast("数据不完整");
                        }
                    }
                    if (type == 2) {
                        if (!TextUtils.isEmpty(agora_id)) {
                            MeetLiveRoomActivity.start(getContext(), agora_id);
                            start(getContext(), true, agora_id, videoId);
                        } else {
                            showToast("数据不完整");
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(video)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("video", video);
                        bundle.putString("course_category_id", course_category_id);
                        bundle.putString("schedule_id", schedule_id);
                        bundle.putString("emchat_id", emchat_id);
                        // Plays the video address full screen with "课程详情" as the title.
                        JCVideoPlayer.toFullscreenActivity(getActivity(), video, "", "课程详情");
                        start(getContext(), false, agora_id, videoId);
                    } else {
                        showToast("未上传视频");
                    }
                }
            }
        }

    }

    private void start(Context context, boolean isMeeting, String agora_id, String videoId) {
    }

}
