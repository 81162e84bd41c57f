/*
 * Shows a list of courses for one category and type. Each row carries a title, a time range, a
 * price, a buyer count, an optional group-buy card, a live-status badge and up to three teachers.
 * newInstance stores mid, type and title in the arguments; onFirstIn reads them back and asks the
 * presenter for page 1, and pull-to-refresh asks again with page reset to 1. The presenter answers
 * through onShowList, which fills the shared datas list, redraws, toggles the empty view and stops
 * the refresh spinner. convertView binds each CourseModel to a row and opens CourseDetailActivity
 * when parts of the row are tapped.
 */
package com.pririren.shituzaixian.ui.course.courselist;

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
import com.pririren.shituzaixian.ui.course.CourseModel;
import com.pririren.shituzaixian.ui.course.ToolBarCallBack;
import com.pririren.shituzaixian.ui.course.coursedetail.CourseDetailActivity;
import com.pririren.shituzaixian.ui.practice.practicelist.SecondMenuEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.LogUtils;


public class CourseListFragment extends MVPListBaseFragment<CourseListContract.View,CourseListPresenter,CourseModel> implements CourseListContract.View{

    ToolBarCallBack callBack;
    /**
     * These view fields are assigned by ButterKnife.bind in onCreateView, through
     * CourseListFragment_ViewBinding, and are set back to null when onDestroyView unbinds.
     */
    RecyclerView rvList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;

    public void setCallBack(ToolBarCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
    }

    private int mid = 0;
    private  String type = "";

    private int cate = 0;
    /**
     * Holds the page last requested: onLoadmore adds one, onRefresh resets it to 1, and onShowList
     * steps it back when a page comes back empty.
     */
    private int page = 1;
    private int page1 = 1;
    private int pageContinue = 1;
    private String shareName = "";
    /**
     * The same list object is handed to the base class in initView_Bindings, so onShowList changes
     * it in place and then notifies rather than assigning a new list.
     */
    private List<CourseModel> datas = new ArrayList<>();
    private boolean isKulx = false;
    private boolean isVip = false;
    private String id = "";

    private CourseListAdapter adapter;

    private List<SecondMenuEntity> menulist = new ArrayList<>();


    public static final int CATEGORY_HUKAO = 1;//护考
    public static final int CATEGORY_MEETING_TEST = 2;//开学/大会考
    public static final int CATEGORY_HUZI = 3;//护资
    public static final int CATEGORY_HUSHITIKU = 4;//护士题库


