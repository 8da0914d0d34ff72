package com.welrozo.app.android.ui;

import c.a.a.u;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.d_2;

/**
 * Pull-to-refresh always reloads page 1, using an empty keyword when the search box is blank.
 */
class SearchResultRefreshListener2 implements d_2 {
  final SearchResultActivity activity;

  SearchResultRefreshListener2(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h p0) {
    activity.loadingDialog.show();
    if(u.g(activity.key.getText().toString())) {
    activity.loadVideos("", 1);
    } else {
    activity.loadVideos(activity.key.getText().toString(), 1);
    }
  }
}
