/*
 * Pull-to-refresh handler for NewestColumnFragment: it removes the last_id and last_time cursor
 * left by load-more, then requests again with mode 0 so the callback replaces the list.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class NewestRefreshListener implements OnRefreshListener {

	final NewestColumnFragment fragment;

	NewestRefreshListener(final NewestColumnFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onRefresh(final RefreshLayout refreshLayout) {
			// 刷新逻辑写在这里
			fragment.params.remove("last_id");
			fragment.params.remove("last_time");
			fragment.requestColumns(0, fragment.params, "");
	}
}
