/*
 * Handles the reply to a password change request from FindPswTwoActivity. Code 0 shows a success
 * toast and closes the activity. Any other code puts the server's msg into the hint view and makes
 * it visible, so the user stays on the form. The loading dialog is dismissed before parsing, so it
 * closes even when the body is not JSON.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class FindPswResetCallback extends StringCallback {
    final FindPswTwoActivity activity;

    FindPswResetCallback(FindPswTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response.body());
            int code = object.optInt("code");
            String msg = object.optString("msg");

            if (code == 0) {
                ToastUtils.show(activity, "密码修改成功");
                activity.finish();
            } else {
                activity.hint.setVisibility(View.VISIBLE);
                activity.hint.setText(msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
