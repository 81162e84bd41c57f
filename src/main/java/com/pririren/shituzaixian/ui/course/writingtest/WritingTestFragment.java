/*
 * Shows a paged, pull-to-refresh list of courses of type 1 and opens a course detail screen when
 * an entry is tapped. Refresh, load-more, becoming visible and resuming each call the presenter,
 * which answers through onShowList; that method merges the page into the shared datas list and
 * closes the refresh spinner. convertView fills each row from a CourseModel, and a scroll listener
 * asks the callback to hide or show the toolbar. The view fields are set by the generated binding
 * between onCreateView and onDestroyView.
 */
package com.pririren.shituzaixian.ui.course.writingtest;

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

public class WritingTestFragment extends MVPListBaseFragment<WritingTestContract.View, WritingTestPresenter, CourseModel> implements WritingTestContract.View {


    /**
     * Filled by the binding class after onCreateView and set back to null on onDestroyView, so
     * these four views are only valid in between.
     */
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    /**
     * Backing list handed to the adapter in bindList; it is only changed in place, each time
     * followed by notifyDataSetChanged.
     */
    private List<CourseModel> datas = new ArrayList<>();
    /**
     * Page number sent as the p parameter; 1 means a fresh list, and onShowList steps it back when
     * a page comes back empty.
     */
    private int page = 1;

    /**
     * Vertical delta of the latest scroll event, stored by the scroll listener.
     */
    int dyt = 0;
    /**
     * Receives hide and show calls from the scroll listener; it may stay null, which is checked
     * before each call.
     */
    private ToolBarCallBack callBack;

    public void setCallBack(ToolBarCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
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
    protected void initView_Bindings() {
        // Rows use the writing list item layout in a vertical list; convertView fills each one and
        // onItemClick handles taps on the row.
        bindList(mList, R.layout.course_writting_list_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Asks for the next page; onShowList appends it, or steps page back if nothing
                // came.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting over at page 1 makes onShowList clear the old entries before adding the
                // new ones.
                page = 1;
                getList();
            }
        });
        // Triggers onRefresh at once, so the first load goes through the same page-1 path as a
        // pull-down.
        mSmartRefreshLayout.autoRefresh();


