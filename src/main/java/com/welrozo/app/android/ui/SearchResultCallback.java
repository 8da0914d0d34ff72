package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.FeedResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

class SearchResultCallback extends e_2 {
    final SearchResultActivity activity;
    final int requestPage;

    SearchResultCallback(SearchResultActivity activity, int requestPage) {
        this.activity = activity;
        this.requestPage = requestPage;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "获取数据失败");
    }

    @Override
    public void b(g_2<String> response) {
        activity.loadingDialog.dismiss();
        activity.newsRefresh.d(2000);
        activity.newsRefresh.c(2000);
        try {
            FeedResponse feedResponse = GsonProvider.getGson().fromJson(response.a(), FeedResponse.class);
            if (feedResponse != null) {
                if (feedResponse.getCode() == 0) {
                    if (requestPage == 1)
                        activity.newsItems.clear();
                    activity.newsItems.addAll(feedResponse.getData().getList());
                    activity.newsAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(activity, feedResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "获取数据失败");
        }
    }
}
