/*
 * Shows a paged, pull-to-refresh list of posts, each with images or a video preview, view, comment
 * and like counts. The mode depends on the "mycircle" argument: with it empty, the fragment shows
 * a feed with an upload button; otherwise it shows a title bar and delete icons. Refresh and
 * load-more change the page field and call getList, which asks CirclePresenter for that page. The
 * presenter answers through onShowList, toDz and delQz, which update the rows behind the adapter.
 * Coming back from the release screen with request code 111 triggers another refresh.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.discover.discoverdetail.DiscoverDetailActivity;
import com.pririren.shituzaixian.ui.discover.release.ReleaseActivity;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseFragment;
import lnkj.lnlibrary.util.ImageLoader;
import lnkj.lnlibrary.util.utilcode.ConvertUtils;
import lnkj.lnlibrary.util.utilcode.ScreenUtils;

public class CircleFragment extends MVPListBaseFragment<CircleContract.View, CirclePresenter, CircleBean> implements CircleContract.View {
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    ImageView iv_upload;
    SmartRefreshLayout mSmartRefreshLayout;
    ImageView btnLeft;
    TextView tvTitle;
    RelativeLayout rl_top;

    /**
     * Passed to bindList as the list's data; onShowList clears it and appends to it in place, then
     * notifies the adapter.
     */
    private List<CircleBean> datas = new ArrayList<>();
    /**
     * Next page to request, starting at 1. Refresh resets it and load-more increments it before
     * the request. onShowList steps it back when a page comes back empty or fails.
     */
    private int page = 1;
    /**
     * Empty in feed mode and non-empty when MyCircleActivity supplies the argument. It is read in
     * onFirstIn and checked again by getList and convertView.
     */
    private String mycircle;

    /**
     * Sets an empty argument bundle so onFirstIn can read it; with no mycircle key the fragment
     * runs in feed mode.
     */
    public static CircleFragment newInstance() {
        Bundle args = new Bundle();
        CircleFragment fragment = new CircleFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Wired by the generated view binding to the back button, so a tap finishes the hosting
     * activity.
     */
    public void onViewClicked() {
        getActivity().finish();
    }

    @Override
    protected void onFirstIn(Bundle bundle) {
        // Falls back to an empty string when the key is absent, which selects feed mode.
        mycircle = getArguments().getString("mycircle", "");
        if (TextUtils.isEmpty(mycircle)) {
            rl_top.setVisibility(View.GONE);
            iv_upload.setVisibility(View.VISIBLE);
        } else {
            rl_top.setVisibility(View.VISIBLE);
            iv_upload.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onReady() {
    }

    @Override
    protected void onDestroyed() {
    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void initView_Bindings() {
        tvTitle.setText("我的发布");
        // Attaches the row layout and datas to mList; each row is filled by convertView.
        bindList(mList, R.layout.item_discover_circle, datas, new LinearLayoutManager(getContext()));
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the page before asking. If that page comes back empty, onShowList moves
                // it back, so the next load-more asks for the same number again.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which makes onShowList drop the old rows.
                page = 1;
                getList();
            }
        });
        // Fires onRefresh from code, which performs the first load.
        mSmartRefreshLayout.autoRefresh();


        iv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] mItems = {"发布图片", "发布视频"};
                new CircleDialog.Builder(getActivity())
                        .configDialog(new ConfigDialog() {
                            @Override
                            public void onConfig(DialogParams params) {
                                params.animStyle = R.style.dialogWindowAnim;  //修改dialog动画
                            }
                        })
                        .setTitle("请选择发布内容")
                        .setTitleColor(Color.GRAY)
                        .setItems(mItems, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 opens the release screen with type 1 (pictures) and
                                // position 1 with type 2 (video). Both use request code 111 so
                                // that onActivityResult reloads the list.
                                if (position == 0) {
                                    video_pic = 1;
                                    Intent intent = new Intent(getContext(), ReleaseActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivityForResult(intent, 111);
                                } else if (position == 1) {
                                    Intent intent = new Intent(getContext(), ReleaseActivity.class);
                                    intent.putExtra("type", 2);
                                    startActivityForResult(intent, 111);
                                }
                            }
                        })
                        .setNegative("取消", null)
                        .configNegative(new ConfigButton() {
                            @Override
                            public void onConfig(ButtonParams params) {
                                params.textColor = Color.BLUE;
                            }
                        })
                        .show();
            }
        });


        getAdapter().setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_praise) {
                    // Passes the row's like state as it is before the tap, not the new one; the
                    // view's toDz flips it once the server accepts.
                    mPresenter.toDz(2, getAdapter().getData().get(position).getId(), position, getAdapter().getData().get(position).getIs_dz());
                }
                if (view.getId() == R.id.iv_delete) {
                    // The position travels through the request, so the same row is removed when
                    // the delete succeeds.
                    mPresenter.delQz(getAdapter().getData().get(position).getId(), position);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any return from the release screen whatever resultCode is, so a cancelled
        // release also refreshes.
        if (requestCode == 111) mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent(getActivity(), DiscoverDetailActivity.class);
        // The id is sent as a string, and video_url is added only when the post has a video.
        intent.putExtra("article_id", datas.get(position).getId() + "");
        intent.putExtra("type_imgvid", datas.get(position).getType());
        if (!TextUtils.isEmpty(datas.get(position).getVideo())) {
            intent.putExtra("video_url", datas.get(position).getVideo());
        }
        intent.putExtra("type", 2);
        startActivity(intent);

    }

    /**
     * Requests the current page with request_type 1 in feed mode and 2 when the mycircle argument
     * is set.
     */
    private void getList() {
        if (TextUtils.isEmpty(mycircle)) {
            mPresenter.getQzList(page, 1);
        } else {
            mPresenter.getQzList(page, 2);
        }


    }

    /**
     * 将布局高度调整为屏幕高度加50dp
     *
     * @param layoutBg
     */
    private void resizeView(LinearLayout layoutBg) {
        // For example, on a 1920 px screen at density 3, dp2px(50) is 150, so the height becomes
        // 2070 px.
        int screenHeight = ScreenUtils.getScreenHeight();
        ViewGroup.LayoutParams layoutParams = layoutBg.getLayoutParams();
        layoutParams.height = screenHeight + ConvertUtils.dp2px(50);
        layoutBg.setLayoutParams(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields after the base class has inflated the layout; the returned Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; the binding throws if unbind runs twice, so this must run
        // once per bind.
        unbinder.unbind();
    }

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.discover_circle_list;
    }

    @Override
    protected void convertView(RecyclerView mList, BaseViewHolder holder, CircleBean itemData) {
        // Runs for every bound row, and rows are recycled, so each view state below is set on both
        // branches to avoid keeping an earlier item's values.
        ImageLoader.loadImage(getContext(), holder.getView(R.id.iv_header), itemData.getHead_pic());
        holder.setText(R.id.tv_name, itemData.getNick_name());
        holder.setText(R.id.tv_time, itemData.getCreate_time());
        holder.setText(R.id.tv_content, itemData.getContent());
        holder.setText(R.id.tv_browse, itemData.getLook_number());
        holder.setText(R.id.tv_commit, itemData.getComment_count());
        holder.setText(R.id.tv_praise, itemData.getDz_number() + "");
        // Registers the praise and delete icons as child views so their clicks reach the listener
        // set in initView_Bindings.
        holder.addOnClickListener(R.id.iv_praise);
        holder.addOnClickListener(R.id.iv_delete);

        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // Delete is offered only when the mycircle argument is set.
        if (TextUtils.isEmpty(mycircle)) {
            iv_delete.setVisibility(View.GONE);

        } else {
            iv_delete.setVisibility(View.VISIBLE);
        }
        ImageView iv_praise = holder.getView(R.id.iv_praise);
        // An is_dz of 1 means liked and shows the filled icon; any other value shows the plain
        // one.
        if (itemData.getIs_dz() == 1) {
            iv_praise.setImageResource(R.mipmap.fx_zan_s);

        } else {
            iv_praise.setImageResource(R.mipmap.fx_more_btn_zan);


        }

        NineGridView gridView = holder.getView(R.id.custom_gridview);
        ImageView videoview = holder.getView(R.id.video_item_player);
        // Type 1 is an image post; every other type takes the video branch.
        if (itemData.getType() == 1) {//图片
            videoview.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
            // Hides the grid when the photo list is null or empty, or when its first URL is blank.
            if (itemData.getPhoto() == null || itemData.getPhoto().size() <= 0 || TextUtils.isEmpty(itemData.getPhoto().get(0))) {
                gridView.setVisibility(View.GONE);
            } else {
                gridView.setVisibility(View.VISIBLE);
                ArrayList<ImageInfo> info = new ArrayList<>();
                for (String url : itemData.getPhoto()) {
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.setThumbnailUrl(url); //小图路径
                    // The same URL serves as both the thumbnail and the full image.
                    imageInfo.setBigImageUrl(url);  // 原图路径
                    info.add(imageInfo);
                }
                gridView.setAdapter(new NineGridViewClickAdapter(getContext(), info));
                // The loader is set on NineGridView statically, so it applies to every grid and is
                // replaced on each row bind.
                NineGridView.setImageLoader(new NineGridView.ImageLoader() {
                    @Override
                    public void onDisplayImage(Context context, ImageView imageView, String url) {
                        // Paths without "http" are treated as relative and get the fixed server
                        // base prefixed before loading.
                        if (!url.contains("http")) {
                            ImageLoader.loadImage(context, imageView, "https://app.example//" + url);
                        } else {
                            ImageLoader.loadImage(context, imageView, url);
                        }

                    }

                    @Override
                    public Bitmap getCacheImage(String url) {
                        return null;
                    }
                });
            }

        } else {
            videoview.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(itemData.getVideo())) {
                // Appends a snapshot-processing query so the loader receives a still frame of the
                // video rather than the video file. A post with no video hides the preview.
                ImageLoader.loadImage(getContext(), videoview, itemData.getVideo() + "?x-oss-process=video/snapshot,t_10000,m_fast");
            } else {
                videoview.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onShowList(int code, String info, List<CircleBean> data, int page) {
        try {
            // Code 0 comes from a failed request; its message is toasted, and the list is then
            // handled as for an empty page.
            if (code == 0) {
                showToast(info);
            }

            // Page 1 replaces the rows, while later pages are appended.
            if (page == 1) datas.clear();
            if (data != null && data.size() > 0) {
                datas.addAll(data);
            } else {
                // Here page is the value echoed by the presenter, and the field is stepped back
                // from it but never below 1. If page 3 comes back empty the field becomes 2, so
                // the next load-more asks for 3 again; an empty page 1 stays at 1.
                this.page = page - 1 < 1 ? 1 : page - 1;
            }

            // The placeholder follows all accumulated rows, not this response, so an empty later
            // page leaves earlier rows showing.
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            getAdapter().notifyDataSetChanged();
            // Both finish calls run so that whichever gesture started the request stops its
            // indicator.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {

        }
    }

    @Override
    public void toDz(int is_dz, String info, int position) {
        // is_dz is the state before the tap. A value of 0 becomes liked and the count rises, for
        // example from 5 to 6; otherwise the post becomes unliked and the count falls from 6 to 5.
        if (is_dz == 0) {//需要点赞
            getAdapter().getData().get(position).setIs_dz(1);
            getAdapter().getData().get(position).setDz_number(getAdapter().getData().get(position).getDz_number() + 1);
        } else {
            getAdapter().getData().get(position).setIs_dz(0);
            getAdapter().getData().get(position).setDz_number(getAdapter().getData().get(position).getDz_number() - 1);
        }
        // Redraws only this row, which runs convertView again to swap the icon and the count.
        getAdapter().notifyItemChanged(position);
    }

    /**
     * Set to 1 when the picture option is chosen in the upload dialog.
     */
    private int video_pic;

    @Override
    public void delQz(int position) {
        // Removes the row at the position captured when delete was tapped, then resets the
        // adapter's data so the list redraws.
        getAdapter().getData().remove(position);
        getAdapter().setNewData(getAdapter().getData());
    }
}
