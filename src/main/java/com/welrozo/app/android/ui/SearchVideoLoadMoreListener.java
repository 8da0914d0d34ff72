/*
 * Loads the next page of video search results when the list is pulled up. It uses the activity's
 * shared page counter and shows the loading dialog before requesting.
 */
package com.welrozo.app.android.ui;

import android.text.TextUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchVideoLoadMoreListener implements OnLoadMoreListener {
  final SearchResultActivity activity;

  SearchVideoLoadMoreListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout p0) {
    // The page is increased before the request, so page 1 becomes 2. The counter advances even if
    // the load later fails.
    activity.videoPage = activity.videoPage+1;
    activity.loadingDialog.show();
    // When the search field is empty, the search runs with an empty key.
    if(TextUtils.isEmpty(activity.key.getText().toString())) {
      activity.loadVideos("", activity.videoPage);
    } else {
      activity.loadVideos(activity.key.getText().toString(), activity.videoPage);
    }
  }
}
