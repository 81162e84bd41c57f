/*
 * Shows a pull-to-refresh, paged list of courses, each with its price, live status, group-buy row
 * and up to three teachers. Refresh resets page to 1 and load-more increments it; both call
 * getList. The presenter posts the request, and onShowList merges the reply into datas, which the
 * bound adapter renders through convertView. Tapping an item opens CourseDetailActivity with the
 * course id, a group flag and the course serialised as JSON.
 */
package com.pririren.shituzaixian.ui.course;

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
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.coursedetail.CourseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;

/**
 * 新的课程界面
 */
public class CourseNewFragment extends MVPListBaseFragment<CourseNewContract.View, CourseNewPresenter, CourseModel> implements CourseNewContract.View {

    SmartRefreshLayout courseSrl;
    RecyclerView courseRv;
    LinearLayout layoutEmpty;

    Unbinder unbinder;

    /**
     * The page last requested; onShowList steps it back when a page comes back empty.
     */
    private int page = 1;

    /**
     * Backing list handed to bindList; it is changed in place and the adapter is told through
     * notifyDataSetChanged.
     */
    private List<CourseModel> datas = new ArrayList<>();

    private void getList() {
        // Every request uses type id 1 and an empty type string; only the page varies.
        mPresenter.getCoursesList(1,"",page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_new_main_layout;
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
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void initView_Bindings() {
        // Binds datas to courseRv with the item layout; convertView fills each row.
        bindList(courseRv, R.layout.course_writting_list_item, datas, new LinearLayoutManager(getContext()));
        courseSrl.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page; onShowList appends it, or rolls page back if
                // it came back empty.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, so onShowList clears datas before adding.
                page = 1;
                getList();
            }
        });
        // Fires the refresh listener, so page 1 loads once the views are bound.
        courseSrl.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume from page 1, which replaces the list as a refresh does.
        page = 1;
        mPresenter.getCoursesList(1,"",page);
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
    protected void convertView(RecyclerView recyclerView, BaseViewHolder helper, final CourseModel item) {
        final CourseModel t = item;
        //设置名称
        helper.setText(R.id.tv_title,t.getName());
        //设置时间
        String time = String.format("%s-%s",t.getStart_time(),t.getEnd_time());
        // Shows the time range as start-end joined by a hyphen; for example, start 9 and end 10
        // give 9-10.
        helper.setText(R.id.tv_time,time);
        //原价
        String oldPrice = String.format("¥%s",t.getPrice());
        helper.setText(R.id.tv_price,oldPrice);
        //设置人数
        String buyCount = String.format("/%s人购买",t.getBuy_number());
        helper.setText(R.id.tv_buy_count,buyCount);
        //判断是否拼团
        if(t.getIs_group() == 1){
            // Rows are recycled, so both branches set the group row's visibility explicitly.
            helper.getView(R.id.writing_list_item).setVisibility(View.VISIBLE);

            String newPrice = String.format("¥%s",t.getGroup_price());
            helper.setText(R.id.tv_price2,newPrice);
            // The team size shown is the fixed text 6, not a model field.
            String teamBuy = String.format("/%s人团购","6");
            helper.setText(R.id.tv_team_buy_count,teamBuy);
            helper.getView(R.id.writing_list_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId",""+t.getId());
                    // The group row opens the detail with the model's own is_group, here 1; the
                    // main row always passes 0.
                    bundle.putString("is_group",""+t.getIs_group());
                    bundle.putString("model", JSON.toJSONString(t));
                    gotoActivity(CourseDetailActivity.class,false,bundle);
                }
            });
            helper.getView(R.id.linear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId",""+t.getId());
                    bundle.putString("is_group","0");
                    bundle.putString("model", JSON.toJSONString(t));
                    gotoActivity(CourseDetailActivity.class,false,bundle);
                }
            });

        }else {

            helper.getView(R.id.linear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId",""+t.getId());
                    bundle.putString("is_group","0");
                    bundle.putString("model", JSON.toJSONString(t));
                    gotoActivity(CourseDetailActivity.class,false,bundle);
                }
            });
            // The non-group branch wires only the main row and hides the group row, so a listener
            // left from an earlier binding cannot be tapped.
            helper.getView(R.id.writing_list_item).setVisibility(View.GONE);
        }
        //判断直播状态
        int status = t.getStatus();
        String statusStr = "";
        boolean visible = false;
        // Statuses 2, 4 and 5 show the status row. Statuses 1 and 3 set text but hide the row. Any
        // other value leaves empty text and a hidden row.
        switch (status){
            case 1://未开播
                statusStr = "未开播";
                break;
            case 2://已开播
                statusStr = "已开播";
                visible = true;
                break;
            case 3://直播结束
                statusStr = "直播结束";
                break;
            case 4://即将开播
                statusStr = "即将开播";
                visible = true;
                break;
            case 5://已开播
                visible = true;
                statusStr = "已开播";
                break;

        }
        helper.setText(R.id.tv_status,statusStr);
        // setGone shows the view when the flag is true and sets it to GONE when the flag is false.
        helper.setGone(R.id.ll_status,visible);
        //设置老师 CourseModel.TeacherBean()
        List<CourseModel.TeacherBean> teacherList = t.getTeacher();
        if(teacherList != null && teacherList.size()>0){
            View[] linearLayouts = new View[]{
                    helper.getView(R.id.ll_teacher1),
                    helper.getView(R.id.ll_teacher2),
                    helper.getView(R.id.ll_teacher3)
            };
            TextView[] textViews = new TextView[]{
                    (TextView)helper.getView(R.id.tv_teacher1),
                    (TextView)helper.getView(R.id.tv_teacher2),
                    (TextView)helper.getView(R.id.tv_teacher3)
            };
            ImageView[] imageViews = new ImageView[]{
                    (ImageView)helper.getView(R.id.iv_teacher1),
                    (ImageView)helper.getView(R.id.iv_teacher2),
                    (ImageView)helper.getView(R.id.iv_teacher3)
            };
            // All three teacher rows are hidden first, so a recycled row never keeps a previous
            // item's teachers.
            helper.setGone(R.id.ll_teacher1,false)
                    .setGone(R.id.ll_teacher2,false)
                    .setGone(R.id.ll_teacher3,false);
            // Shows one row per teacher in order; for example, two teachers fill rows 1 and 2 and
            // leave row 3 hidden. A fourth teacher indexes past the three-slot arrays, and the
            // catch skips it.
            for(int i =0; i<teacherList.size();i++){
                try {
                    //显示并设置内容
                    linearLayouts[i].setVisibility(View.VISIBLE);
                    textViews[i].setText(teacherList.get(i).getTeacher_name());
                    ImageLoader.loadHead(getContext(),imageViews[i],teacherList.get(i).getTeacher_head());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else {
            helper.setGone(R.id.ll_teacher1,false)
                    .setGone(R.id.ll_teacher2,false)
                    .setGone(R.id.ll_teacher3,false);
        }
    }

    @Override
    public void onShowList(int code, String msg, List<CourseModel> list,int requestPage) {
        try {
            // Code 0 means failure: the message is toasted and list is null, which the empty-list
            // path below handles.
            if(code == 0){
                showToast(msg);
            }
            // Page 1 replaces the data; later pages append to it.
            if(requestPage == 1){
                datas.clear();
            }
            if(list != null && list.size()>0){
                datas.addAll(list);
            }else {
                // An empty page rolls the counter back so the next load-more asks for it again.
                // For example, an empty page 3 sets page to 2 and the next load-more requests 3.
                // An empty page 1 gives 0, which is clamped to 1.
                page = requestPage-1;
                if(page<1){
                    page=1;
                }
            }
            // The empty placeholder shows only when no items remain after merging.
            if(datas.size() > 0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both finish calls run whichever gesture started the load, stopping either indicator.
            courseSrl.finishRefresh();
            courseSrl.finishLoadmore();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
