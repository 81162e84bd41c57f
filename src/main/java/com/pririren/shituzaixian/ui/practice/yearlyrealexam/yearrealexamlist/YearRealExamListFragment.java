/*
 * Shows a paged list of past exam papers and opens one for practice when it is tapped. onFirstIn
 * reads the arguments that newInstance stored. initView_Bindings then wires up the list and the
 * pull-to-refresh layout and starts a refresh, which asks the presenter for the current page.
 * Results come back through onShowList, which merges them into datas and steps page back when a
 * load returns nothing. A tap shows a loading dialog and asks the presenter either to resume the
 * paper or to fetch its answers; both replies close the dialog and start DoPracticeActivity.
 */
package com.pririren.shituzaixian.ui.practice.yearlyrealexam.yearrealexamlist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.practicelist.ExamModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.DialogManager;
import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;

public class YearRealExamListFragment extends MVPListBaseFragment<YearRealExamListContract.View, YearRealExamListPresenter, ExamModel> implements YearRealExamListContract.View {

    public static final int CATEGORY_WRITTING_TEST = 1;
    public static final int CATEGORY_MEETING_TEST = 2;
    public static final int CATEGORY_TEST_HUB = 3;

    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;

    /**
     * Page number sent to the server, starting at 1. Load-more advances it before the request, and
     * onShowList steps it back when that page comes back empty.
     */
    private int page = 1;
    /**
     * Handed to bindList as the list the adapter shows, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<ExamModel> datas = new ArrayList<>();
    /**
     * Defaults to 1 when the argument is missing; the activity passes 2.
     */
    private int type = 1;
    private int mid = 0;
    private boolean isVip = false;
    private String category;
    private String name = "";

    /**
     * Packs the values into the arguments bundle, where onFirstIn reads them back; name is stored
     * under the key shareName.
     */
    public static YearRealExamListFragment newInstance(String category, int type,int mid,String name) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putInt("type", type);
        bundle.putInt("mid",mid);
        bundle.putString("shareName",name);
        YearRealExamListFragment realExamListFragment = new YearRealExamListFragment();
        realExamListFragment.setArguments(bundle);
        return realExamListFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.year_real_exam_list_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        category=getArguments().getString("category");
        type = getArguments().getInt("type", 1);
        // mid is 0 when absent, which makes the presenter send the request filtered by category
        // alone.
        mid=getArguments().getInt("mid");
        name=getArguments().getString("shareName");
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.year_real_exam_item, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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
        // Fires onRefresh, so page 1 is requested as soon as the listener is in place.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder dataHolder, ExamModel data) {
        // Difficulty gets the 难度 prefix, so a difficulty of 3 is shown as 难度3.
        dataHolder.setText(R.id.tv_title, data.getName())
                .setText(R.id.tv_difficulty, String.format("难度%s", data.getDifficulty()))
                .setText(R.id.tv_finish, data.getAccomplish());
    }

    @Override
    public void onShowList(int status, String message, List<ExamModel> list, int page) {
        try {
            // A failure still runs the steps below with a null list, so the indicators stop and,
            // when page is 1, the list is cleared.
            if (status == 0) {
                showToast(message );
            }
            // Page 1 replaces the list and later pages append to it. The parameter page is the
            // page that was requested, not the field.
            if (page == 1) {
                datas.clear();
            }

            if (list!= null&& list.size()> 0) {
                datas.addAll(list);
            }else{
                // An empty or failed load undoes the page advance but never goes below 1. If page
                // 3 comes back empty, the field becomes 2, so the next load-more asks for 3 again;
                // an empty page 1 stays at 1.
                this.page = page - 1 >= 1 ? page - 1 : 1;
            }
            if(datas.size()>0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both are called because the same callback serves pull-to-refresh and load-more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onGetAnswerList(int status, String message, List<QuestionModel> list) {
        // Closes the loading dialog opened in onItemClick, whatever the status.
        DialogManager.dissmiss();
        if (status == 1) {
            // Category ms opens the practice screen in ms mode; any other category, including
            // null, uses zt.
            if ("ms".equals(category)) {
                DoPracticeActivity.startTest(getContext(), list, "ms", name, "", false);
            } else {
                DoPracticeActivity.startTest(getContext(), list, "zt", name, "", false);
            }
        } else {
            showToast(message);
        }
    }

    @Override
    public void onGetIsVip(int status, String message, VipModel model) {
        // isVip only ever turns true here; a failed or non-VIP reply leaves the earlier value in
        // place.
        if (status == 1) {
            if (model != null) {
                if (1 == model.getIsvip()) {
                    isVip = true;
                }
            }
        }
    }

    @Override
    public void onQuestionContinue(int status, String message, List<QuestionModel> list) {
        DialogManager.dissmiss();
        if (status == 1) {
            if ("ms".equals(category)) {
                DoPracticeActivity.startTest(getActivity(), list, "ms", name, "", false);
            } else {
                DoPracticeActivity.startTest(getActivity(), list, "zt", name, "", false);
            }
        } else {
            showToast(message);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        ExamModel model = datas.get(position);
        // The dialog stays open until onGetAnswerList or onQuestionContinue dismisses it.
        DialogManager.showDialog(getActivity(), "加载中...");
        if ("ms".equals(category)) {
            try {
                // An is_yes of 1 resumes the paper through getContinueExamList; any other value
                // fetches its answers and analysis.
                if (model.getIs_yes() == 1) {
                    mPresenter.getContinueExamList(model.getId());
                } else {
                    mPresenter.getAnswerList(model.getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (model.getIs_yes() == 1) {
                    mPresenter.getContinueExamList(model.getId());
                } else {
                    mPresenter.getAnswerList(model.getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getList() {
        // Sends the current value of the field page, so both listener methods set it before
        // calling here.
        mPresenter.getPreviousExam(type, category, mid,page);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the base class and keeps the unbinder so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the binder throws if unbind is called a second time.
        unbinder.unbind();
    }
}
