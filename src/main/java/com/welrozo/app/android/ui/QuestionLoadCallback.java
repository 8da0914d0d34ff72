/*
 * Fills the question chat with the full message history from the server, replacing
 * activity.messages. Each comment becomes a StatusItem typed 0 for admin messages and 1 otherwise.
 * The list then scrolls to the end and the adapter refreshes. When at least one message came back,
 * polling starts from the last message id, which QuestionPollTask sends as last_id.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.CommentResponse2;
import com.welrozo.app.android.bean.StatusItem;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class QuestionLoadCallback extends StringCallback {
    final QuestionActivity activity;

    QuestionLoadCallback(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Clearing happens before parsing, so a malformed body or a nonzero code leaves the chat
        // empty.
        activity.messages.clear();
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
                    activity.messages.add(item);
                }
                // Example: with 5 messages this scrolls to index 4.
                activity.QArecyclerView.scrollToPosition(activity.messages.size() - 1);
                activity.adapter.notifyDataSetChanged();
                // With no messages there is no last id, so polling is not started.
                if (commentResponse.getData().size() > 0) {
                    activity.startPolling(commentResponse.getData().get(commentResponse.getData
                            ().size() - 1).getId());
                }
            } else {
                ToastUtils.show(activity, commentResponse.getMsg());
            }
        } catch (Exception e) {
            // Failures here are only printed; no toast is shown.
            e.printStackTrace();
        }
    }
}
