/*
 * Handles one page of album search results for SearchResultActivity. On success or error it first
 * dismisses the loading dialog and ends the album list's refresh and load-more states. On success
 * it then parses the body and fills albumItems.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.SearchResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class SearchResultAlbumCallback extends StringCallback {
  final SearchResultActivity activity;

  /**
   * A value of 1 marks a new search, whose results replace the list; any other value appends a
   * further page.
   */
  final int pageIndex;

  SearchResultAlbumCallback(SearchResultActivity activity, int pageIndex) {
    this.activity = activity;
    this.pageIndex = pageIndex;
  }

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    activity.loadingDialog.dismiss();
    activity.albumRefresh.finishRefresh(2000);
    activity.albumRefresh.finishLoadMore(2000);
    ToastUtils.show(activity, "获取数据失败");
  }

  @Override
  public void onSuccess(Response<String> response) {
    activity.loadingDialog.dismiss();
    activity.albumRefresh.finishRefresh(2000);
    activity.albumRefresh.finishLoadMore(2000);
    try {
      SearchResponse searchResponse = GsonProvider.create().fromJson(response.body(), SearchResponse.class);
      if (searchResponse != null) {
        if (searchResponse.getCode() == 0) {
          if (pageIndex == 1) {
            activity.albumItems.clear();
          }
          activity.albumItems.addAll(searchResponse.getData().getItems());
          activity.albumAdapter.notifyDataSetChanged();
        } else {
          // A nonzero code shows the server's message and leaves albumItems unchanged.
          ToastUtils.show(activity, searchResponse.getMessage());
        }
      }
    } catch (Exception e) {
      // Any parse or data error lands here, including a missing data field. The adapter is still
      // refreshed, so it shows whatever albumItems holds.
      e.printStackTrace();
      activity.albumAdapter.notifyDataSetChanged();
      ToastUtils.show(activity, "获取数据失败");
    }
  }
}
