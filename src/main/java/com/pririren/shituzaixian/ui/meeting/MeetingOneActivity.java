/*
 * Lists the practice items of one category and opens a practice session or a material page for the
 * chosen item. onFirstIn reads mid and category from the intent, sets the title and calls getList.
 * getList posts these values with the token and parses the JSON array into meetingModelList, then
 * a Handler message installs the adapter and the item clicks. A click either opens
 * Source_materialActivity or asks MeetingPresenter for questions. The questions come back through
 * onGetAnswerList or onGetContinueList, which start DoPracticeActivity.
 */
package com.pririren.shituzaixian.ui.meeting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.meeting.source_material.Source_materialActivity;
import com.pririren.shituzaixian.ui.practice.MeetingModel;
import com.pririren.shituzaixian.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class MeetingOneActivity extends MVPBaseActivity<MeetingContract.View, MeetingPresenter> implements MeetingContract.View {

    TextView tvTitle;
    ImageView btnLeft;
    RecyclerView meeting_recyclerView;
    private int mid;
    private int category;

    private MeetingAdapter adapter;
    /**
     * getList fills this list and the click handler reads it, so a row position indexes straight
     * into it.
     */
    private List<MeetingModel> meetingModelList = new ArrayList<>();
    /**
     * Created as a field, so it attaches to the Looper of the thread that constructs the activity
     * and runs handleMessage there.
     */
    private MyHandler myHandler = new MyHandler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_one;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields declared above from the layout; they are null until this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
//判断是哪个页面跳过来的
        mid = getIntent().getIntExtra("mid", 0);
        category = getIntent().getIntExtra("category", 0);
        // Categories other than 1, 3 and 4 leave the title as the layout sets it.
        switch (category) {
            case 1:
                tvTitle.setText("专项练习");
                break;

            case 3:
                tvTitle.setText("素材积累");
                break;

            case 4:
                tvTitle.setText("面试宝典");
                break;
        }

        getList();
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

    public void OnBackBtn() {
        finish();
    }

    @Override
    public void onGetAnswerList(int flag, String info, List<QuestionModel> list) {
        // Both answer callbacks start the same "ms" practice session; they differ only in which
        // request produced the questions.
        if (flag == 1) {
            DoPracticeActivity.startTest(getContext(), list,
                    "ms", "", "", false);
        } else {
            showToast(info);
        }
    }

    @Override
    public void onGetContinueList(int flag, String info, List<QuestionModel> list) {
        if (flag == 1) {
            DoPracticeActivity.startTest(getContext(), list,
                    "ms", "", "", false);
        } else {
            showToast(info);
        }
    }

    private void getList() {
        // The token, mid and category are sent as strings, e.g. mid 5 and category 3 post "5" and
        // "3"; mtype is fixed to "ms".
        OkHttpUtils.post().url("https://exam-api.example//api/Exam/getmsExam")
                .addParams("token", App.getToken())
                .addParams("mid", mid + "")
                .addParams("mtype", "ms")
                .addParams("category", category +"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        showToast("获取失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        // The body is expected to be a bare JSON array; an error object such as
                        // {"status":0,"info":"请先登录"} or any other body lists nothing.
                        JsonArray items;
                        try {
                            items = new JsonParser().parse(response).getAsJsonArray();
                        } catch (IllegalStateException | JsonParseException e) {
                            // Parse failures reuse onError with a null request, so the user sees
                            // the same "获取失败" toast as for a network error.
                            onError(null, e);
                            return;
                        }
                        // 获取gson对象
                        Gson gson = new Gson();
                        // 循环遍历,使用gson将每个元素转换成MeetingModel
                        for (JsonElement item : items) {
                            MeetingModel meetingModel = gson.fromJson(item, MeetingModel.class);
                            // Items are appended, so entries from an earlier call stay in the
                            // list.
                            meetingModelList.add(meetingModel);
                        }
                        // Message 1 is the only one handled, and it installs the adapter over the
                        // list just filled.
                        myHandler.sendEmptyMessage(1);

                    }
                });
    }



    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // 创建布局管理
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.getInstance());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                meeting_recyclerView.setLayoutManager(linearLayoutManager);
                adapter = new MeetingAdapter(App.getInstance(), meetingModelList);

                // 设置适配器
                meeting_recyclerView.setAdapter(adapter);
                //设置item点击事件

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Category 3 rows open the material page with the row id as exam_paper_id;
                        // other categories fetch questions instead.
                        if (category==3){
                            Intent intent = new Intent();
                            intent.setClass(MeetingOneActivity.this, Source_materialActivity.class);
                            intent.putExtra("exam_paper_id", meetingModelList.get(position).getId());
                            startActivity(intent);
                        }else {
                            // An is_yes of 1 requests the continue list and any other value the
                            // answer list; the id is sent as text, e.g. 42 becomes "42".
                            if (meetingModelList.get(position).getIs_yes() == 1) {

                                mPresenter.getContinueList(meetingModelList.get(position).getId() + "");
                            } else {

                                mPresenter.getAnswerList(meetingModelList.get(position).getId() + "");
                            }
                        }

                    }
                });
            }
        }
    }
}
