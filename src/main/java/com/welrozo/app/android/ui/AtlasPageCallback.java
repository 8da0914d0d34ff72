/*
 * Handles the album-list response for both refresh and load-more. It ends the matching
 * refresh-layout animation, clears the current list on a refresh, then parses the JSON body and
 * either appends the items or shows the server's message.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.SearchResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class AtlasPageCallback extends StringCallback {
  final AtlasActivity activity;

  /**
   * A value of 1 means load-more; any other value is treated as a refresh.
   */
  final int loadType;

  AtlasPageCallback(AtlasActivity activity, int loadType) {
    this.activity = activity;
    this.loadType = loadType;
  }

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    activity.loadingDialog.dismiss();
    if (loadType == 1) {
      activity.refreshLayout.finishLoadMore(2000);
    } else {
      activity.refreshLayout.finishRefresh(2000);
    }
  }

  @Override
  public void onSuccess(Response<String> response) {
    activity.loadingDialog.dismiss();
    try {
      if (loadType == 1) {
        // 加载更多
        activity.refreshLayout.finishLoadMore(2000);
      } else {
        // 刷新
        activity.albums.clear();
        activity.albumAdapter.notifyDataSetChanged();
        activity.refreshLayout.finishRefresh(2000);
      }
      SearchResponse result = GsonProvider.create().fromJson(response.body(), SearchResponse.class);
      if (result.getCode() == 0) {
        activity.albums.addAll(result.getData().getItems());
        activity.albumAdapter.notifyDataSetChanged();
      } else {
        ToastUtils.show(activity, result.getMessage());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
