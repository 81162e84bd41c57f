/*
 * Connects DiscoverDetailActivity's view fields to its layout. The constructor finds each view by
 * id in source, checks its type and assigns it to the matching activity field. Four of those
 * views, back, share, send and praise, also get a debouncing click listener that calls the
 * activity's onViewClicked. unbind clears every field and detaches those listeners, and it can run
 * only once per binding.
 */
package com.pririren.shituzaixian.ui.discover.discoverdetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.util.JZplayer;
import com.lzy.ninegrid.NineGridView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets this binding fill the fields of DiscoverDetailActivity or any subclass
 * of it.
 */
public class DiscoverDetailActivity_ViewBinding<T extends DiscoverDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here only so that unbind can detach their listeners.
   */
  private View btnLeftClickView;

  private View ivSearchClickView;

  private View tvSendClickView;

  private View ivPraiseClickView;

  public DiscoverDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each description string names the field in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    target.mList = Utils.findRequiredViewAsType(source, R.id.mList, "field 'mList'", RecyclerView.class);
    target.tvEmptyText = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tvEmptyText'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The view is first fetched untyped and then cast, so the raw View stays available for storing
    // and for registering the listener.
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    btnLeftClickView = view;
    // The debouncing listener drops a second click that comes before the first one's posted reset,
    // so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBtnLeft = Utils.findRequiredViewAsType(source, R.id.tv_btnLeft, "field 'tvBtnLeft'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
    target.wvArticle = Utils.findRequiredViewAsType(source, R.id.wv_article, "field 'wvArticle'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.tv_browse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tv_browse'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.tv_praise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tv_praise'", TextView.class);
    target.ll_getinfo = Utils.findRequiredViewAsType(source, R.id.ll_getinfo, "field 'll_getinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'iv_praise' and method 'onViewClicked'");
    target.iv_praise = Utils.castView(view, R.id.iv_praise, "field 'iv_praise'", ImageView.class);
    ivPraiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_circle = Utils.findRequiredViewAsType(source, R.id.ll_circle, "field 'll_circle'", LinearLayout.class);
    target.ll_web = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'll_web'", LinearLayout.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.custom_gridview = Utils.findRequiredViewAsType(source, R.id.custom_gridview, "field 'custom_gridview'", NineGridView.class);
    // Missing any of these ids makes construction fail, so the layout must contain every view,
    // including the player and the grid.
    target.video_item_player = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'video_item_player'", JZplayer.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mList = null;
    target.tvEmptyText = null;
    target.layoutEmpty = null;
    target.mSmartRefreshLayout = null;
    target.btnLeft = null;
    target.tvBtnLeft = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.btnEdit = null;
    target.wvArticle = null;
    target.tvSend = null;
    target.et_comment = null;
    target.tv_browse = null;
    target.tv_commit = null;
    target.tv_praise = null;
    target.ll_getinfo = null;
    target.iv_praise = null;
    target.ll_circle = null;
    target.ll_web = null;
    target.iv_header = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_content = null;
    target.custom_gridview = null;
    target.video_item_player = null;

    // Removing the listeners stops a click from reaching onViewClicked after the fields have been
    // set to null.
    btnLeftClickView.setOnClickListener(null);
    btnLeftClickView = null;
    ivSearchClickView.setOnClickListener(null);
    ivSearchClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    ivPraiseClickView.setOnClickListener(null);
    ivPraiseClickView = null;

    this.target = null;
  }
}
