package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.g.b_2;

import c.a.a.u;

/**
 * Load-more handler: the page counter goes up before the request, so a failed load still moves on
 * to the next page.
 */
class SearchLoadMoreListener implements b_2
{
	final SearchResultActivity activity;

	SearchLoadMoreListener(SearchResultActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public void b(RefreshLayout refreshlayout)
	{
		activity.albumPage++;
		activity.loadingDialog.show();
		// Empty or null input searches with an empty key.
		if (u.g(activity.key.getText().toString())) {
			activity.search("", activity.albumPage);
		} else {
			activity.search(activity.key.getText().toString(), activity.albumPage);
		}
	}
}