    /**
     *
     * @param mid 1护考,2开学/大会考,3护资，4护士题库
     */
    public static CourseListFragment newInstance(int mid, String type,String title) {
        LogUtils.d("newInstance",mid+"/---"+type);
        Bundle args = new Bundle();
        CourseListFragment fragment = new CourseListFragment();
        args.putInt("mid", mid);
        args.putString("type", type);
        args.putString("shareName",title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // Reads back the values newInstance put in the arguments; the first request uses page,
        // which is still 1 at this point.
        mid = getArguments().getInt("mid");
        type = getArguments().getString("type");
        shareName = getArguments().getString("shareName");
        LogUtils.d("onFirstIn",mid+"/---"+type);
        mPresenter.getCoursesList(mid,type,page);
    }

    @Override
    protected void initView_Bindings() {
        // Hands rvList, the row layout and the datas list to the base class with a vertical
        // LinearLayoutManager.
        bindList(rvList,
                R.layout.course_writting_list_item,
                datas,
                new LinearLayoutManager(getContext()));
        // With load-more switched off, only pull-to-refresh fires this listener, and onLoadmore is
        // not reached while it stays off.
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                mPresenter.getCoursesList(mid,type,page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1 so that onShowList clears the old rows before
                // adding the new ones.
                page = 1;
                mPresenter.getCoursesList(mid,type,page);

            }
        });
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the four view fields; the returned Unbinder is kept so that onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields to null; a second unbind on the same binder throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void convertView(RecyclerView rvList, BaseViewHolder holder, final CourseModel course) {

        // The time shows as start-end and the price gets a yuan sign, so a start of 10:00, an end
        // of 11:00 and a price of 99 show as "10:00-11:00" and "¥99".
        holder.setText(R.id.tv_title,course.getName())
                .setText(R.id.tv_time,String.format("%s-%s",course.getStart_time(),course.getEnd_time()))
                .setText(R.id.tv_price,String.format("¥%s",course.getPrice()))
                .setText(R.id.tv_buy_count,String.format("/%s人购买", course.getBuy_number()))
        ;
        // An is_group of 1 shows the group-buy card with group_price and a fixed team count of 6;
        // any other value hides the card and leaves only the title tappable.
        if(course.getIs_group()==1){
            holder.getView(R.id.writing_list_item).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_price2,String.format("¥%s",course.getGroup_price()));
            holder.setText(R.id.tv_team_buy_count,String.format("/%s人团购","6"));
            // Tapping the group card passes the course's own is_group, which is 1 here, while
            // tapping the title always passes "0". The detail screen therefore receives 1 or 0
            // depending on which area was tapped, along with the whole course serialized to JSON
            // under "model".
            holder.getView(R.id.writing_list_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId",course.getId()+"");
                    bundle.putString("is_group",course.getIs_group()+"");
                    bundle.putString("model", JSON.toJSONString(course));
                    gotoActivity(CourseDetailActivity.class,false,bundle);
                }
            });
            holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId",course.getId()+"");
                    bundle.putString("is_group","0");
                    bundle.putString("model", JSON.toJSONString(course));
                    gotoActivity(CourseDetailActivity.class,false,bundle);
                }
            });
        }else {
            holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId",course.getId()+"");
                    bundle.putString("is_group","0");
                    bundle.putString("model", JSON.toJSONString(course));
                    gotoActivity(CourseDetailActivity.class,false,bundle);
                }
            });
            holder.getView(R.id.writing_list_item).setVisibility(View.GONE);
        }
        boolean isShow = false;
        String status = "";
        // Maps the status code to a label and to whether the badge shows: codes 2, 4 and 5 show
        // it, and codes 1 and 3 hide it. Any other code leaves an empty label with the badge
        // hidden.
        switch (course.getStatus()){
            case 1:
                isShow = false;
                status = "未开播";
                break;
            case 2:
                isShow = true;
                status = "已开播";
                break;
            case 3:
                isShow = false;
                status = "直播结束";
                break;
            case 4:
                isShow = true;
                status = "即将开播";
                break;
            case 5:
                isShow = true;
                status = "已开播";
                break;
        }
        holder.setText(R.id.tv_status,status);
        // setGone shows the view when the flag is true and removes it from the layout when the
        // flag is false.
        holder.setGone(R.id.ll_status,isShow);

        List<CourseModel.TeacherBean> teachers = course.getTeacher();
        if(teachers!=null && teachers.size()>0){
            TextView[] tv_names = new TextView[]{
                    holder.getView(R.id.tv_teacher1),
                    holder.getView(R.id.tv_teacher2),
                    holder.getView(R.id.tv_teacher3)
            };
            ImageView[] ivs = new ImageView[]{
                    holder.getView(R.id.iv_teacher1),
                    holder.getView(R.id.iv_teacher2),
                    holder.getView(R.id.iv_teacher3)
            };
            View [] views = new View[]{
                    holder.getView(R.id.ll_teacher1),
                    holder.getView(R.id.ll_teacher2),
                    holder.getView(R.id.ll_teacher3)
            };
            // All three teacher slots are hidden first because rows are recycled; only the slots
            // that receive a teacher below are shown again.
            holder.setGone(R.id.ll_teacher1,false)
                    .setGone(R.id.ll_teacher2,false)
                    .setGone(R.id.ll_teacher3,false);
            // There are only three slots, so with five teachers, indexes 3 and 4 throw
            // ArrayIndexOutOfBoundsException, which is caught and printed, and the extra teachers
            // are skipped.
            for(int i =0;i<teachers.size();i++){
                try {
                    views[i].setVisibility(View.VISIBLE);
                    tv_names[i].setText(teachers.get(i).getTeacher_name());
                    ImageLoader.loadHead(getContext(),ivs[i],teachers.get(i).getTeacher_head());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }else {
            // With no teachers, every slot is hidden so a recycled row does not keep an earlier
            // course's teachers.
            holder.setGone(R.id.ll_teacher1,false)
                    .setGone(R.id.ll_teacher2,false)
                    .setGone(R.id.ll_teacher3,false)
                    ;
        }
    }

    @Override
    public void onShowList(int code, String info, List<CourseModel> courses, int pageNo) {
        try {
            // Code 0 comes from the presenter's failure path, where info carries the message to
            // show.
            if (code==0){
                showToast(info);
            }
            // A result for page 1 replaces the whole list; results for later pages are appended.
            if(pageNo==1){
                datas.clear();
            }
            if(courses != null && courses.size()>0){
                datas.addAll(courses);
            } else {
                // A null or empty result steps page back to the previous one: a request for page 3
                // that returns nothing sets page to 2, and an empty page 1 gives 0, which is
                // clamped to 1.
                pageNo = pageNo-1;
                if(pageNo<1){
                    pageNo = 1;
                }
                page = pageNo;
            }
            try {
                if(datas.size() > 0){
                    layoutEmpty.setVisibility(View.GONE);
                }else{
                    layoutEmpty.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Redraws even when nothing was added, so a cleared page-1 result shows as an empty
            // list.
            getAdapter().notifyDataSetChanged();
            LogUtils.d("refresh");
            // Both finish calls run on every response, so whichever spinner is active stops; any
            // exception thrown while updating the views is caught by the outer handler.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
