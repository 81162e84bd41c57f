// Stand-in for SmartRefreshLayout 1.0 (not served): the pull-down / load-more listener.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadmoreListener {
    void onRefresh(RefreshLayout refreshlayout);
    void onLoadmore(RefreshLayout refreshlayout);
}
