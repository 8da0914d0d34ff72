package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.TopicResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Handles one page of video search results for SearchResultActivity by parsing the body as
 * TopicResponse into videoItems and refreshing videoAdapter. On success or error it first
 * dismisses the loading dialog and closes the video list's refresh and load-more states.
 */
class SearchResultVideoCallback extends StringCallback {
  final SearchResultActivity activity;

  /**
   * A value of 1 clears videoItems before adding, so a new search replaces the results; other
   * pages append.
   */
  final int pageIndex;

  SearchResultVideoCallback(SearchResultActivity activity, int pageIndex) {
    this.activity = activity;
    this.pageIndex = pageIndex;
  }

  @Override
  public void onError(Response<String> response) {
    super.onError(response);
    activity.loadingDialog.dismiss();
    // Unlike onSuccess, the error path closes refresh and load-more with no argument.
    activity.videoRefresh.finishRefresh();
    activity.videoRefresh.finishLoadMore();
    ToastUtils.show(activity, "获取数据失败");
  }

  @Override
  public void onSuccess(Response<String> response) {
    activity.loadingDialog.dismiss();
    activity.videoRefresh.finishRefresh(2000);
    activity.videoRefresh.finishLoadMore(2000);
    try {
      TopicResponse topicResponse = GsonProvider.create().fromJson(response.body(), TopicResponse.class);
      if (topicResponse != null) {
        if (topicResponse.getCode() == 0) {
          if (pageIndex == 1) {
            activity.videoItems.clear();
          }
          activity.videoItems.addAll(topicResponse.getData().getItems());
          activity.videoAdapter.notifyDataSetChanged();
        } else {
          ToastUtils.show(activity, topicResponse.getMessage());
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
      activity.videoAdapter.notifyDataSetChanged();
      ToastUtils.show(activity, "获取数据失败");
    }
  }
}
