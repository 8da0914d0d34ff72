// Stand-in for SmartRefreshLayout 1.1.x (not served): the layout interface handed to listeners.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh or load-more listener may call back on.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
