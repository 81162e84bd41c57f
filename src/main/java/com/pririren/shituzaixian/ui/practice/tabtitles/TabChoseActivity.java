/*
 * Lets the user move menu tabs between two four-column grids: the tabs they already have, passed
 * in as JSON, and the remaining menus fetched from the server. A tap only asks the presenter to
 * add or delete on the server. The lists change in onAddUserMenu or onDelUserMenu once the reply
 * has code 1, through moveTo, which moves the tab by id, refreshes both grids and sends the
 * broadcast. The fetched list is filtered against the user's tabs, so a menu never appears in both
 * grids at load time.
 */
package com.pririren.shituzaixian.ui.practice.tabtitles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.UserInfoModel;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * 选择科目: the user's tabs ("title" extra) above the other menus. A tap on one of the user's tabs
 * removes it, a tap on another menu adds it; each change tells the practice and course tabs to
 * reload with the broadcast "android" / message "ok".
 */
public class TabChoseActivity extends MVPBaseActivity<TabChoseContract.View, TabChosePresenter> implements TabChoseContract.View {

    ImageView btnLeft;
    TextView tvTitle;
    RecyclerView rvMine;
    RecyclerView rvMore;
    /**
     * Both adapters are built on these same list objects, so changing a list and calling
     * notifyDataSetChanged is all that is needed to redraw a grid.
     */
    private List<TabtitlesModel> mine = new ArrayList<>();
    private List<TabtitlesModel> more = new ArrayList<>();
    private BaseQuickAdapter<TabtitlesModel, BaseViewHolder> mineAdapter;
    private BaseQuickAdapter<TabtitlesModel, BaseViewHolder> moreAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.tab_chose_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("选择科目");
        // With no "title" extra, Gson returns null for the null string and the user's grid starts
        // empty.
        List<TabtitlesModel> titles = new Gson().fromJson(getIntent().getStringExtra("title"),
                new TypeToken<List<TabtitlesModel>>() {}.getType());
        if (titles != null) mine.addAll(titles);
    }

    @Override
    protected void initView_Bindings() {
        mineAdapter = bind(rvMine, mine);
        moreAdapter = bind(rvMore, more);
        mineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.delUserMenu(UserInfoModel.getUser().getId(), mine.get(position));
            }
        });
        moreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPresenter.addUserMenu(UserInfoModel.getUser().getId(), more.get(position));
            }
        });
        // Fetched only after both adapters exist, since the reply fills more and notifies
        // moreAdapter.
        mPresenter.getUserMenuList(UserInfoModel.getUser().getId());
    }

    private BaseQuickAdapter<TabtitlesModel, BaseViewHolder> bind(RecyclerView recyclerView, List<TabtitlesModel> list) {
        BaseQuickAdapter<TabtitlesModel, BaseViewHolder> adapter = new BaseQuickAdapter<TabtitlesModel, BaseViewHolder>(R.layout.tab_chose_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, TabtitlesModel item) {
                helper.setText(R.id.tv_name, item.getMenuname());
            }
        };
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter.bindToRecyclerView(recyclerView);
        return adapter;
    }

    private int indexOf(List<TabtitlesModel> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            // String.valueOf turns a null id into "null", and a null id argument never matches, so
            // such a tab is reported absent with -1.
            if (String.valueOf(list.get(i).getId()).equals(id)) return i;
        }
        return -1;
    }

    private void moveTo(TabtitlesModel model, List<TabtitlesModel> from, List<TabtitlesModel> to) {
        int index = indexOf(from, model.getId());
        // The model is appended even when its id is not found in the source list, so it always
        // lands at the end of the target grid.
        if (index >= 0) from.remove(index);
        to.add(model);
        mineAdapter.notifyDataSetChanged();
        moreAdapter.notifyDataSetChanged();
        sendBroadcast(new Intent("android").putExtra("message", "ok"));
    }

    @Override
    public void onGetUserMenuList(int code, String info, List<TabtitlesModel> list) {
        if (code == 1 && list != null) {
            // Rebuilds the other menus from scratch: if the user holds ids 1 and 3 and the server
            // returns 1, 2, 3 and 4, more becomes 2 and 4.
            more.clear();
            for (TabtitlesModel model : list) {
                if (indexOf(mine, model.getId()) < 0) more.add(model);
            }
            moreAdapter.notifyDataSetChanged();
        } else {
            showToast(info);
        }
    }

    @Override
    public void onAddUserMenu(int code, String info, TabtitlesModel model) {
        if (code == 1) {
            moveTo(model, more, mine);
        } else {
            showToast(info);
        }
    }

    @Override
    public void onDelUserMenu(int code, String info, TabtitlesModel model) {
        if (code == 1) {
            moveTo(model, mine, more);
        } else {
            showToast(info);
        }
    }

    public void onBtnLeftClicked() {
        finish();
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
}
