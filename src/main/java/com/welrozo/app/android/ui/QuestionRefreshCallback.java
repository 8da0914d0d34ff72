/*
 * Handles pull-to-refresh in the question chat by prepending older messages. Items are collected
 * in pendingMessages, typed 0 for admin and 1 otherwise as in the load callback, then inserted at
 * index 0 of messages in server order. The refresh indicator is finished on both error and
 * success, before any parsing, so it stops even when the body is bad.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.CommentResponse2;
import com.welrozo.app.android.bean.StatusItem;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class QuestionRefreshCallback extends StringCallback {
    final QuestionActivity activity;

    QuestionRefreshCallback(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.refreshLayout.finishRefresh();
        // pendingMessages is reused across refreshes, so it is cleared first; otherwise the
        // previous batch would be inserted again.
        activity.pendingMessages.clear();
        try {
            CommentResponse2 commentResponse = GsonProvider.create().fromJson(response.body(),
                    CommentResponse2.class);
            if (commentResponse.getCode() == 0) {
                for (int i = 0; i < commentResponse.getData().size(); i++) {
                    CommentResponse2.Comment comment = commentResponse.getData().get(i);
                    StatusItem item;
                    if (comment.isAdmin()) {
                        item = new StatusItem(comment.getContent(), comment.getTime(), 0,
                                comment.getId(), comment.getAvatar());
                    } else {
                        item = new StatusItem(comment.getContent(), comment.getTime(), 1,
                                comment.getId(), comment.getAvatar());
                    }
                    activity.pendingMessages.add(item);
                }
                // Example: messages [C, D] and a reply of [A, B] give [A, B, C, D].
                activity.messages.addAll(0, activity.pendingMessages);
                activity.adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(activity, commentResponse.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
