/*
 * Opens WebDetailActivity for a tapped search result. It passes that news item's iframe link, id,
 * title, picture and share link as extras, with type fixed at 0.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SearchResultActivity activity;

  SearchResultItemClickListener(SearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    Intent intent = new Intent(activity, WebDetailActivity.class);
    // position indexes newsItems rather than the adapter passed in, so the list behind this
    // listener must be newsItems in the same order.
    intent.putExtra("url", activity.newsItems.get(position).getAppIframe());
    intent.putExtra("id", activity.newsItems.get(position).getId());
    intent.putExtra("type", 0);
    intent.putExtra("title", activity.newsItems.get(position).getTitle());
    intent.putExtra("pic", activity.newsItems.get(position).getPic());
    intent.putExtra("share_link", activity.newsItems.get(position).getShareLink());
    activity.startActivity(intent);
  }
}
