/*
 * Applies one page of search results from the server to SearchResultActivity's news list. Page 1
 * replaces the list and later pages add to it. The loading dialog and both refresh states are
 * ended on every reply, whether it succeeds or fails.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.FeedResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class SearchResultCallback extends StringCallback {
    final SearchResultActivity activity;
    final int requestPage;

    SearchResultCallback(SearchResultActivity activity, int requestPage) {
        this.activity = activity;
        this.requestPage = requestPage;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        activity.newsRefresh.finishRefresh(2000);
        activity.newsRefresh.finishLoadMore(2000);
        ToastUtils.show(activity, "获取数据失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        // Ending both states covers whichever gesture started the request.
        activity.newsRefresh.finishRefresh(2000);
        activity.newsRefresh.finishLoadMore(2000);
        try {
            FeedResponse feedResponse = GsonProvider.create().fromJson(response.body(), FeedResponse.class);
            // A null parse result, as an empty body gives, is skipped without a toast.
            if (feedResponse != null) {
                if (feedResponse.getCode() == 0) {
                    // For example, requestPage 1 clears the old items first, while requestPage 2
                    // keeps them and adds the new items after them.
                    if (requestPage == 1)
                        activity.newsItems.clear();
                    activity.newsItems.addAll(feedResponse.getData().getItems());
                    activity.newsAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(activity, feedResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.newsAdapter.notifyDataSetChanged();
            ToastUtils.show(activity, "获取数据失败");
        }
    }
}
