/*
 * Extends the MVP base screen with one RecyclerView list. bindList builds a quick adapter whose
 * convert step forwards each item to the subclass's convertView, then installs the layout manager
 * and adapter and registers the screen as item click listener. getAdapter returns null until
 * bindList has run, and a second bindList replaces the adapter.
 */
package lnkj.lnlibrary.helper.helper;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.mvp.BaseView;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/** A screen with one list: bindList wires a quick adapter over the caller's own list. */
public abstract class MVPListBaseActivity<V extends BaseView, P extends BasePresenterImpl<V>, L> extends MVPBaseActivity<V, P> implements BaseQuickAdapter.OnItemClickListener {
    private BaseQuickAdapter<L, BaseViewHolder> listAdapter;

    protected abstract void convertView(RecyclerView recyclerView, BaseViewHolder helper, L item);

    public void bindList(final RecyclerView recyclerView, int itemLayoutId, List<L> data, RecyclerView.LayoutManager layoutManager) {
        listAdapter = new BaseQuickAdapter<L, BaseViewHolder>(itemLayoutId, data) {
            @Override
            protected void convert(BaseViewHolder helper, L item) {
                // The RecyclerView is passed along so convertView can reach it while binding a
                // row.
                convertView(recyclerView, helper, item);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);
    }

    public BaseQuickAdapter<L, BaseViewHolder> getAdapter() {
        return listAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
