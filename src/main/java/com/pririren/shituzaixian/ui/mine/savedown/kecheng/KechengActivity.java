/*
 * Shows a pull-to-refresh, paged list of KechengModel rows under a fixed title, with an
 * empty-state layout when the list is empty. A refresh resets the field page to 1, and a load-more
 * increments it; both then call getList. Results come back through onShowList, which merges them
 * into datas, corrects page and closes both refresh indicators. KechengActivity_ViewBinding fills
 * the view fields when onCreate calls ButterKnife.bind.
 */
package com.pririren.shituzaixian.ui.mine.savedown.kecheng;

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

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

@Deprecated
public class KechengActivity extends MVPListBaseActivity<KechengContract.View, KechengPresenter, KechengModel> implements KechengContract.View {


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
	 * This is the list given to bindList, so onShowList changes it in place and then notifies the
	 * adapter instead of handing over a new list.
	 */
	private List<KechengModel> datas = new ArrayList<>();
	/**
	 * Page number for the next request, starting at 1; onShowList moves it back when a page comes
	 * back empty.
	 */
	private int page = 1;

	@Override
	protected int getLayoutId() {
		return R.layout.save_down_list_layout;
	}

	@Override
	protected void onFirstIn(Bundle savedInstanceState) {
		tvTitle.setText("课程下载");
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
	protected void initView_Bindings() {
		bindList(mList, R.layout.kecheng_item, datas, new LinearLayoutManager(getContext()));
		//刷新功能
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

		// Fires onRefresh at once, so the first load takes the same page-1 path as a manual pull.
		mSmartRefreshLayout.autoRefresh();
	}

	private void getList() {

	}

	@Override
	public void onShowList(int success, String info, List<KechengModel> records, int page) {
		try {
			if (success == 0)
				showToast(info);
			// The parameter page hides the field here, so the page the response belongs to decides
			// this: a page-1 response replaces the list, and any other page appends to it.
			if (page == 1) datas.clear();
			if (records != null && records.size() > 0) {
				datas.addAll(records);
			} else {
				// nothing returned: step back to the previous page, never below 1
				this.page = page - 1 >= 1 ? page - 1 : 1;
			}
			if (datas.size() > 0)
				layoutEmpty.setVisibility(View.GONE);
			else
				layoutEmpty.setVisibility(View.VISIBLE);
			getAdapter().notifyDataSetChanged();
			mSmartRefreshLayout.finishRefresh();
			mSmartRefreshLayout.finishLoadmore();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void convertView(RecyclerView viewHolder, BaseViewHolder helper, KechengModel item) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	public void onViewClicked() {
		finish();
	}
}
