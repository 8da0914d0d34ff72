// Stand-in for SmartRefreshLayout 1.1.x (not served).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the content up at its end far enough.
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
