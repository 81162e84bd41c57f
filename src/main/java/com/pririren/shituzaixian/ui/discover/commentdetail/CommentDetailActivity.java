/*
 * Shows one top-level comment, with its avatar, nickname and text taken from the launching intent,
 * above a paged list of its replies, and lets the user post a new reply. Pull-to-refresh and
 * load-more change the shared page counter and call getList, which asks the presenter for that
 * page. The presenter answers through onShowList, which merges the rows into datas, the list the
 * adapter draws. Sending a reply goes through the presenter to setCommentReply, which on success
 * resets to page 1 and reloads so the new reply appears.
 */
package com.pririren.shituzaixian.ui.discover.commentdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.KeyboardUtils;
import lnkj.lnlibrary.util.utilcode.ToastUtils;

/**
 * 回复评论列表
 */
public class CommentDetailActivity extends MVPListBaseActivity<CommentDetailContract.View, CommentDetailPresenter, CommentDetailModel>
        implements CommentDetailContract.View {

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_empty_text)
    TextView tvEmptyText;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.mList)
    RecyclerView mList;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    /**
     * Backing list handed to the adapter in bindList; it is changed in place, so every change must
     * be followed by notifyDataSetChanged.
     */
    private List<CommentDetailModel> datas = new ArrayList<>();
    /**
     * Page to request next: onLoadmore raises it, onRefresh and a saved reply reset it to 1, and
     * onShowList steps it back when a page comes back empty.
     */
    private int page = 1;
    String comment_id;//评论id
    String head;//头像
    String content;//主体评论
    String nickname;//主体评论用户昵称
    /**
     * Sent as reply_type in both requests; it is 1 when the intent has no "type" extra.
     */
    private int type;//评论类型
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commentdetail;
    }

    @Override
    protected void onReady() {

    }

    /**
     * Code 0 is a failed request: info is shown as a toast, and the list is still processed,
     * arriving null. Page 1 replaces the rows and later pages append. An empty or null page moves
     * the counter back one, clamped at 1. For example, a load-more for page 3 that returns nothing
     * sets page to 2, so the next load-more asks for page 3 again.
     */
    @Override
    public void onShowList(int code, String info, List<CommentDetailModel> list, int page) {
        try {
            if (code == 0) {
                showToast(info);
            }
            if (page == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                int tempPage = page - 1;
                this.page = tempPage < 1 ? 1 : tempPage;
            }

            // The placeholder shows only when no rows are held at all, not when just the latest
            // page was empty.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both are finished because this one callback answers refresh and load-more alike.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 1 means the reply was saved, so the list reloads from page 1 and the input is cleared.
     * Code 0 shows the message and keeps the typed text.
     */
    @Override
    public void setCommentReply(int code, String info) {
        if (code == 0) {
            showToast(info);
        } else if (code == 1) {
            page = 1;
            getList();
            etComment.setText("");
        }
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        //获取评论id
        comment_id = getIntent().getStringExtra("comment_id");
        head = getIntent().getStringExtra("head");
        content = getIntent().getStringExtra("content");
        nickname = getIntent().getStringExtra("nickname");
        type = getIntent().getIntExtra("type", 1);
        ImageLoader.loadHead(getApplicationContext(), ivHead, head);
        tvContent.setText(content);
        tvName.setText(nickname);
    }

    /**
     * Results arrive later, in onShowList.
     */
    private void getList() {
        mPresenter.getCommentReply(page, comment_id,type);
    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void initView_Bindings() {
        tvTitle.setText("回复评论");
        bindList(mList, R.layout.item_comment_reply, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        // Fires onRefresh, so the first page loads without a pull gesture.
        mSmartRefreshLayout.autoRefresh();
        //弹出键盘
        KeyboardUtils.showSoftInput(etComment);
    }

    /**
     * Builds "sender 回复 nickname: reply" with the prefix in blue. Here nickname is the top
     * comment's author, and the local head shadows the avatar field. For sender "A" and nickname
     * "B", the prefix "A 回复 B: " is 8 characters, so characters 0 to 7 are colored.
     */
    @Override
    public void convertView(RecyclerView list, BaseViewHolder helper, final CommentDetailModel item) {
        TextView tvReply = helper.getView(R.id.tv_reply);
        String head = item.getFrom_user_name() + " 回复 " + nickname + ": ";
        String content = item.getReply_comment();
        SpannableString string = new SpannableString(head + content);
        string.setSpan(new ForegroundColorSpan(Color.parseColor("#628FC6")), 0, head.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvReply.setText(string);
    }

    @OnClick({R.id.btnLeft, R.id.tv_send, R.id.ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_send:
                // The text is trimmed, so input made only of spaces counts as empty and no request
                // is sent.
                if (etComment.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                mPresenter.setCommentReply(comment_id, etComment.getText().toString().trim(),type);
                break;
            // Tapping the top area closes the keyboard opened in initView_Bindings.
            case R.id.ll_top:
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(etComment);
                break;
        }
    }
}