        // Hide the toolbar when scrolling down, show it again when scrolling up
        mList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                WritingTestFragment.this.dyt = dy;
                // The threshold of 10 ignores small movements: dy = 15 hides the toolbar, dy = -15
                // shows it, and dy = 5 does nothing.
                if (dy > 10) {
                    if(dyt > 0){
                        LogUtils.d("dy:" + dy);
                        if (callBack != null) {
                            callBack.hide();
                        }
                    }
                }
                if (dy < -10) {
                    if(dyt < 0) {
                        LogUtils.d("dy:" + dy);
                        if (callBack != null) {
                            callBack.show();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, for example in a pager, the list reloads from
        // page 1; the null check covers calls made before the view exists or after it is
        // destroyed.
        if (isVisibleToUser) {
            try {
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.autoRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getList() {
        // The type argument is fixed at 1 here; page is read at call time, so callers set it
        // first.
        mPresenter.getCoursesList(1, page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on each resume, which replaces the list as a refresh does.
        page = 1;
        mPresenter.getCoursesList(1, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens course detail for the tapped entry with is_group fixed at 0; any exception, such
        // as a position outside datas, is printed and the tap ignored.
        super.onItemClick(adapter, view, position);
        try {
            CourseModel courseModel = datas.get(position);
            Bundle bundle = new Bundle();
            // The detail screen gets the id as a string and the whole model as JSON text.
            bundle.putString("courseId", courseModel.getId() + "");
            bundle.putString("is_group", "0");
            bundle.putString("model", JSON.toJSONString(courseModel));
            gotoActivity(CourseDetailActivity.class, false, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void convertView(RecyclerView parent, BaseViewHolder holder, final CourseModel item) {
        // Fills title, a start-end time range, price and buyer count; for example start 09:00 and
        // end 10:00 become 09:00-10:00.
        holder.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_time, String.format("%s-%s", new Object[]{item.getStart_time(), item.getEnd_time()}))
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_buy_count, String.format("/%s人购买", item.getBuy_number()));
        // Only courses with is_group 1 show the group-buy row; other values hide it and leave just
        // the plain row tap.
        if (item.getIs_group() == 1) {
            holder.getView(R.id.writing_list_item).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_price2, "¥" + item.getGroup_price());
            // The group size shown is a fixed 6, not a value from the model.
            holder.setText(R.id.tv_team_buy_count, String.format("/%s人团购", "6"));
            // Tapping the group row passes the item's own is_group, which here is 1, while the
            // plain row below passes 0.
            holder.getView(R.id.writing_list_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", item.getId() + "");
                    bundle.putString("is_group", item.getIs_group() + "");
                    bundle.putString("model", JSON.toJSONString(item));
                    gotoActivity(CourseDetailActivity.class, false, bundle);
                }
            });
            holder.getView(R.id.linear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", item.getId() + "");
                    bundle.putString("is_group", "0");
                    bundle.putString("model", JSON.toJSONString(item));
                    gotoActivity(CourseDetailActivity.class, false, bundle);
                }
            });
        } else {
            // Listeners are set again on each bind, so a reused holder does not keep the click
            // target of an earlier item.
            holder.getView(R.id.linear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", item.getId() + "");
                    bundle.putString("is_group", "0");
                    bundle.putString("model", JSON.toJSONString(item));
                    gotoActivity(CourseDetailActivity.class, false, bundle);
                }
            });
            // Hidden explicitly so a holder last used for a group course does not keep showing
            // that row.
            holder.getView(R.id.writing_list_item).setVisibility(View.GONE);
        }

        String status = "";
        boolean gone = false;
        // Statuses 2, 4 and 5 show the status row (setGone(id, true) shows a view). An unknown
        // status gives empty text and hides the row.
        switch (item.getStatus()) {
            case 1:
                status = "未开播";
                break;
            case 2:
                status = "已开播";
                gone = true;
                break;
            case 3:
                status = "直播结束";
                break;
            case 4:
                gone = true;
                status = "即将开播";
                break;
            case 5:
                status = "已开播";
                gone = true;
                break;
        }
        holder.setText(R.id.tv_status, status);

        holder.setGone(R.id.ll_status, gone);

        // Up to three teacher slots are filled; with a null or empty list the else branch hides
        // them all.
        List<CourseModel.TeacherBean> teachers = item.getTeacher();

        if (teachers != null && teachers.size() > 0) {
            TextView[] textViews = new TextView[]{
                    (TextView) holder.getView(R.id.tv_teacher1),
                    (TextView) holder.getView(R.id.tv_teacher2),
                    (TextView) holder.getView(R.id.tv_teacher3)
            };
            ImageView[] imageViews = new ImageView[]{
                    (ImageView) holder.getView(R.id.iv_teacher1),
                    (ImageView) holder.getView(R.id.iv_teacher2),
                    (ImageView) holder.getView(R.id.iv_teacher3)
            };
            View[] views = new View[]{
                    holder.getView(R.id.ll_teacher1),
                    holder.getView(R.id.ll_teacher2),
                    holder.getView(R.id.ll_teacher3)
            };
            // setGone(false) hides all three teacher slots first, so a view holder that is used
            // again keeps no slot it showed for an earlier item.
            holder.setGone(R.id.ll_teacher1, false)
                    .setGone(R.id.ll_teacher2, false)
                    .setGone(R.id.ll_teacher3, false);
            // Slot i shows teacher i; for a fourth teacher views[3] throws, the catch prints it
            // and the loop goes on, so at most three appear.
            for (int i = 0; i < teachers.size(); i++) {
                try {
                    views[i].setVisibility(View.VISIBLE);
                    textViews[i].setText(teachers.get(i).getTeacher_name());
                    ImageLoader.loadHead(getContext(), imageViews[i], teachers.get(i).getTeacher_head());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            holder.setGone(R.id.ll_teacher1, false)
                    .setGone(R.id.ll_teacher2, false)
                    .setGone(R.id.ll_teacher3, false);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields right after the base class inflates the layout; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onShowList(int status, String info, List<CourseModel> list, int pageNo) {
        try {
            // Status 0 marks a failed request: info is shown as a toast and the list is null.
            if (status == 0) {
                showToast(info);
            }
            // Page 1 replaces the list and any later page is appended, so a refresh drops stale
            // entries.
            if (pageNo == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty or failed page steps page back so the next load-more asks for it again;
                // for example pageNo 3 gives page 2, while pageNo 1 stays at 1.
                page = pageNo - 1 >= 1 ? pageNo - 1 : 1;
            }

            // The empty-state layout shows only when nothing is loaded at all, not when just a
            // later page is empty.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            getAdapter().notifyDataSetChanged();

            // Both finish calls run whichever gesture started the load, so the spinner stops after
            // refresh and load-more alike.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            // Exceptions, for example from view fields already nulled by unbind when a late reply
            // arrives, are printed and dropped.
            e.printStackTrace();
        }
    }
}
