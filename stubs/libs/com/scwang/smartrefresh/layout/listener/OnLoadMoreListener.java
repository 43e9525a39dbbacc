// Stand-in for SmartRefreshLayout 1.x (no registry serves the 1.x API; the served 2.x needs the old support library).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
