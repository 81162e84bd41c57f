/*
 * Shows a paged, pull-to-refresh list of courses of one type and opens a course's detail screen on
 * tap. Pull-to-refresh, load-more, becoming visible and resuming all ask the presenter for a page.
 * The presenter answers through onShowList, which fills the shared list and updates the adapter,
 * the empty placeholder and the refresh layout. Scrolling past a small threshold hides or shows
 * the toolbar through an optional callback.
 */
package com.pririren.shituzaixian.ui.course.meetingtest;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.CourseModel;
import com.pririren.shituzaixian.ui.course.ToolBarCallBack;
import com.pririren.shituzaixian.ui.course.coursedetail.CourseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.LogUtils;

public class MeetingTestFragment extends MVPListBaseFragment<MeetingTestContract.View, MeetingTestPresenter, CourseModel> implements MeetingTestContract.View {

    /**
     * The backing list handed to the adapter in bindList; onShowList clears and appends to this
     * same instance, so it must never be reassigned.
     */
    private List<CourseModel> datas = new ArrayList<>();
    private int type;

    public static MeetingTestFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MeetingTestFragment fragment = new MeetingTestFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The page last requested; load-more bumps it before the request and onShowList steps it back
     * when that page comes back empty.
     */
    private int page = 1;

    // Bound by MeetingTestFragment_ViewBinding
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Optional; scroll handling checks for null, so the list works without a toolbar owner.
     */
    private ToolBarCallBack callBack;

    public void setCallBack(ToolBarCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void initView_Bindings() {
        // Falls back to type 1 when the fragment was built without newInstance.
        type = getArguments().getInt("type", 1);
        bindList(mList, R.layout.course_writting_list_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Increments before the request, so the presenter echoes this new page number back
                // into onShowList.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // The triggered refresh goes through onRefresh, so the first load starts at page 1.
        mSmartRefreshLayout.autoRefresh();
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int dy = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                this.dy = dy;
                LogUtils.d("dy:" + dy);
                // Scroll steps over 10 pixels upward hide the toolbar, and steps under -10 pixels
                // show it again, so small jitter changes nothing.
                if (dy > 10 && this.dy > 0 && callBack != null) {//上滑
                    callBack.hide();
                }
                if (dy < -10 && this.dy < 0 && callBack != null) {//下滑
                    callBack.show();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, while the refresh layout field is still null; the
        // catch absorbs that case.
        if (isVisibleToUser) {//相当于Fragment的onResume
            try {
                mSmartRefreshLayout.autoRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getList() {
        mPresenter.getCoursesList(type, page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, which replaces the list as a refresh does.
        page = 1;
        mPresenter.getCoursesList(type, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder holder, CourseModel item) {
        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, String.format("%s-%s", item.getStart_time(), item.getEnd_time()))
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()))
                .setText(R.id.tv_buy_count, String.format("/%s人购买", item.getBuy_number()));
        // The group row is hidden in the else branch because view holders are reused, and a
        // leftover visible row would show stale prices.
        if (item.getIs_group() == 1) {
            holder.getView(R.id.writing_list_item).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_price2, String.format("¥%s", item.getGroup_price()));
            holder.setText(R.id.tv_team_buy_count, String.format("/%s人团购", "6"));
        } else {
            holder.getView(R.id.writing_list_item).setVisibility(View.GONE);
        }
        // Each known status sets its label and whether the status row shows; an unmatched status
        // leaves an empty label and a hidden row.
        boolean ll_status = false;
        String tv_status = "";
        switch (item.getStatus()) {
            case 1:
                ll_status = false;
                tv_status = "未开播";
                break;
            case 2:
                tv_status = "已开播";
                ll_status = true;
                break;
            case 3:
                tv_status = "直播结束";
                ll_status = false;
                break;
            case 4:
                tv_status = "即将开播";
                ll_status = true;
                break;
            case 5:
                tv_status = "已开播";
                ll_status = true;
                break;
        }
        holder.setText(R.id.tv_status, tv_status);
        // setGone takes "visible" as its flag, so statuses 2, 4 and 5 show the row and the rest
        // hide it.
        holder.setGone(R.id.ll_status, ll_status);

        List<CourseModel.TeacherBean> teachers = item.getTeacher();
        if (teachers != null && teachers.size() > 0) {
            int i;
            TextView[] tvs = new TextView[]{
                    (TextView) holder.getView(R.id.tv_teacher1), (TextView) holder.getView(R.id.tv_teacher2), (TextView) holder.getView(R.id.tv_teacher3)};
            ImageView[] ivs = new ImageView[]{(ImageView) holder.getView(R.id.iv_teacher1), (ImageView) holder.getView(R.id.iv_teacher2), (ImageView) holder.getView(R.id.iv_teacher3)};
            View[] lls = new View[]{holder.getView(R.id.ll_teacher1), holder.getView(R.id.ll_teacher2), holder.getView(R.id.ll_teacher3)};
            // All three teacher slots are hidden first so a reused holder drops slots from its
            // earlier item; each teacher present then reopens one slot.
            holder.setGone(R.id.ll_teacher1, false).setGone(R.id.ll_teacher2, false).setGone(R.id.ll_teacher3, false);
            // Only three slots exist, so a fourth teacher hits an index error that the catch
            // prints, and at most three are shown.
            for (i = 0; i < teachers.size(); i++) {
                try {
                    lls[i].setVisibility(View.VISIBLE);
                    tvs[i].setText(teachers.get(i).getTeacher_name());
                    ImageLoader.loadHead(getContext(), ivs[i], teachers.get(i).getTeacher_head());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } else {
            holder.setGone(R.id.ll_teacher1, false).setGone(R.id.ll_teacher2, false).setGone(R.id.ll_teacher3, false);
        }

    }

    @Override
    protected void onDestroyed() {

    }

    Unbinder unbinder;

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
    protected void onPaused() {

    }

    @Override
    protected void onFirstIn(Bundle bundle) {

    }

    @Override
    protected void onReady() {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        try {
            CourseModel model = datas.get(position);
            Bundle bundle = new Bundle();
            // The id and group flag are passed as strings, and the whole model is passed as
            // fastjson text for the detail screen to read back.
            bundle.putString("courseId", model.getId() + "");
            bundle.putString("is_group", model.getIs_group() + "");
            bundle.putString("model", JSON.toJSONString(model));
            gotoActivity(CourseDetailActivity.class, false, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onShowList(int code, String msg, List<CourseModel> datas, int page) {
        try {
            String n_message;
            // Both branches keep the message, but only code 0, which the presenter sends on
            // failure, shows it as a toast.
            if (code != 0) {
                n_message = msg;
            } else {
                n_message = msg;
                showToast(n_message);
            }
            // A first-page answer replaces the list; later pages append to it.
            if (page == 1) {
                this.datas.clear();
            }
            if (datas != null && datas.size() > 0) {
                this.datas.addAll(datas);
            } else {
                // An empty or failed page rolls the counter back so the next load-more asks for it
                // again: page 3 empty sets it to 2; page 1 empty keeps 1.
                this.page = page - 1 < 1 ? 1 : page - 1;
            }
            if (this.datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both spinners are stopped whatever the outcome, since either pull-to-refresh or
            // load-more may have started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
