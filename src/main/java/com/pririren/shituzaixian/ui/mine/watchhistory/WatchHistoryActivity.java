/*
 * Lists the user's watched courses page by page with pull-to-refresh and load-more, plays a course
 * video full screen on tap, and downloads a course document from each row. The refresh layout's
 * listener sets page and calls WatchHistoryPresenter.getHistoryList. The presenter answers through
 * onShowList, which merges the page into datas and redraws. Each row's download button also
 * notifies the presenter through setDownload, whose reply reaches onSetDownload and only shows a
 * toast.
 */
package com.pririren.shituzaixian.ui.mine.watchhistory;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.DialogManager;
import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class WatchHistoryActivity extends MVPListBaseActivity<WatchHistoryContract.View, WatchHistoryPresenter, WatchHistoryModel.InfoBean> implements WatchHistoryContract.View {

    /**
     * Next page to request; refresh resets it to 1, load-more increments it, and an empty reply
     * steps it back.
     */
    private int page = 1;
    /**
     * Backing list handed to bindList; it is changed in place and never replaced.
     */
    private List<WatchHistoryModel.InfoBean> datas = new ArrayList<>();

    @Override
    public void onShowList(int type, String msg, WatchHistoryModel entity, int pageNo) {
        // A null entity throws at getCount and lands in the catch, which shows msg as a toast.
        try {
            if (type == 0) {
                showToast(msg);
            }
            // Example: a count of 12 shows 课程列表(12堂课).
            tvCourseCount.setText(String.format("课程列表(%s堂课)", entity.getCount() ));
            List<WatchHistoryModel.InfoBean> list = entity.getInfo();
            // Page 1 means a refresh, so earlier rows are dropped before the new ones are added.
            if(pageNo==1){
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);//获取数据
            } else {
                // An empty page undoes the load-more increment, so the next load-more asks for the
                // same page again: an empty page 3 sets page to 2, and the next load-more requests
                // 3. An empty page 1 gives 0, which is clamped to 1.
                page = pageNo - 1;
                if (page < 1) {
                    page = 1;
                }
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);

            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            // Both finish calls run because the reply does not say whether a refresh or a
            // load-more started it.
            getAdapter().notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
            showToast(msg);
        }
    }

    @Override
    public void onSetDownload(int type, String msg) {
        // Only a toast; the list is not changed.
        showToast(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.watch_history_list_layout;
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("观看历史");
        // Placeholder count until the first page reports the real one.
        tvCourseCount.setText(String.format("课程列表(%s堂课)", "-"));
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.watch_history_item, datas, new LinearLayoutManager(getContext()));

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;//每次刷新请求第一页
                getList();
            }
        });
        // Triggers onRefresh, so the first page loads as soon as the list is bound.
        mSmartRefreshLayout.autoRefresh();


    }

    private void getList() {
        mPresenter.getHistoryList(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        WatchHistoryModel.InfoBean infoBean = datas.get(position);
        infoBean.getEmchat_id();
        String video = infoBean.getVideo();
        // Rows without a video URL only show a toast.
        if (TextUtils.isEmpty(video)) {
            showToast("视频信息不完整");
            return;
        }
        JCVideoPlayer.toFullscreenActivity(this, video, "", "课程详情");
    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, WatchHistoryModel.InfoBean item) {
        // Progress is shown as a percentage: a watch value of 45 gives 已观看45%.
        helper.setText(R.id.tv_title, item.getCourse_category_name())
                .setText(R.id.tv_name, item.getTeacher_name())
                .setText(R.id.tv_play_progress, String.format("已观看%s",item.getWatch()+"%"));

        // The listener is set again on every bind because holders are reused, so it always
        // captures the row's current item.
        helper.setOnClickListener(R.id.ll_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String schedule_id = item.getSchedule_id();
                // The presenter call is sent before the file download and independently of it; its
                // outcome reaches only onSetDownload.
                mPresenter.setDownload(schedule_id);
                String word_url = item.getWord_url();

                DownloadUtil.down(WatchHistoryActivity.this, word_url, new FileCallback() {
                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<File, ? extends com.lzy.okgo.request.base.Request> request) {
                        super.onStart(request);
                        // The dialog shown here is closed in onFinish.
                        DialogManager.showDialog(getContext(), "下载中");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        DialogManager.dissmiss();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        // Opens the saved file from its local path once the download completes.
                        DownloadUtil.openFile(getContext(), response.body().getPath());
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DownloadUtil.cancel(this);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onReady() {

    }

    /**
     * 绑定控件
     */
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView tvCourseCount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fields below, including tvCourseCount, through
        // WatchHistoryActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * 按钮点击事件
     */
    public void onViewClicked() {
        finish();
    }
}
