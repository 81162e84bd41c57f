/*
 * Shows one discover item as a detail screen with a paged comment list below it. The "type" extra
 * picks the layout. Types 1, 3 and 4 load a server page into the WebView, and type 2 shows a
 * circle post as an image grid or a video player. Pull-to-refresh and load-more both go through
 * getList, which asks the presenter for data; the presenter answers through onShowList,
 * getInfoMessage, getQzInfo, setArticleComment and toDz. Clicks on back, share, send and praise
 * reach onViewClicked through the view binding. The shared state is page, datas and
 * messageInfoBean, which these callbacks read and change.
 */
package com.pririren.shituzaixian.ui.discover.discoverdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ShareUtils;
import com.pririren.shituzaixian.ui.discover.circle.CircleBean;
import com.pririren.shituzaixian.ui.discover.commentdetail.CommentDetailActivity;
import com.pririren.shituzaixian.util.JZplayer;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.KeyboardUtils;
import lnkj.lnlibrary.util.utilcode.ToastUtils;

public class DiscoverDetailActivity extends MVPListBaseActivity<DiscoverDetailContract.View, DiscoverDetailPresenter, DiscoverDetailModel> implements DiscoverDetailContract.View {


    /**
     * The view fields are filled by DiscoverDetailActivity_ViewBinding when ButterKnife.bind runs
     * and are set back to null on unbind, so callbacks that arrive late can find them null.
     */
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    WebView wvArticle;
    TextView tvSend;
    EditText et_comment;

    String article_id;
    TextView tv_browse;
    TextView tv_commit;
    TextView tv_praise;
    LinearLayout ll_getinfo;
    ImageView iv_praise;
    LinearLayout ll_circle;
    LinearLayout ll_web;
    RoundedImageView iv_header;
    TextView tv_name;
    TextView tv_time;
    TextView tv_content;
    NineGridView custom_gridview;
    Unbinder unbinder;

    // 1.文章 2.群组 3.周刊

    private int type;
    JZplayer video_item_player;
    /**
     * The same list object is passed to bindList, so the adapter renders it directly; change it
     * and then call notifyDataSetChanged.
     */
    private List<DiscoverDetailModel> datas = new ArrayList<>();
    /**
     * Replaced whenever getInfoMessage delivers a bean; toDz then edits its praise flag and count
     * in place, and the praise click reads its flag.
     */
    private MessageInfoBean messageInfoBean = new MessageInfoBean();
    /**
     * One-based comment page; load-more adds one, refresh and a successful comment reset it to 1,
     * and onShowList steps it back when a page comes back empty.
     */
    private int page = 1;
    String title = "";
    String video_url="";
    private int type_imgvid;//1 个图片 2个视频

