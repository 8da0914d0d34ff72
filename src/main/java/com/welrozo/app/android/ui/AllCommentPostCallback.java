/*
 * Handles the reply to posting a comment on the all-comments screen. On code 0 it resets
 * listOffset to 0 and calls loadComments with an empty string, then clears the input box and shows
 * a success toast. Any other code shows the server's msg. The loading dialog is dismissed on both
 * the error and success paths, and a body that is not JSON is only logged.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class AllCommentPostCallback extends StringCallback {
    final AllCommentActivity activity;

    AllCommentPostCallback(AllCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            activity.loadingDialog.dismiss();
            JSONObject object = new JSONObject(response.body());
            int code = object.optInt("code");
            String msg = object.optString("msg");
            if (code == 0) {
                activity.listOffset = 0;
                activity.loadComments("");

                activity.comment.setText("");

                ToastUtils.show(activity, "评论成功");

            } else {
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
