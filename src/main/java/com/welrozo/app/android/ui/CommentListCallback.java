/*
 * Fills the comment list from one page of results. On error it ends the refresh and load-more
 * states at once, and on success it passes 2000 as their delay. An empty keyword means a fresh
 * load, so the list is cleared before the page is appended; any other keyword appends to what is
 * already shown. A non-zero code shows msg and leaves the list unchanged.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.CommentResponse2;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class CommentListCallback extends StringCallback {
    final AllCommentActivity activity;
    final String keyword;

    CommentListCallback(AllCommentActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishLoadMore();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            activity.loadingDialog.dismiss();
            activity.refreshLayout.finishRefresh(2000);
            activity.refreshLayout.finishLoadMore(2000);

            CommentResponse2 commentResponse = GsonProvider.create().fromJson(response.body(), CommentResponse2.class);
            if (commentResponse != null) {
                if (commentResponse.getCode() == 0) {
                    if (keyword.equals("")) {
                        activity.comments.clear();
                    }

                    // A null data field adds nothing but still notifies the adapter, so after a
                    // clear the list shows empty. A null keyword throws at the equals call above
                    // and ends in the load-error toast.
                    if (commentResponse.getData() != null) {
                        activity.comments.addAll(commentResponse.getData());
                    } else {
                        ToastUtils.show(activity, "暂无更多评论");
                    }

                    activity.commentAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(activity, commentResponse.getMsg());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
