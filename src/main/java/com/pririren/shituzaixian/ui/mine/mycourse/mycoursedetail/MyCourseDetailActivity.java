/*
 * Lists the lessons of one course with paging, plays a lesson's video full screen and downloads
 * its document. The course id comes from the launching intent in onFirstIn. Pull-down and
 * load-more request a page of lessons for that id from the presenter, and onShowList merges each
 * reply into datas and updates the lesson count header. Each row shows the teacher, a watch
 * percentage and up to five stars. Its play area goes through the adapter's child-click listener,
 * while its download area is handled directly in convertView.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.mycoursedetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.DownloadUtil;
import com.pririren.shituzaixian.R;
import com.luck.picture.lib.tools.ToastManage;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.DialogManager;
import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.LogUtils;
import lnkj.lnlibrary.util.utilcode.StringUtils;

public class MyCourseDetailActivity extends MVPListBaseActivity<MyCourseDetailContract.View, MyCourseDetailPresenter, CourseContentModel> implements MyCourseDetailContract.View {
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    TextView tvCourseCount;
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The list the adapter shows; it is replaced on page 1 and appended to afterwards.
     */
    private List<CourseContentModel> datas = new ArrayList<>();
    private int page = 1;
    /**
     * Read from the intent's courseId extra and sent with every page request.
     */
    private String courseId = "";

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("课程内容");
        // The course list screen stores the id as a string under this key; with no such extra the
        // result is null, and every request carries null.
        courseId = getIntent().getStringExtra("courseId");
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void initView_Bindings() {
        // Shows a dash for the count until the first page reports it.
        tvCourseCount.setText(String.format("课程列表(%s堂课)", "-"));
        bindList(mList, R.layout.mycourse_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        // Fires onRefresh, so the first page loads without a pull.
        mSmartRefreshLayout.autoRefresh();
        // Only views registered with addOnClickListener in convertView reach this listener, and
        // here that is the play area.
        getAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_play:
                        CourseContentModel courseModel = datas.get(position);
                        courseModel.getEmchat_id();
                        String video = courseModel.getVideo();
                        courseModel.getVideoId();
                        // A lesson without a video address gets a short notice and no player.
                        if (StringUtils.isEmpty(video)) {
                            ToastManage.s(MyCourseDetailActivity.this, "暂无视频");
                            return;
                        }
                        LogUtils.d("播放的视频地址", video);
                        // Opens the player in its own full-screen activity with the lesson's
                        // address and a fixed title.
                        JCVideoPlayer.toFullscreenActivity(MyCourseDetailActivity.this, video, "", "课程详情");
                        break;
                }
            }
        });
    }

    private void getList() {
        // Uses the courseId from onFirstIn and the current page, so page must be set before this
        // is called.
        mPresenter.getMyCourseInfo(courseId, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mycourse_detail_layout;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
    }

    @Override
    public void convertView(RecyclerView view, BaseViewHolder holder, final CourseContentModel t) {
        // The percent sign is appended after formatting because a bare percent inside the format
        // string would be read as a conversion; a watch of 40 gives text ending in 40%.
        holder.setText(R.id.tv_name, t.getTeacher_name())
                .setText(R.id.tv_title, t.getCourse_name())
                .setText(R.id.tv_time, t.getTime())
                .setText(R.id.tv_play_progress, String.format("已观看%s", t.getWatch()) + "%");
        ImageLoader.loadHead(getContext(), (ImageView) holder.getView(R.id.iv_head), t.getTeacher_head());
        final int score = t.getScore();
        ImageView[] ivs = new ImageView[]{holder.getView(R.id.iv_star1), holder.getView(R.id.iv_star2), holder.getView(R.id.iv_star3), holder.getView(R.id.iv_star4), holder.getView(R.id.iv_star5)};
        // Stars at positions from score onward are hidden, so a recycled row keeps none of its
        // earlier stars. A score above 5 simply shows all five stars.
        for (int i = 0; i < 5; i++) {
            if (i < score) {
                ivs[i].setVisibility(View.VISIBLE);
            } else {
                ivs[i].setVisibility(View.GONE);
            }
        }
        holder.addOnClickListener(R.id.ll_play);
        // Each bind sets a new listener that captures this row's lesson t, so a reused row acts on
        // the lesson it currently shows.
        holder.setOnClickListener(R.id.ll_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = t.getId();
                // The presenter is told about the download before the transfer starts, whether or
                // not the transfer later succeeds.
                mPresenter.setDownload(id);
                String word_url = t.getWord_url();
                DownloadUtil.down(getContext(), word_url, new FileCallback() {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        // The dialog shown here is dismissed in onFinish, which the callback runs
                        // after both success and failure.
                        DialogManager.showDialog(getContext(), "下载中");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        DialogManager.dissmiss();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // Hands the saved file's absolute path to DownloadUtil to open.
                        DownloadUtil.openFile(getContext(), response.body().getAbsolutePath());
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks DownloadUtil to cancel work started from this context as the activity goes away.
        DownloadUtil.cancel(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the fields up in the activity's window, so the layout must be set by
        // the base onCreate, and a missing view throws.
        ButterKnife.bind(this);
    }

    /**
     * Target of the back button's click wiring in the binding class.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShowList(int status, String info, List<CourseContentModel> list, int page) {
        try {
            if (status == 0) {
                showToast(info);
            }
            // Only the first page sets the header count. It is taken from the first lesson's count
            // field, or 0 when the page is empty.
            if (page == 1) {
                datas.clear();
                if (list != null && list.size() > 0) {
                    tvCourseCount.setText(String.format("课程列表(%s堂课)", list.get(0).getCount()));
                } else {
                    tvCourseCount.setText(String.format("课程列表(%s堂课)", 0));
                }
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // Empty or failed replies step the page back, never below 1; an empty reply to
                // page 2 returns it to 1.
                this.page = page - 1;
                if (this.page < 1) {
                    this.page = 1;
                }
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            // Any error while updating the views is printed, and the reply's message is shown.
            e.printStackTrace();
            showToast(info);
        }
    }

    /**
     * Download replies are received but change nothing on screen.
     */
    @Override
    public void onSetDownload(int status, String info) {

    }
}
