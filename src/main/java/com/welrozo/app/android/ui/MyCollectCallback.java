/*
 * Loads one page of the user's collect list into MyCollectActivity. A loadMode of 0 replaces the
 * list and any other value appends, which the load-more path uses by passing 1. Both callbacks
 * first stop the loading dialog and both refresh-layout spinners, so neither leaves the UI busy.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.NewsListResponse2;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MyCollectCallback extends StringCallback {
    final MyCollectActivity activity;
    final int loadMode;

    MyCollectCallback(MyCollectActivity activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        activity.refreshLayout.finishLoadMore();
        activity.refreshLayout.finishRefresh();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        activity.refreshLayout.finishLoadMore();
        activity.refreshLayout.finishRefresh();

        // 清空旧数据
        if (this.loadMode == 0) {
            // The old rows are cleared before parsing, so a refresh whose reply fails or has a
            // nonzero code leaves the list empty rather than stale.
            activity.items.clear();
            activity.adapter.notifyDataSetChanged();
        }

        try {
            NewsListResponse2 listResponse = GsonProvider.create().fromJson(response.body(), NewsListResponse2.class);
            if (listResponse.getCode() == 0) {
                // The new page goes after the existing rows; with loadMode 1 it continues from the
                // last cid that MyCollectLoadMoreListener sent.
                activity.items.addAll(listResponse.getData().getList());
                activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(activity, listResponse.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
