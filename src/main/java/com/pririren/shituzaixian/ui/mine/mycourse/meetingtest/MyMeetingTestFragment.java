/*
 * Shows a pull-to-refresh, load-more list of the user's courses of one type, and opens a course's
 * detail screen on tap. The type comes from the arguments set by newInstance. Pull-down resets the
 * page to 1 and load-more advances it, and either one asks the presenter for that page. Replies
 * arrive in onShowList, which replaces the list on page 1, appends on later pages and rolls the
 * page back when nothing came. convertView fills each row with course details, up to three
 * teachers and a status label.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.meetingtest;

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
import com.pririren.shituzaixian.ui.mine.mycourse.mycoursedetail.MyCourseDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;

public class MyMeetingTestFragment extends MVPListBaseFragment<MeetingTestContract.View, MeetingTestPresenter, CourseModel > implements MeetingTestContract.View {
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Backing list handed to the base class in bindList; onShowList changes it in place and then
     * notifies the adapter, so it must stay the same instance.
     */
    private List<CourseModel> datas = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Page last requested; load-more raises it before asking, and onShowList lowers it again when
     * a page comes back empty.
     */
    private int page = 1;
    /**
     * Course type sent with each request; 2 is also the fallback when the arguments carry none.
     */
    private int type = 2;
    /**
     * The type goes into the arguments bundle, which Android keeps across re-creation, and is read
     * back in initView_Bindings.
     */
    public static MyMeetingTestFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type",type);
        MyMeetingTestFragment fragment = new MyMeetingTestFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void onFirstIn(Bundle savedInstanceState) {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void initView_Bindings() {
        // Needs arguments to be set, as newInstance does; a bundle without the key yields 2.
        type = getArguments().getInt("type",2);
        bindList(mList, R.layout.course_metting_list_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Raised before asking so the request is for the next page; an empty reply undoes
                // this in onShowList.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which makes onShowList clear the old rows.
                page = 1;
                getList();
            }
        });
        // Starts the first load through onRefresh, so page 1 is fetched as soon as the view is set
        // up.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            //相当于Fragment的onResume
            try {
                // The hint can arrive before the views are bound, while the field is still null;
                // each time the fragment becomes visible, the list reloads from page 1.
                if (mSmartRefreshLayout != null)
                    mSmartRefreshLayout.autoRefresh();
            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }
    }

    private void getList() {
        // Always sends the current type and page fields, so callers set page first.
        mPresenter.getCoursesList(type, page);
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
    }

    @Override
    protected void convertView(RecyclerView view, BaseViewHolder holder, CourseModel courseModel) {
        // Time shows as start-end; a null value in any of these formats prints as the text null.
        holder.setText(R.id.tv_title, courseModel.getName())
                .setText(R.id.tv_time, String.format("%s-%s", courseModel.getStart_time(), courseModel.getEnd_time()))
                .setText(R.id.tv_price, String.format("¥%s", courseModel.getPrice()))
                .setText(R.id.tv_buy_count, String.format("%s人购买", courseModel.getBuy_number()));
        List<CourseModel.TeacherBean> teacher = courseModel.getTeacher();
        boolean hidden = false;
        String statusText = "";
        // setGone takes a visible flag, so all three teacher slots are hidden first and a recycled
        // row shows only the slots the loop below turns on again.
        holder.setGone(R.id.ll_teacher1,false).setGone(R.id.ll_teacher2,false).setGone(R.id.ll_teacher3,false);
        if (teacher != null && teacher.size() > 0) {
            TextView[] tvs = new TextView[]{(TextView) holder.getView(R.id.tv_teacher1), (TextView) holder.getView(R.id.tv_teacher2), (TextView) holder.getView(R.id.tv_teacher3)};
            ImageView[] ivs = new ImageView[]{(ImageView) holder.getView(R.id.iv_teacher1), (ImageView) holder.getView(R.id.iv_teacher2), (ImageView) holder.getView(R.id.iv_teacher3)};
            View[] lvs = new View[]{holder.getView(R.id.ll_teacher1), holder.getView(R.id.ll_teacher2), holder.getView(R.id.ll_teacher3)};
            // Only three slots exist, so the first three teachers of a longer list are shown.
            for (int i = 0; i < teacher.size() && i < lvs.length; i++) {
                lvs[i].setVisibility(View.VISIBLE);
                tvs[i].setText(teacher.get(i).getTeacher_name());
                ImageLoader.loadHead(getContext(), ivs[i], teacher.get(i).getTeacher_head());
            }
        }
        // Any status outside 1 to 5 leaves the status text empty and hides the status row.
        switch (courseModel.getStatus()) {
            case 1:
                hidden = false;
                statusText = "未开播";
                break;
            case 2:
                hidden = true;
                statusText = "已开播";
                break;
            case 3:
                hidden = false;
                statusText = "直播结束";
                break;
            case 4:
                hidden = true;
                statusText = "即将开播";
                break;
            case 5:
                hidden = true;
                statusText = "已开播";
                break;
        }
        // statusText is written on every bind, so a recycled row never keeps an earlier course's
        // label.
        holder.setText(R.id.tv_status,statusText);
       // hidden is passed as setGone's visible flag, as with the teacher slots above, so statuses
       // 2, 4 and 5 show the status row while 1 and 3 hide it.
       holder.setGone(R.id.ll_status,hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class produces the view; binding it afterwards fills mList, layoutEmpty and the
        // other view fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields to null, so code running after this must check them before
        // use.
        unbinder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        try {
            // position indexes datas directly, since the list was bound over datas; an
            // out-of-range index is caught below and only printed.
            CourseModel courseModel = datas.get(position);
            Bundle bundle = new Bundle();
            // The id is sent as a string because the detail screen reads a string under the same
            // key; the whole course also travels as JSON under model.
            bundle.putString("courseId", courseModel.getId() + "");
            bundle.putString("model", JSON.toJSONString(courseModel));
            gotoActivity(MyCourseDetailActivity.class, false, bundle);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onShowList(int status, String info, List<CourseModel> list, int page) {
        try {
            // A failure still runs the steps below with a null list, so it rolls the page back and
            // ends the spinners just as an empty page does.
            if (status == 0) {
                showToast(info);
            }
            // page here is the one the request was sent with, echoed by the presenter, not the
            // field.
            if (page == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // Nothing new arrived, so the field steps back to the last page that had data,
                // never below 1; an empty reply to page 3 sets it to 2, and the next load-more
                // asks for 3 again.
                this.page = page - 1;
                if (this.page < 1) {
                    this.page = 1;
                }
            }
            // The empty placeholder depends on all rows held, not on this reply, so an empty later
            // page keeps the earlier rows on screen.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both spinners are ended whichever action started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
