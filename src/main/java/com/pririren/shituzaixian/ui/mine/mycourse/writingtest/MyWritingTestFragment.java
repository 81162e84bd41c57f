/*
 * Shows the user's courses in a list that supports pull-to-refresh and load-more, and opens the
 * detail screen when a row is tapped. Refresh resets the page counter and load-more advances it.
 * Either one then asks WritingTestPresenter for that page, always with type 1. The presenter
 * answers through onShowList, which either replaces or appends to datas, steps the page counter
 * back when a page comes back empty, and switches the empty layout on or off. The adapter created
 * by bindList renders each item of datas through convertView.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.writingtest;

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

public class MyWritingTestFragment extends MVPListBaseFragment<WritingTestContract.View, WritingTestPresenter, CourseModel> implements WritingTestContract.View {

    /**
     * Kept so onDestroyView can release the bound view fields.
     */
    Unbinder unbinder;
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;

    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * This list instance is shared with the adapter. onShowList changes it in place and then
     * notifies the adapter, so it must never be replaced with a new list.
     */
    private List<CourseModel> datas = new ArrayList<>();
    /**
     * One-based page number, sent as "p". onShowList may lower it again after an empty response.
     */
    private int page = 1;

    @Override
    protected void initView_Bindings() {
        // Because datas is passed here, the adapter reads the same list that onShowList fills and
        // that onItemClick indexes.
        bindList(mList, R.layout.course_writting_list_item, datas, new LinearLayoutManager(getContext()));

        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter moves forward before the request. If the page turns out empty,
                // onShowList moves it back.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
        // Starts the first load: autoRefresh fires onRefresh, which requests page 1.
        mSmartRefreshLayout.autoRefresh();
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The list reloads from page 1 each time the fragment becomes visible. The null check is
        // needed because this hint can arrive before the views are bound.
        if (isVisibleToUser){
            try{
                if (mSmartRefreshLayout!=null) {
                    mSmartRefreshLayout.autoRefresh();
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void getList(){
        // Type 1 is fixed here. Only the page changes between calls.
        mPresenter.getCoursesList(1,page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        try{
            // The adapter position is used directly as an index into datas, because the adapter
            // displays that same list. An out-of-range position is caught below.
            CourseModel model = datas.get(position);
            Bundle bundle = new Bundle();
            // Passes the id as text and the whole model as JSON, so the detail screen gets both
            // without making another request.
            bundle.putString("courseId", model.getId()+"");
            bundle.putString("model", JSON.toJSONString(model));
            gotoActivity(MyCourseDetailActivity.class,false,bundle);

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void convertView(RecyclerView rv, BaseViewHolder helper, CourseModel model) {
        // Time is shown as start and end joined by a hyphen, and the price is shown with a ¥
        // prefix.
        helper.setText(R.id.tv_title, model.getName())
                .setText(R.id.tv_time, String.format("%s-%s", model.getStart_time(), model.getEnd_time()))
                .setText(R.id.tv_price, String.format("¥%s", model.getPrice()))
                .setText(R.id.tv_buy_count, String.format("%s人购买", model.getBuy_number()));
        List<CourseModel.TeacherBean> teacher = model.getTeacher();
        // Views are recycled, so all three slots are hidden first; otherwise slots from a row
        // with more teachers, or from a row of a course with teachers, would stay visible.
        helper.setGone(R.id.ll_teacher1,false)
                .setGone(R.id.ll_teacher2,false)
                .setGone(R.id.ll_teacher3,false);
        if (teacher!=null&&teacher.size()>0) {
            TextView[] teacherTextviews = new TextView[]{
                    (TextView) helper.getView(R.id.tv_teacher1),
                    (TextView) helper.getView(R.id.tv_teacher2),
                    (TextView) helper.getView(R.id.tv_teacher3)};
            ImageView[] teacherHeadviews = new ImageView[]{
                    (ImageView) helper.getView(R.id.iv_teacher1),
                    (ImageView) helper.getView(R.id.iv_teacher2),
                    (ImageView)helper.getView(R.id.iv_teacher3)};
            View[] teacherViews = new View[]{
                    helper.getView(R.id.ll_teacher1),
                    helper.getView(R.id.ll_teacher2),
                    helper.getView(R.id.ll_teacher3)};
            // only three teacher slots exist in the layout
            for (int i = 0; i < teacher.size() && i < teacherViews.length; i++) {
                teacherViews[i].setVisibility(View.VISIBLE);
                teacherTextviews[i].setText( teacher.get(i).getTeacher_name() );
                ImageLoader.loadHead(getContext(), teacherHeadviews[i], teacher.get(i).getTeacher_head());
            }
        }
        // Any status outside 1–5 leaves the label empty and the status block hidden.
        String statusName = "";
        int status = model.getStatus();
        boolean statusVisiable = false;

        // Statuses 2, 4 and 5 show the status block; 1 and 3 hide it. For example, status 4 sets
        // its label and makes ll_status visible.
        switch (status){
            case 1:
                statusName = "未开播";
                statusVisiable = false;
                break;
            case 2:
                statusName = "已开播";
                statusVisiable = true;
                break;
            case 3:
                statusName = "直播结束";
                statusVisiable = false;
                break;
            case 4:
                statusName = "即将开播";
                statusVisiable = true;
                break;
            case 5:
                statusName = "已开播";
                statusVisiable = true;
                break;
        }


        // The label is set even when the block is hidden, so a recycled row never keeps text from
        // an earlier item.
        helper.setText(R.id.tv_status, statusName);
        helper.setGone(R.id.ll_status, statusVisiable);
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
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding goes through MyWritingTestFragment_ViewBinding, which fills mList, tvEmptyText,
        // layoutEmpty and mSmartRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The binding throws if it is unbound a second time.
        unbinder.unbind();
    }

    @Override
    public void onShowList(int state, String info, List<CourseModel> list, int page) {
        try {
            // A failure shows a toast but still runs the rest of the method, so the refresh and
            // load-more indicators still stop.
            if (state == 0) {
                showToast(info);
            }
            // Page 1 means a refresh, so old rows are removed before the new ones are added.
            if (page == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty or null page moves the counter back to the page before the one
                // requested. For example, if page 3 comes back empty the counter becomes 2, and
                // the next load-more asks for 3 again. If page 1 comes back empty, the counter
                // stays at 1.
                this.page = page - 1;
                if (this.page<1) {
                    this.page = 1;

                }
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both indicators are finished whichever gesture started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

}
