/*
 * Load-more handler for NewestColumnFragment that pages by cursor, using the last loaded item's id
 * and timestamp as the start of the next request.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {

	final NewestColumnFragment fragment;

	LoadMoreListener(final NewestColumnFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore(final RefreshLayout refreshLayout) {
			// 加载逻辑写在这里
		if (fragment.items.size() == 0) {
			// With nothing loaded there is no cursor, so the animation is ended and no request is
			// sent.
			refreshLayout.finishLoadMore();
			return;
		}
		fragment.params.put("last_id",String.valueOf(fragment.items.get(fragment.items.size() - 1).getId()));
		fragment.params.put("last_time",String.valueOf(fragment.items.get(fragment.items.size() - 1).getTimeStamp()));
		fragment.requestColumns(1, fragment.params,String.valueOf(fragment.items.get(fragment.items.size() - 1).getTimeStamp()));
	}
}
