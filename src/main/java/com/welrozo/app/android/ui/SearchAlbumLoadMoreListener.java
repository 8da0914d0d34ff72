/*
 * Handles a load-more gesture on the album search results. It moves to the next album page, shows
 * the loading dialog and requests that page for the current search text through the activity's
 * loadAlbums.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import android.text.TextUtils;

class SearchAlbumLoadMoreListener implements OnLoadMoreListener
{
	final SearchResultActivity activity;

	SearchAlbumLoadMoreListener(SearchResultActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void onLoadMore(RefreshLayout refreshlayout)
	{
		// The page number goes up before the request; if it starts at 1, the first load-more asks
		// for page 2.
		activity.albumPage++;
		// The dialog is shown before the request starts.
		activity.loadingDialog.show();
		if (TextUtils.isEmpty(activity.key.getText().toString())) {
			activity.loadAlbums("", activity.albumPage);
		} else {
			activity.loadAlbums(activity.key.getText().toString(), activity.albumPage);
		}
	}
}