    @Override
    public void onShowList(int code, String msg, List<DiscoverDetailModel> list, int requestedPage) {
        try {
            // A code of 0 only shows msg; the list is still merged below, so a null list still
            // settles the empty view and stops the spinners.
            if (code == 0) {
                showToast(msg);
            }
            // Only a first-page answer clears the list; later pages are appended after earlier
            // ones.
            if (requestedPage == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                page = requestedPage - 1 >= 1 ? requestedPage - 1 : 1;
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both finish calls run because this one callback ends either a refresh or a
            // load-more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setArticleComment(int code, String msg) {
        if (code == 0) {
            showToast(msg);
        } else if (code == 1) {
            page = 1;
            getList();
            et_comment.setText("");
            KeyboardUtils.hideSoftInput(et_comment);
        }
    }

    @Override
    public void getInfoMessage(MessageInfoBean bean) {
        if (bean == null) {
            return;
        }
        // The view may already be unbound when this answer arrives; returning here avoids writing
        // to null views.
        if (tv_commit == null) {
            return;
        }
        messageInfoBean = bean;
        tv_commit.setText(bean.getComment_count());
        // Appending "" turns the count into text, so TextView.setText does not take a number as a
        // resource id.
        tv_praise.setText(bean.getClick_count() + "");
        tv_browse.setText(bean.getBrowse_volume());
        // An is_dz of 1 means the user has already praised, which shows the filled icon; any other
        // value shows the plain one.
        if (bean.getIs_dz() == 1) {
            iv_praise.setImageResource(R.mipmap.fx_zan_s);
        } else {
            iv_praise.setImageResource(R.mipmap.fx_more_btn_zan);
        }
    }

    @Override
    public void toDz(int code, String msg) {
        if (code == 1) {
            messageInfoBean.setIs_dz(0);
            iv_praise.setImageResource(R.mipmap.fx_more_btn_zan);
            messageInfoBean.setClick_count(messageInfoBean.getClick_count() - 1);
            tv_praise.setText(messageInfoBean.getClick_count() + "");
        } else {
            messageInfoBean.setIs_dz(1);
            iv_praise.setImageResource(R.mipmap.fx_zan_s);
            messageInfoBean.setClick_count(messageInfoBean.getClick_count() + 1);
            tv_praise.setText(messageInfoBean.getClick_count() + "");
        }
    }

    @Override
    public void getQzInfo(CircleBean bean) {
        ImageLoader.loadImage(this, iv_header, bean.getHead_pic());
        tv_name.setText(bean.getNick_name());
        tv_time.setText(bean.getCreate_time());
        tv_content.setText(bean.getContent());
        if(type_imgvid==1){
            video_item_player.setVisibility(View.GONE);
            // The grid is shown only when the photo list exists and its first entry is non-empty;
            // otherwise it is hidden.
            if (bean.getPhoto() != null && bean.getPhoto().size() > 0 && !TextUtils.isEmpty(bean.getPhoto().get(0))) {
                custom_gridview.setVisibility(View.VISIBLE);
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (String url : bean.getPhoto()) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(url);
                    info.setBigImageUrl(url);
                    imageInfo.add(info);
                }
                NineGridViewClickAdapter nineGridViewClickAdapter = new NineGridViewClickAdapter(getContext(), imageInfo);
                custom_gridview.setAdapter(nineGridViewClickAdapter);
                // setImageLoader is called on the NineGridView class, so this loader serves every
                // grid, not just custom_gridview.
                NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                    @Override
                    public void onDisplayImage(Context context, ImageView imageView, String url) {
                        if (url.contains("http")) {
                            ImageLoader.loadImage(context, imageView, url);
                        } else {
                            // relative paths are served from the backend host
                            ImageLoader.loadImage(context, imageView, "https://backend.example//" + url);
                        }

                    }

                    @Override
                    public Bitmap getCacheImage(String url) {
                        // Returning null gives the grid no cached bitmap for any address.
                        return null;
                    }
                });
            } else {
                custom_gridview.setVisibility(View.GONE);
            }
        }
        else{
            video_item_player.setVisibility(View.VISIBLE);
            custom_gridview.setVisibility(View.GONE);
            // A null or empty video_url hides the player even though the line above showed it.
            if (!TextUtils.isEmpty(video_url)) {
                video_item_player.setVisibility(View.VISIBLE);
                video_item_player.setUp(video_url, "", 0);
                // thumbnail taken as a video snapshot at 10s
                ImageLoader.loadImage(getContext(), video_item_player.thumbImageView, video_url + "?x-oss-process=video/snapshot,t_10000,m_fast");
            } else {
                video_item_player.setVisibility(View.GONE);
            }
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
    protected void onFirstIn(Bundle savedInstanceState) {

        video_url=getIntent().getStringExtra("video_url");
        title = getIntent().getStringExtra("title");

        type_imgvid= getIntent().getIntExtra("type_imgvid",1);
        type = getIntent().getIntExtra("type", 1);
        article_id = getIntent().getStringExtra("article_id");
        wvArticle.setWebViewClient(new MyWebViewClient());
        wvArticle.setWebChromeClient(new MyWebChromeClient());
        WebSettings ws = wvArticle.getSettings();
        ws.setAllowFileAccess(true);
        ws.setAppCacheEnabled(true);
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvArticle.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Only type 1 also hides ll_getinfo, which matches getList skipping the count request for
        // type 1.
        if (type == 1) {
            //文章
            ll_getinfo.setVisibility(View.GONE);
            ll_circle.setVisibility(View.GONE);
            ll_web.setVisibility(View.VISIBLE);
            wvArticle.loadUrl("https://backend.example//api/Article/getArticleInfo?token=" + App.getToken() + "&article_id=" + article_id);
        } else if (type == 3) {
            //周刊
            ll_circle.setVisibility(View.GONE);
            ll_web.setVisibility(View.VISIBLE);
            wvArticle.loadUrl("https://backend.example//api/find/getZkInfo?token=" + App.getToken() + "&article_id=" + article_id);
        } else if (type == 4) {
            ll_circle.setVisibility(View.GONE);
            ll_web.setVisibility(View.VISIBLE);
            wvArticle.loadUrl("https://backend.example//api/Find/getGhInfo?token=" + App.getToken() + "&article_id=" + article_id);
        } else if (type == 2) {
            ll_circle.setVisibility(View.VISIBLE);
            ll_web.setVisibility(View.GONE);
        }
    }

    /**
     * Runs for every refresh and every load-more, so for types other than 1 the counts are fetched
     * again with each page, and for type 2 the circle post is fetched again too.
     */
    private void getList() {
        mPresenter.getDiscoverList(page, article_id, type);
        if (type != 1) {
            mPresenter.getInfoMessage(article_id, type);
        }
        if (type == 2) {
            mPresenter.getQzInfo(article_id);
        }
    }

    @Override
    protected void initView_Bindings() {
        ButterKnife.bind(this);
        tvTitle.setText("详情");
        ivSearch.setVisibility(View.VISIBLE);
        ivSearch.setImageResource(R.mipmap.navbar_icon_share);
        bindList(mList, R.layout.item_comment, datas, new LinearLayoutManager(getContext()));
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

        getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Passes the tapped comment's id as a string, with its text, avatar and name, plus
            // this screen's type, to the comment thread screen.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DiscoverDetailActivity.this, CommentDetailActivity.class);
                intent.putExtra("comment_id", datas.get(position).getId() + "");
                intent.putExtra("content", datas.get(position).getContent());
                intent.putExtra("head", datas.get(position).getThumb_img());
                intent.putExtra("nickname", datas.get(position).getNick_name());
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });

    }

    @Override
    public void convertView(RecyclerView mList, BaseViewHolder mHolder, DiscoverDetailModel discoverDetailModel) {
        mHolder.setText(R.id.tv_name, discoverDetailModel.getNick_name()).setText(R.id.tv_content, discoverDetailModel.getContent());
        ImageLoader.loadHead(getContext(), (ImageView) mHolder.getView(R.id.iv_head), discoverDetailModel.getThumb_img());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discoverdetail;
    }


    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            return super.shouldOverrideUrlLoading(view, url);
        }
    }



    /**
     * Only forwards to the default client; the page title does not change tvTitle.
     */
    public class MyWebChromeClient extends WebChromeClient {
        public MyWebChromeClient() {
            super();
        }
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }


    /**
     * Called only for the four views that the binding class gives a click listener, and switches
     * on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.iv_search:
                // The share text uses the title extra, and the link carries article_id.
                ShareUtils.share(this, getString(R.string.app_name), "仕途在线", title, "", "https://backend.example//index.php/api/Publics/article?id=" + article_id, new PlatformActionListener() {//自定义分享标题和内容
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        showToast("分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        showToast("分享出错");
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        showToast("取消分享");
                    }
                });
                break;
            case R.id.tv_send:
                // Whitespace-only input is rejected, and the trimmed text is what gets posted.
                if (et_comment.getText().toString().trim().equals("")) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                mPresenter.setArticleComment(article_id, et_comment.getText().toString().trim(), type);
                break;
            case R.id.iv_praise:
                // Sends the current is_dz so the presenter can tell whether to praise or unpraise;
                // the result comes back through toDz.
                mPresenter.toDz(type, article_id, messageInfoBean.getIs_dz());
                break;
        }
    }


}
