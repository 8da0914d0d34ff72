package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;
import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

/**
 * Handles the result of posting a reply on the system info screen.
 */
class SystemInfoCommentCallback extends e_2 {
    final SystemInfoActivity activity;

    SystemInfoCommentCallback(SystemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        // The loading dialog is dismissed on both failure and success paths.
        activity.loadingDialog.dismiss();
        super.a(response);
    }

    @Override
    public void b(g_2<String> response) {
        try {
            activity.loadingDialog.dismiss();
            JSONObject jsonObject = new JSONObject(response.a());
            int code = jsonObject.optInt("code");
            if (code == 0) {
                // On code 0 the list is reloaded and the input is cleared; any other code only
                // shows a toast.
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
