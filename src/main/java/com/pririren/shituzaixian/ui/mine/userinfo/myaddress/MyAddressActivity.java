/*
 * Shows the user's shipping addresses in a paged, pull-to-refresh list and lets each row be
 * edited, deleted or made the default. Pull and load-more gestures set the page counter and ask
 * MyAddressPresenter for that page. The presenter answers through onShowlist, onDelete and
 * onSetDefaultAddress, and these change the shared datas list that the adapter displays. When the
 * screen is started with the boolean extra isChoseAddress set, tapping a row returns that address
 * as JSON in the result and closes the screen.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.myaddress;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress.NewAddressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import lnkj.lnlibrary.helper.helper.MVPListBaseActivity;

public class MyAddressActivity extends MVPListBaseActivity<MyAddressContract.View, MyAddressPresenter, AddressModel> implements MyAddressContract.View {
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView tvNewAddress;
    /**
     * Next page to request. It is set to 1 on refresh and incremented on load-more, and onShowlist
     * steps it back when a page comes back empty.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter in bindList. Every callback changes it in place and then
     * calls notifyDataSetChanged.
     */
    private List<AddressModel> datas = new ArrayList<>();
    /**
     * Read from the launching intent. When it is false, row taps do nothing beyond the base
     * handling.
     */
    private boolean isChoseAddress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and the two click handlers through MyAddressActivity_ViewBinding;
        // the fields stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的收货地址");
        isChoseAddress = getIntent().getBooleanExtra("isChoseAddress", false);
    }

    @Override
    protected void initView_Bindings() {
        bindList(mList, R.layout.my_address_item, datas, new LinearLayoutManager(getContext()));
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
    }

    private void getList() {

        mPresenter.getAddressList(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_address_list_layout;
    }

    @Override
    protected void onReady() {
        // Triggers onRefresh, so the first load of page 1 goes through the same listener path as a
        // user pull.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if (isChoseAddress) {
            Intent intent = new Intent();
            // The row's model is serialized with fastjson so the caller can parse it back from the
            // "address" extra.
            intent.putExtra("address", JSON.toJSONString(datas.get(position)));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void convertView(RecyclerView parent, final BaseViewHolder helper, final AddressModel item) {
        helper.setText(R.id.tv_name, item.getConsignee())
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_phone, item.getMobile())
                .setChecked(R.id.chk_default, item.getIs_default() == 1)
                .setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        // Passing the id opens NewAddressActivity on this existing address, unlike
                        // the plain new-address button.
                        b.putString("id", item.getId());
                        gotoActivity(NewAddressActivity.class, false, b);
                    }
                }).setOnClickListener(R.id.ll_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.support.v7.app.AlertDialog
                        .Builder(getContext())
                        .setMessage("删除此地址?")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The adapter position at confirm time is passed along so that
                                // onDelete can remove that same index once the server answers.
                                mPresenter.delAddress(item.getId(), helper.getLayoutPosition());
                            }
                        })
                        .setNegativeButton("否", null).show();
            }
        })
                .setOnClickListener(R.id.ll_default, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.setDefaultAddress(item.getId(), helper.getLayoutPosition());
                    }
                });
    }

    @Override
    public void onShowlist(int status, String message, List<AddressModel> list, int _page) {
        try {
            // A failed request still runs the rest of this method. Its list is null, so only the
            // page rollback, the empty-view check and the spinner stop take effect.
            if (status == 0) {
                showToast(message);
            }
            // Page 1 replaces the content; later pages append to it.
            if (_page == 1) {
                datas.clear();
            }
            if (list != null && list.size() > 0) {
                datas.addAll(list);
            } else {
                // An empty page means there is nothing more to load, so the counter steps back. If
                // a load-more to page 3 returns nothing, page becomes 2 and the next load-more
                // asks for 3 again; for page 1 it stays at 1.
                page = _page - 1 < 1 ? 1 : _page - 1;
            }
            if (datas.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
            getAdapter().notifyDataSetChanged();
            // Both are called because this response may be answering either gesture.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDelete(int status, String message, int pos) {
        try {
            if (status == 1) {
                // pos is the index captured when the delete was confirmed; the whole list is then
                // redrawn.
                datas.remove(pos);
                getAdapter().notifyDataSetChanged();
            } else {
                showToast(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSetDefaultAddress(int status, String message, int pos) {
        if (status == 1) {
            AddressModel m = datas.get(pos);
            // Flips the tapped row's flag at once, so 0 becomes 1 and 1 becomes 0, before the
            // reload below brings the server's state for all rows.
            m.setIs_default(m.getIs_default() == 1 ? 0 : 1);
            datas.set(pos, m);
            getAdapter().notifyDataSetChanged();
        }
        showToast(message);
        try {
            // Reloads from page 1, which clears datas in onShowlist and restarts paging, so the
            // default flags of the other rows also come from the server.
            page = 1;
            mPresenter.getAddressList(page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onBtnLeftClicked() {
        finish();
    }

    public void onTvNewAddressClicked() {
        gotoActivity(NewAddressActivity.class);
    }
}
