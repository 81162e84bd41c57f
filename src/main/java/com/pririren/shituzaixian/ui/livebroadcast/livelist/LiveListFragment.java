/*
 * Lists the live-broadcast courses of one category in a RecyclerView managed by
 * MVPListBaseFragment. newInstance packs mid, type and shareName into the arguments, and onFirstIn
 * reads them back and asks LiveListPresenter for the list, which answers through onShowList.
 * onShowList refills datas, which is the list handed to bindList, toggles the empty-state layout
 * and ends the refresh spinner. convertView then fills each row with title, times, prices, a
 * live-status strip and up to three teachers. Row taps open CourseDetailActivity with the course
 * id, a group flag and the course serialized as JSON.
 */
package com.pririren.shituzaixian.ui.livebroadcast.livelist;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.pririren.shituzaixian.ui.practice.tabtitles.TabtitlesModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;

public class LiveListFragment extends MVPListBaseFragment<LiveListContract.View, LiveListPresenter, CourseModel> implements LiveListContract.View {

    private LiveListAdapter adapter;
    public static final int CATEGORY_HUKAO = 1;
    public static final int CATEGORY_MEETING_TEST = 2;
    public static final int CATEGORY_HUZI = 3;
    public static final int CATEGORY_HUSHITIKU = 4;
    /**
     * These fields are package-private so LiveListFragment_ViewBinding can assign them. They are
     * null before onCreateView binds and after onDestroyView unbinds.
     */
    RecyclerView rvList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    private int mid = 0;
    private String type = "";
    private int cate = 0;
    private int page = 1;
    private int page1 = 1;
    private int pageContinue = 1;
    private String shareName = "";
    private List<CourseModel> datas = new ArrayList<>();

    private boolean isKulx = false;
    private boolean isVip = false;
    private String id = "";

    private List<SecondMenuEntity> menulist = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<TabtitlesModel> titleList = new ArrayList<>();
    private List<TabtitlesModel> sendtitleList = new ArrayList<>();//传递的数据

    ToolBarCallBack callBack;

