/*
 * Handles one poll response for the question chat. New messages are appended as type 0 items, the
 * type the load callback uses for admin messages. cancelTimer is called when anything arrives, on
 * a network error and on a nonzero code. An empty successful reply does not call it, so the next
 * tick polls again.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.CommentResponse2;
import com.welrozo.app.android.bean.StatusItem;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class QuestionPollCallback extends StringCallback {
    final QuestionPollTask pollTask;

    QuestionPollCallback(QuestionPollTask pollTask) {
        this.pollTask = pollTask;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        pollTask.activity.cancelTimer();
        ToastUtils.show(pollTask.activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            CommentResponse2 commentResponse = GsonProvider.create().fromJson(response.body(),
                    CommentResponse2.class);
            if (commentResponse.getCode() == 0) {
                for (int i = 0; i < commentResponse.getData().size(); i++) {
                    CommentResponse2.Comment comment = commentResponse.getData().get(i);
                    StatusItem item = new StatusItem(comment.getContent(), comment.getTime(), 0,
                            comment.getId(), comment.getAvatar());
                    pollTask.activity.messages.add(item);
                    // This runs once per appended item, so a reply with three messages calls it
                    // three times and an empty reply never does.
                    pollTask.activity.cancelTimer();
                }
                pollTask.activity.adapter.notifyDataSetChanged();
            } else {
                pollTask.activity.cancelTimer();
                ToastUtils.show(pollTask.activity, commentResponse.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the initial load, a parse failure here also shows a toast.
            ToastUtils.show(pollTask.activity, "数据加载出错");
        }
    }
}
