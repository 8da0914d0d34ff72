package com.welrozo.app.android.ui;

import c.a.a.u;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.b_2;

class SearchResultLoadMoreListener implements b_2 {
  final SearchResultActivity activity;

  SearchResultLoadMoreListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  /**
   * Increments the page before the request, so the first load-more after page 1 asks for page 2.
   */
  @Override
  public void b(h p0) {
    activity.videoPage = activity.videoPage+1;
    activity.loadingDialog.show();
    if(u.g(activity.key.getText().toString())) {
      activity.loadVideos("", activity.videoPage);
    } else {
      activity.loadVideos(activity.key.getText().toString(), activity.videoPage);
    }
  }
}