    public void setCallBack(ToolBarCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onFirstIn reads these arguments back, so a fragment built without this factory has no
     * arguments and getArguments() returns null there.
     */
    public static LiveListFragment newInstance(int mid, String type, String shareName) {
        Bundle bundle = new Bundle();
        LiveListFragment fragmnet = new LiveListFragment();
        bundle.putInt("mid", mid);
        bundle.putString("type", type);
        bundle.putString("shareName", shareName);
        fragmnet.setArguments(bundle);
        return fragmnet;
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        mid = getArguments().getInt("mid");
        type = getArguments().getString("type");
        shareName = getArguments().getString("shareName");

        // type is sent as the first request parameter and mid is sent as type_id.
        mPresenter.getZbCoursesList(type,mid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.course_list_layout;
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void initView_Bindings() {
        bindList(rvList, R.layout.course_writting_list_item, datas, new LinearLayoutManager(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and ButterKnife binding must follow it so the view
        // fields exist before load-more is disabled on mSmartRefreshLayout.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        mSmartRefreshLayout.setEnableLoadmore(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields set in onCreateView; calling unbind twice throws
        // IllegalStateException from the binding.
        unbinder.unbind();
    }

    @Override
    protected void convertView(RecyclerView rv, BaseViewHolder holder, final CourseModel course) {
        // Example: start 09:00, end 10:00, price 99 and 20 buyers give the time text 09:00-10:00,
        // the price text ¥99 and the buyer text /20 followed by the literal suffix.
        holder.setText(R.id.tv_title, course.getName())
                .setText(R.id.tv_time, String.format("%s-%s", course.getStart_time(), course.getEnd_time()))
                .setText(R.id.tv_price, String.format("¥%s", course.getPrice()))
                .setText(R.id.tv_buy_count, String.format("/%s人购买", course.getBuy_number()));
        // Only is_group 1 shows the group-buy block. For a course with id 12, tapping the block
        // sends courseId "12" and is_group "1", while tapping the title sends is_group "0".
        if (course.getIs_group() == 1) {
            holder.getView(R.id.writing_list_item).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_price2, String.format("¥%s", course.getGroup_price()));
            holder.setText(R.id.tv_team_buy_count, String.format("/%s人团购", "6"));
            holder.getView(R.id.writing_list_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "" + course.getId());
                    bundle.putString("is_group", "" + course.getIs_group());
                    bundle.putString("model", JSON.toJSONString(course));
                    gotoActivity(CourseDetailActivity.class, false, bundle);
                }
            });

            holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "" + course.getId());
                    bundle.putString("is_group", "0");
                    bundle.putString("model", JSON.toJSONString(course));
                    gotoActivity(CourseDetailActivity.class, false, bundle);
                }
            });
        } else {
            // Non-group courses hide the group block, and this title tap is the only one that adds
            // the zhibo flag set to 1.
            holder.getView(R.id.title_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "" + course.getId());
                    bundle.putString("is_group", "0");
                    bundle.putString("model", JSON.toJSONString(course));
                    bundle.putInt("zhibo",1);
                    gotoActivity(CourseDetailActivity.class, false, bundle);
                }
            });
            holder.getView(R.id.writing_list_item).setVisibility(View.GONE);
        }

        int status = course.getStatus();
        String text = "";
        boolean visible = false;
        // Status 2, 4 and 5 show the status strip. Status 1, 3 and unknown values hide it, with
        // empty text for unknown values.
        switch (status) {
            case 1:
                text = "未开播";
                break;
            case 2:
                text = "已开播";
                visible = true;
                break;
            case 3:
                visible = false;
                text = "直播结束";
                break;
            case 4:
                visible = true;
                text = "即将开播";
                break;
            case 5:
                text = "已开播";
                visible = true;
                break;
            default:
                visible = false;
                break;
        }
        holder.setText(R.id.tv_status, text);
        // setGone(id, true) shows the view, so visible=false removes ll_status.
        holder.setGone(R.id.ll_status, visible);

        List<CourseModel.TeacherBean> teachers = course.getTeacher();

        //多个老师
        if (teachers != null && teachers.size() > 0) {
            TextView[] names = new TextView[3];
            names[0] = holder.getView(R.id.tv_teacher1);
            names[1] = holder.getView(R.id.tv_teacher2);
            names[2] = holder.getView(R.id.tv_teacher3);

            ImageView[] images = new ImageView[3];
            images[0] = holder.getView(R.id.iv_teacher1);
            images[1] = holder.getView(R.id.iv_teacher2);
            images[2] = holder.getView(R.id.iv_teacher3);

            View[] layers = new View[3];
            layers[0] = holder.getView(R.id.ll_teacher1);
            layers[1] = holder.getView(R.id.ll_teacher2);
            layers[2] = holder.getView(R.id.ll_teacher3);

            holder.setGone(R.id.ll_teacher1, false)
                    .setGone(R.id.ll_teacher2, false)
                    .setGone(R.id.ll_teacher3, false);

            // A teacher past the third indexes the three-slot arrays out of bounds. The catch
            // prints the exception and the loop moves on, so at most three teachers are shown.
            for (int i = 0; i < teachers.size(); i++) {
                try {
                    layers[i].setVisibility(View.VISIBLE);
                    names[i].setText(teachers.get(i).getTeacher_name());
                    ImageLoader.loadHead(getContext(), images[i], teachers.get(i).getTeacher_head());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // An empty or null teacher list hides every teacher slot.
            holder.setGone(R.id.ll_teacher1, false)
                    .setGone(R.id.ll_teacher2, false)
                    .setGone(R.id.ll_teacher3, false);
        }
    }

    @Override
    public void onShowList(int code, String info, List<CourseModel> data) {
        // Any exception raised while updating is printed and swallowed, leaving the list as it
        // stood at that point.
        try {
            // Code 0 marks failure: the message is toasted and, because the list is null, the data
            // is cleared below, which shows the empty layout.
            if (code == 0) {
                showToast(info);
            }
            // datas is the same list passed to bindList, so it is refilled in place instead of
            // replaced.
            this.datas.clear();
            if (data != null && data.size() > 0) {
               this.datas.addAll(data);
            }

            if (this.datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();

            // Both loaders are finished on success and on failure alike, so the spinner stops
            // after any response.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
