/*
 * Shows a paged, pull-to-refresh list of live courses and opens the course detail screen when a
 * row is tapped. Refresh, load-more and every onResume ask the presenter for course type 1 at the
 * current page; onShowList merges the answer into datas, the list bound to the adapter.
 * convertView fills each recycled row with prices, a group-buy section, a broadcast status label
 * and up to three teachers. The view fields are set in onCreateView and cleared in onDestroyView,
 * and courseTitle is set right after binding.
 */
package com.pririren.shituzaixian.ui.livebroadcast;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyv.livescenes.feature.login.PLVSceneLoginManager;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.CourseModel;
import com.pririren.shituzaixian.ui.course.coursedetail.CourseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;

public class LiveBroadFragment extends MVPListBaseFragment<LiveBroadContract.View, LiveBroadPresenter, CourseModel> implements LiveBroadContract.View {
    SmartRefreshLayout courseSrl;
    RecyclerView courseRv;
    LinearLayout layoutEmpty;
    TextView courseTitle;
    Unbinder unbinder;
    /**
     * Next page to request; reset to 1 on refresh and resume, and stepped back by onShowList when
     * a page comes back empty.
     */
    private int page = 1;
    private List<CourseModel> datas = new ArrayList<>();
    PLVSceneLoginManager loginManager;

    private void getList() {
        // The course type is always 1 here; only the page changes.
        mPresenter.getCoursesList(1, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_new_main_layout;
    }

    @Override
    protected void initView_Bindings() {
        bindList(courseRv, R.layout.course_writting_list_item, datas, new LinearLayoutManager(getContext()));
        courseSrl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // Fires onRefresh above, which loads page 1.
        courseSrl.autoRefresh();
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void onReady() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume; the response replaces the list, so pages loaded
        // before are not appended a second time.
        page = 1;
        mPresenter.getCoursesList(1, page);
        //每次显示界面都调用
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // Must follow bind, since courseTitle is null until the binding sets it.
        courseTitle.setText("直播");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder holder, final CourseModel course) {
        holder.setText(R.id.tv_title, course.getName())
                .setText(R.id.tv_time, String.format("%s-%s", course.getStart_time(), course.getEnd_time()))
                .setText(R.id.tv_price, String.format("¥%s", course.getPrice()))
                .setText(R.id.tv_buy_count, String.format("/%s人购买", course.getBuy_number()));
        // Group courses (is_group 1) show a second price row whose tap opens the detail with
        // is_group "1"; every other value hides that row.
        if (course.getIs_group() == 1) {
            holder.getView(R.id.writing_list_item).setVisibility(View.VISIBLE);
            // The team-buy count is always the fixed text "6", not a value read from the course.
            holder.setText(R.id.tv_price2, String.format("¥%s", course.getGroup_price()))
                    .setText(R.id.tv_team_buy_count, String.format("/%s人团购", "6"));
            holder.getView(R.id.writing_list_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", course.getId() + "");
                    bundle.putString("is_group", course.getIs_group() + "");
                    bundle.putString("model", JSON.toJSONString(course));
                    gotoActivity(CourseDetailActivity.class, false, bundle);
                }
            });

            // The title area of a group course opens the same detail screen but as a non-group
            // purchase, with is_group "0".
            holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", course.getId()+"");
                    bundle.putString("is_group", "0");
                    bundle.putString("model", JSON.toJSONString(course));
                    gotoActivity(CourseDetailActivity.class, false, bundle);
                }
            });

        } else {
            // A non-group title tap also adds zhibo 1 to the bundle, which the group branch does
            // not set.
            holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", course.getId()+"");
                    bundle.putString("is_group", "0");
                    bundle.putString("model", JSON.toJSONString(course));
                    bundle.putInt("zhibo",1);
                    gotoActivity(CourseDetailActivity.class, false, bundle);
                }
            });

            holder.getView(R.id.writing_list_item).setVisibility(View.GONE);
        }
        // Status 1 to 5 picks a label; only 2, 4 and 5 show the ll_status block. Any other status
        // leaves an empty label and hides the block.
        String status = "";
        boolean isShow = false;
        switch (course.getStatus()) {
            case 1:
                status = "未开播";
                isShow = false;
                break;
            case 2:
                status = "已开播";
                isShow = true;
                break;
            case 3:
                status = "直播结束";
                isShow = false;
                break;
            case 4:
                status = "即将开播";
                isShow = true;
                break;
            case 5:
                status = "已开播";
                isShow = true;
                break;
            default:
                isShow = false;
                break;

        }
        holder.setText(R.id.tv_status, status);
        // setGone with true makes the view visible and with false makes it gone, so isShow decides
        // whether ll_status is shown.
        holder.setGone(R.id.ll_status, isShow);
        List<CourseModel.TeacherBean> teachers = course.getTeacher();
        if (teachers != null && teachers.size() > 0) {
            TextView[] tvTeachers = new TextView[]{holder.getView(R.id.tv_teacher1), holder.getView(R.id.tv_teacher2),
                    holder.getView(R.id.tv_teacher3)};

            ImageView[] ivTeachers = new ImageView[]{holder.getView(R.id.iv_teacher1), holder.getView(R.id.iv_teacher2),
                    holder.getView(R.id.iv_teacher3)};
            View[] lls = new View[]{holder.getView(R.id.ll_teacher1), holder.getView(R.id.ll_teacher2),
                    holder.getView(R.id.ll_teacher3)};
            // All three teacher slots are hidden first, because recycled rows keep the slots shown
            // for the previous course.
            holder.setGone(R.id.ll_teacher1, false)
                    .setGone(R.id.ll_teacher2, false)
                    .setGone(R.id.ll_teacher3, false);
            // Slots are filled in order from the first; a fourth or later teacher indexes past the
            // three-slot arrays and is caught, so at most three are shown.
            for (int i = 0; i < teachers.size(); i++) {
                try {
                    lls[i].setVisibility(View.VISIBLE);
                    tvTeachers[i].setText(teachers.get(i).getTeacher_name());
                    ImageLoader.loadHead(getContext(), ivTeachers[i], teachers.get(i).getTeacher_head());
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
    public void onShowList(int resultCode, String info, List<CourseModel> list, int p) {
        try {
            if (resultCode == 0) {
                showToast(info);
            }
            // Page 1 replaces the list, which also keeps the reload on each resume from appending
            // duplicates.
            if (p == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty or failed page steps page back by one (never below 1), so the next
                // load-more asks for the same page again.
                page = p > 1 ? p - 1 : 1;
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            // Redraws from datas, then stops both animations, because one callback serves both
            // refresh and load-more.
            getAdapter().notifyDataSetChanged();
            courseSrl.finishRefresh();
            courseSrl.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
