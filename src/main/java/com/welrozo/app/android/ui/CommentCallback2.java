/*
 * Handles the reply to posting a comment from WebDetailActivity. Every reply that reaches
 * onSuccess first dismisses the loading dialog. A code of 0 confirms the post, empties the comment
 * box and reloads the web page so the page is fetched again. Any other code shows a failure toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class CommentCallback2 extends StringCallback {
    final WebDetailActivity activity;

    CommentCallback2(WebDetailActivity activity) {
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
            JSONObject jsonObject = new JSONObject(response.body());
            // optInt returns 0 when "code" is missing, so a JSON body without a code counts as
            // success.
            int code = jsonObject.optInt("code");
            if (code == 0) {
                ToastUtils.show(activity, "评论成功");
                activity.comment.setText("");
                // 立即刷新
                activity.webView.reload();
                activity.webView.refresh();
            } else {
                ToastUtils.show(activity, "评论失败");
            }
        } catch (Exception e) {
            // A body that is not JSON ends here with no toast; the loading dialog was already
            // dismissed above.
            e.printStackTrace();
        }

    }
}
