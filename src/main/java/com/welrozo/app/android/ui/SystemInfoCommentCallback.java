/*
 * Handles the reply to a comment posted from the system info screen. The loading dialog is
 * dismissed on error and at the start of success handling. On code 0 the comments are reloaded, a
 * success toast shows and the input is cleared; any other code shows a failure toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class SystemInfoCommentCallback extends StringCallback {
    final SystemInfoActivity activity;

    SystemInfoCommentCallback(SystemInfoActivity activity) {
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
            // Dismissing before parsing means a malformed body, which throws into the catch, still
            // closes the dialog.
            activity.loadingDialog.dismiss();
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.optInt("code");
            if (code == 0) {
                activity.reloadComments();
                ToastUtils.show(activity, "回复成功");
                activity.comment.setText("");
            } else {
                ToastUtils.show(activity, "回复失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
