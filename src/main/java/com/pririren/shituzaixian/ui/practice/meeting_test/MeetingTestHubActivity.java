/*
 * Pages through a list of interview-test questions in a ViewPager, one MeetingListFragment per
 * question, and lets the user mark the shown question as collected. The questions either arrive as
 * JSON in the data extra or are fetched by the presenter using the exam_real_id extra. In both
 * cases onShowQueastion stores them in the MeettestHubHelper singleton, which the page listener
 * and the collect handlers then read by pager index. The collect checkbox sends a request for the
 * current page, and onsetExamCollect writes the new state back into the cached question at the
 * index saved when the box was tapped.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.meeting_test.page.MeetingListFragment;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class MeetingTestHubActivity extends MVPBaseActivity<MeetingTestHubContract.View, MeetingTestHubPresenter> implements MeetingTestHubContract.View {
    ViewPager mViewPager;
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;

    CheckBox chkCellect;
    private String exam_real_id;
    private List<Fragment> fragments = new ArrayList<>();
    private TestPageAdapter pagerAdapter;
    private int collectIndex;//收藏请求对应的页

    /**
     * Request code checked in onActivityResult; only a RESULT_OK result for this code moves the
     * pager.
     */
    private final static int REQ_SHEET = 0x44;


    /**
     * Given to every page fragment so its previous and next actions move the pager, stopping with
     * a toast at either end; with five pages, next from index 4 stays put and shows the last-page
     * toast.
     */
    private MeetingListFragment.TestCallBack mCallback = new MeetingListFragment.TestCallBack() {

        @Override
        public void last(int current) {
            if (current > 0) {
                mViewPager.setCurrentItem(current - 1, true);
            } else {
                showToast("已经是第一页");
            }
        }

        @Override
        public void next(int current) {
            if (current < fragments.size() - 1) {
                mViewPager.setCurrentItem(current + 1, true);
            } else {
                showToast("已经是最后一页");
            }
        }


    };

    /**
     * The list overloads serialize the questions to JSON so getList can show them without a
     * request; the id overloads leave data unset so getList fetches by id. Overloads without a
     * type default to 0.
     */
    public static void start(Context mContext, List<MeetingtestParsingModel> list) {
        Intent intent = new Intent(mContext, MeetingTestHubActivity.class);
        intent.putExtra("data", JSON.toJSONString(list));
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, List<MeetingtestParsingModel> list, int type) {
        Intent intent = new Intent(mContext, MeetingTestHubActivity.class);
        intent.putExtra("data", JSON.toJSONString(list));
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }


    public static void start(Context mContext, String examp_realId) {
        Intent intent = new Intent(mContext, MeetingTestHubActivity.class);
        intent.putExtra("exam_real_id", examp_realId);
        mContext.startActivity(intent);
    }

    public static void start(Context mContext, String examp_realId, int type) {
        Intent intent = new Intent(mContext, MeetingTestHubActivity.class);
        intent.putExtra("exam_real_id", examp_realId);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    private String data = "";
    private int type = 0;//0面试题库 1收藏列表 2练习历史


    @Override
    protected void onFirstIn(Bundle mSavedInstanceState) {

        // Only one of the two extras is set by the start overloads; data is null when started by
        // id, and getList treats null like an empty string.
        exam_real_id = getIntent().getStringExtra("exam_real_id");

        data = getIntent().getStringExtra("data");
        type = getIntent().getIntExtra("type", 0);

        // Type 1 clears the title; a value other than 0, 1 or 2 leaves the layout's own title.
        if (type == 0) {
            tvTitle.setText("面试题库");
        }
        if (type == 1) {
            tvTitle.setText("");
        }
        if (type == 2) {
            tvTitle.setText("练习历史");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.meeting_test_iindex_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the bound view fields through the generated MeetingTestHubActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView_Bindings() {
        // The adapter shares this activity's fragments list by reference, so fragments appended in
        // onShowQueastion show up after notifyDataSetChanged without a new adapter.
        mViewPager.setAdapter(pagerAdapter = new TestPageAdapter(getSupportFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager position equals list index because one fragment is created per question in
                // list order; a missing list or index is caught and only logged, and the checkbox
                // keeps its state.
                try {
                    List<MeetingtestParsingModel> list = MeettestHubHelper.get().getQuestionList();
                    MeetingtestParsingModel origin = list.get(position);
                    chkCellect.setChecked(origin.getExam_info().getIs_collect() == 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        getList();
    }

    private void getList() {

        // Without a JSON list, only type 0 (getAllParsing) and type 1 (getExamCollectInfo) issue a
        // request; the result comes back through onShowQueastion.
        if (TextUtils.isEmpty(data)) {
            if (type == 0) {
                mPresenter.getAllParsing(exam_real_id);

            }
            if (type == 1) {
                mPresenter.getExamCollectInfo(exam_real_id);

            }
        } else {

            // A list passed in the extra goes through the same onShowQueastion path as a server
            // result, with code 1; an empty or null parse closes the screen instead.
            List<MeetingtestParsingModel> modelList = JSON.parseArray(data, MeetingtestParsingModel.class);

            if (modelList == null || modelList.size() == 0) {
                finish();
                showToast("无数据");
            } else {
                onShowQueastion(1, "", modelList);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SHEET && resultCode == RESULT_OK) {
            // A missing position extra falls back to the first page.
            int index = data.getIntExtra("position", 0);
            mViewPager.setCurrentItem(index, true);
        }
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
    public void onShowQueastion(int code, String info, List<MeetingtestParsingModel> list) {
        // The list is stored first so the page listener and the fragments, which get only their
        // index from newInstance, can read it. Fragments are appended, so each call adds pages
        // after any that already exist.
        if (code == 1 && list != null) {
            MeettestHubHelper.get().setQuestionList(list);
            for (int i = 0; i < list.size(); i++) {
                MeetingListFragment fragment = MeetingListFragment.newInstance(i);
                fragments.add(fragment);
                fragment.setTestCallBack(mCallback);
                // Type 0 pages get 0 for setIsCollect and every other type gets 1.
                fragment.setIsCollect(type == 0 ? 0 : 1);
            }
            pagerAdapter.notifyDataSetChanged();
            // The pager does not report the initial page as selected, so the checkbox is set here
            // from the first question.
            if (list.size() > 0) chkCellect.setChecked(list.get(0).getExam_info().getIs_collect() == 1);
        } else {
            showToast(info);
        }

        // A failed request passes a null list, so a failure shows the server message and then also
        // closes the screen with the no-data toast; a successful but empty list closes it too.
        if (list == null || list.size() == 0) {
            finish();
            showToast("无数据");
        }

    }

    @Override
    public void onsetExamCollect(int code, String info, int type) {
        if (code == 1) {
            try {
                List<MeetingtestParsingModel> list = MeettestHubHelper.get().getQuestionList();
                // Uses the page that was tapped, even if the user has swiped since.
                int current = collectIndex;
                MeetingtestParsingModel origin = list.get(current);
                // The type echoed from the request decides the new state: 1 marks the question
                // collected, 2 or any other value clears it.
                if (type == 1) {
                    origin.getExam_info().setIs_collect(1);
                } else {
                    origin.getExam_info().setIs_collect(0);
                }
                list.set(current, origin);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The server message is shown whether the request succeeded or not.
        showToast(info);

    }

    public void onViewClicked() {
        finish();
    }



    public void onChkViewClicked() {
        List<MeetingtestParsingModel> list = MeettestHubHelper.get().getQuestionList();
        // Stored in the field that onsetExamCollect reads when the response arrives.
        collectIndex = mViewPager.getCurrentItem();
        MeetingtestParsingModel origin = list.get(collectIndex);

        String exam_real_id = origin.getExam_real_id();
        String exam_id = origin.getExam_id();
        try {
            int is_collect = origin.getExam_info().getIs_collect();
            // Requests the opposite of the cached state: a collected question (1) sends 2 to
            // remove it, and anything else sends 1.
            mPresenter.setExamCollect(exam_real_id, exam_id, is_collect == 1 ? 2 : 1);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Pager adapter over a fragment list. FragmentPagerAdapter keeps created fragments in the
     * FragmentManager, so getItem is only asked for pages not yet created.
     */
    class TestPageAdapter extends FragmentPagerAdapter {


        List<Fragment> fragments;

        public TestPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * Leaves the list null, so this adapter reports zero pages and getItem returns null.
         */
        public TestPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments == null ? null : fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

}
