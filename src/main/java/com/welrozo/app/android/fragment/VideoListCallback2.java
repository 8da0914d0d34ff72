/*
 * Handles the reply to a hottest-videos request. loadType 1 means load-more and appends results;
 * any other value means refresh, which clears the list before parsing. A successful refresh that
 * brings items also posts RecyclerRefreshRunnable one second later. Both success and error dismiss
 * the loading dialog and end the matching refresh or load-more indicator.
 */
package com.welrozo.app.android.fragment;

import android.os.Handler;

import com.welrozo.app.android.bean.ListResponseBean;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

class VideoListCallback2 extends com.lzy.okgo.callback.StringCallback {
    final VideoListHottestFragment fragment;
    /**
     * 1 for load-more; 0 is the value passed on refresh and on a category change.
     */
    final int loadType;

    VideoListCallback2(VideoListHottestFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        fragment.loadingDialog.dismiss();
        if (loadType == 1) {
            // finishLoadMore gets 2000 here, and a refresh ends with finishRefresh.
            fragment.refreshLayout.finishLoadMore(2000);
        } else {
            fragment.refreshLayout.finishRefresh();
        }
        ToastUtils.show(fragment.getActivity(), "失败");
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        fragment.loadingDialog.dismiss();
        try {
            if (loadType == 1) {
                fragment.refreshLayout.finishLoadMore(2000);
            } else {
                // The list is emptied before parsing, so a failed parse after a refresh leaves an
                // empty list.
                fragment.videos.clear();
                fragment.adapter.notifyDataSetChanged();
                fragment.refreshLayout.finishRefresh();
            }
            ListResponseBean listResponse = GsonProvider.create().fromJson(response.body(), ListResponseBean.class);
            if (fragment.getActivity() != null) {
                if (listResponse.getCode() == 0) {
                    // An empty page is shown as a toast only on load-more; an empty refresh simply
                    // shows the cleared list.
                    if (listResponse.getData().getItems().size() <= 0) {
                        if (loadType == 1)
                            ToastUtils.show(fragment.getActivity(), "暂无更多视频资讯");
                    } else {
                        fragment.videos.addAll(listResponse.getData().getItems());

                        if (loadType == 0){
                            // The one-second delay gives the list time to lay out the new rows
                            // before they are tracked.
                            new Handler().postDelayed(new RecyclerRefreshRunnable(this), 1000);
                        }
                    }
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    // A non-zero code shows the server message without touching the list.
                    ToastUtils.show(fragment.getActivity(), listResponse.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(fragment.getActivity(), "数据加载出错");
        }
    }
}
