/*
 * Shows the user's messages as a paged list with pull-to-refresh. A refresh sets page back to 1
 * and a load-more raises it by one. Either way getList asks the presenter for that page, and the
 * presenter answers through onShowList with the rows and the page it was asked for. onShowList
 * merges the rows into datas, rolls page back when nothing arrived, switches the empty-state
 * layout and stops both refresh indicators. convertView fills one row with a message's title, date
 * and text.
 */
package com.pririren.shituzaixian.ui.mine.mymessage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.utilcode.TimeUtils;

public class MyMessageActivity extends MVPListBaseActivity<MyMessageContract.View, MyMessagePresenter,MessageModel> implements MyMessageContract.View {

    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Row list handed to bindList. It is only cleared and appended to, never reassigned, so the
     * adapter and this class keep working on the same object.
     */
    private List<MessageModel> datas = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested. onShowList moves it back when a request
     * returns no rows.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.my_message_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this bind runs, so any code that touches them must run
        // after it.
        ButterKnife.bind(this);
    }


    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的消息");
    }


    @Override
    protected void initView_Bindings() {
        bindList(mList,R.layout.my_message_item,datas,new LinearLayoutManager(getContext()));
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
        mSmartRefreshLayout.autoRefresh();
    }

    private void getList() {
        mPresenter.getMessage(page);
    }

    @Override
    protected void onReady() {
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void convertView(RecyclerView recyclerView, BaseViewHolder helper, MessageModel item) {
        String title = item.getTitle();
        // add_time is in seconds and millis2String expects milliseconds. Multiplying by 1000L
        // makes the product a long, so a value such as 1,600,000,000 seconds does not overflow int
        // arithmetic.
        String timet = TimeUtils.millis2String(item.getAdd_time() * 1000L, new SimpleDateFormat("yyyy-MM-dd"));
        String content = item.getMessage();

        helper.setText(R.id.tv_title,title)
                .setText(R.id.tv_time,timet)
                .setText(R.id.tv_content,content);
    }

    /**
     * Registered by the view binding as btnLeft's click handler, so tapping that view closes the
     * screen.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onShowList(int code, String info, List<MessageModel> list,int p) {
        try {
            // Code 0 comes from the presenter's failure path, so the server's info text is shown
            // only when a request failed.
            if (code==0){
                showToast(info);
            }
            // The clear also runs when a page-1 request fails. A failed refresh therefore leaves
            // the list empty and shows the empty layout.
            if (p==1){
                datas.clear();
            }
            if (list!=null&&list.size()>0){
                datas.addAll(list);
            }else{
                // With no rows, page returns to the page before the one requested, but never below
                // 1. For example, p = 3 gives page = 2, so the next load-more asks for 3 again,
                // and p = 1 keeps page at 1.
                page = p-1>=1?p-1:1;
            }
            if (datas.size()>0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            // One callback serves both refresh and load-more, so both indicators are stopped
            // whichever one started the request.
            getAdapter().notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        }catch (Exception e){e.printStackTrace();}
    }
}
