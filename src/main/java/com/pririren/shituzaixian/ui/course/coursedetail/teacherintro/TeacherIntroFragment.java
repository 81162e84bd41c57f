/*
 * Shows a paged, pull-to-refresh list of teacher introductions for one course, with a name, major,
 * score, HTML description, avatar and a five-star rating per row. The course id travels through
 * the fragment arguments and is read back in onFirstIn. Refresh, load-more and becoming visible
 * all go through getList, which asks the presenter for the current page. The presenter answers in
 * onShowList, which fills the shared datas list, shows or hides the empty layout and ends both
 * loading indicators. The page counter is reset to 1 on refresh, raised by load-more and moved
 * back when a page comes back empty.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.teacherintro;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;

public class TeacherIntroFragment extends MVPListBaseFragment<TeacherIntroContract.View, TeacherIntroPresenter, TeacherIntroModel> implements
        TeacherIntroContract.View {

    /**
     * The id is kept in the arguments bundle under "courseId", which is the key onFirstIn reads,
     * so it survives the fragment being recreated.
     */
    public static TeacherIntroFragment newInstance(String courseId) {
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        TeacherIntroFragment fragment = new TeacherIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These four views are assigned by ButterKnife in onCreateView and set to null again by unbind
     * in onDestroyView.
     */
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    /**
     * This list is handed to the adapter in bindList and is changed in place by onShowList, so the
     * adapter always shows this same instance.
     */
    private List<TeacherIntroModel> datas = new ArrayList<>();
    private String courseId;
    /**
     * The page number is 1-based and is sent as the request's page argument.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.course_detail_course_list_layout;
    }

    @Override
    protected void initView_Bindings() {
        // The LinearLayoutManager is built from getContext(), so this runs only while the fragment
        // is attached.
        bindList(mList, R.layout.teacher_intro_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                autoRefresh();
            }
        });
        // Starting the refresh indicator fires onRefresh, which loads page 1, so the first fetch
        // happens without a user gesture.
        mSmartRefreshLayout.autoRefresh();
    }




    @Override
    protected void onReady() {

    }

    public void autoRefresh() {
        page = 1;
        getList();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        // getArguments() is not null-checked, so the fragment must be created through newInstance.
        courseId = this.getArguments().getString("courseId");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            autoRefresh();
        }
    }

    @Override
    protected void onDestroyed() {

    }

    private void getList() {
        if (mPresenter != null) {
            // The constant 3 is the type argument this screen sends along with the course id and
            // page.
            mPresenter.getCoursesInfo(3, courseId, page);
        }
    }

    @Override
    protected void convertView(RecyclerView recyclerView, BaseViewHolder helper, TeacherIntroModel model) {
        helper.setText(R.id.tv_name, model.getTeacher_name())
                .setText(R.id.tv_intro, model.getMajor())
                .setText(R.id.tv_grade, String.format("%s分", model.getScore()))
                .setText(R.id.tv_introDetail, Html.fromHtml(model.getContent()));
        ImageLoader.loadHead(getContext(), helper.getView(R.id.iv_head), model.getTeacher_head());
        ImageView star1 = helper.getView(R.id.iv_star1);
        ImageView star2 = helper.getView(R.id.iv_star2);
        ImageView star3 = helper.getView(R.id.iv_star3);
        ImageView star4 = helper.getView(R.id.iv_star4);
        ImageView star5 = helper.getView(R.id.iv_star5);
        ImageView[] views = new ImageView[]{star1, star2, star3, star4, star5};
        int star = 0;
        try {
            // The score is read as out of ten and halved, then rounded half up to whole stars:
            // "7.5" gives 3.75 and then 4 stars, "5" gives 2.5 and then 3, and "4.9" gives about
            // 2.45 and then 2.
            star = new BigDecimal(Float.parseFloat(model.getScore()) / 2).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // A score that is not a number shows no stars instead of breaking the row.
            star = 0;
        }
        // Stars past the rounded count are made INVISIBLE, not GONE, so the row keeps its width,
        // and a count above 5 still lights only five.
        for (int i = 0; i < 5; i++) {
            if (i < star) {
                views[i].setVisibility(View.VISIBLE);
            } else {
                views[i].setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding comes after super.onCreateView so the inflated layout already exists for the id
        // lookups.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onShowList(int status, String info, List<TeacherIntroModel> list, int page) {
        try {
            // A failure still goes through the steps below, so a failed page 1 clears the list and
            // shows the empty layout.
            if (status == 0) {
                showToast(info);
            }
            // The page passed in is the page that was requested, so a late reply is matched to its
            // own request and not to the field's current value.
            if (page == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty page moves the counter back so the next load-more asks for the same
                // page again: load-more to page 3 that returns nothing sets page to 2, and the
                // next swipe asks for 3 again; the counter never goes below 1.
                this.page = page - 1 >= 1 ? page - 1 : 1;
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both indicators are ended because this method cannot tell whether a refresh or a
            // load-more started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
