/*
 * Reloads video search results from page 1 when the list is pulled down. It resets the counter
 * that load-more increases, and shows the loading dialog first.
 */
package com.welrozo.app.android.ui;

import android.text.TextUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SearchVideoRefreshListener implements OnRefreshListener {
  final SearchResultActivity activity;

  SearchVideoRefreshListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout p0) {
    // After the reset to page 1, the next load-more asks for page 2.
    activity.videoPage = 1;
    activity.loadingDialog.show();
    // The current search field text is used, and an empty field searches with an empty key.
    if(TextUtils.isEmpty(activity.key.getText().toString())) {
    activity.loadVideos("", 1);
    } else {
    activity.loadVideos(activity.key.getText().toString(), 1);
    }
  }
}
