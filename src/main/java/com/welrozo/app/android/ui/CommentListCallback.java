package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.CommentResponse2;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

/**
 * Loads comments. An empty keyword means a fresh first page, and any other value appends to the
 * list.
 */
class CommentListCallback extends e_2 {
    final AllCommentActivity activity;
    final String keyword;

    CommentListCallback(AllCommentActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {
        try {
            activity.loadingDialog.dismiss();
            // Both refresh and load-more are ended before parsing, so neither keeps spinning after
            // an error.
            activity.refreshLayout.d(2000);
            activity.refreshLayout.c(2000);

            CommentResponse2 commentResponse = GsonProvider.create().fromJson(response.a(), CommentResponse2.class);
            if (commentResponse != null) {
                if (commentResponse.getCode() == 0) {
                    // Only a fresh load clears the old comments. Paging keeps them and appends.
                    if (keyword.equals("")) {
                        activity.comments.clear();
                    }

                    if (commentResponse.getData() != null) {
                        activity.comments.addAll(commentResponse.getData());
                    } else {
                        ToastUtils.show(activity, "暂无更多评论");
                    }

                    activity.commentAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(activity, commentResponse.getMessage());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
