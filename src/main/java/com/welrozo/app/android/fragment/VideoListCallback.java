/*
 * Handles one video list response. A mode of 1 means load more, and any other value means refresh.
 * Both paths dismiss the loading dialog and stop their own spinner first. A refresh clears the
 * list before parsing, while load more appends to it.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.ListResponseBean;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

class VideoListCallback extends com.lzy.okgo.callback.StringCallback {
    final VideoListFragment fragment;
    final int mode;

    VideoListCallback(VideoListFragment fragment, int i) {
        this.fragment = fragment;
        this.mode = i;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        super.onError(response);
        this.fragment.loadingDialog.dismiss();
        // The load-more spinner is finished with a 2000 ms delay; a refresh finishes at once.
        if (this.mode == 1) {
            this.fragment.refreshLayout.finishLoadMore(2000);
        } else {
            this.fragment.refreshLayout.finishRefresh();
        }
        ToastUtils.show(this.fragment.getActivity(), "失败");
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        this.fragment.loadingDialog.dismiss();
        try {
            if (this.mode == 1) {
                this.fragment.refreshLayout.finishLoadMore(2000);
            } else {
                // The list is cleared before the body is parsed, so a refresh whose body fails to
                // parse leaves an empty list.
                this.fragment.videoList.clear();
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.refreshLayout.finishRefresh();
            }
            ListResponseBean listResponseBean = GsonProvider.create().fromJson(response.body(), ListResponseBean.class);
            // When the fragment is no longer attached to an activity, nothing is added or shown,
            // even on success.
            if (this.fragment.getActivity() != null) {
                if (listResponseBean.getCode() == 0) {
                    // An empty page on refresh leaves the list empty with no toast; on load more
                    // it shows a "no more videos" toast.
                    if (listResponseBean.getData().getItems().size() <= 0) {
                        if (this.mode == 1) {
                            ToastUtils.show(this.fragment.getActivity(), "暂无更多视频资讯");
                        }
                    } else {
                        this.fragment.videoList.addAll(listResponseBean.getData().getItems());
                    }
                    this.fragment.adapter.notifyDataSetChanged();
                    return;
                }
                // A non-zero code shows the server's message, and the list keeps whatever the
                // clear step left.
                ToastUtils.show(this.fragment.getActivity(), listResponseBean.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.fragment.getActivity(), "数据加载出错");
        }
    }
}
