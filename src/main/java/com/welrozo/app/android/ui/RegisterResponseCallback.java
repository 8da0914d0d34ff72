/*
 * Handles the reply to PRInforMationActivity's registration request. Both outcomes dismiss the
 * loading dialog first. A network error shows a failure toast, and a zero code shows a success
 * toast and moves to LoginActivity. Any other code shows the server's message in the hint view.
 */
package com.welrozo.app.android.ui;

import android.view.View;
import android.content.Intent;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class RegisterResponseCallback extends StringCallback {
    final PRInforMationActivity activity;

    RegisterResponseCallback(PRInforMationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        // The dialog is dismissed on this error path as well, so the screen is not left blocked.
        super.onError(response);
        this.activity.loadingDialog.dismiss();
        ToastUtils.show(this.activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        this.activity.loadingDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            // optInt yields 0 for a missing "code", so a reply without one is also treated as a
            // successful registration.
            if (code == 0) {
                ToastUtils.show(this.activity, "注册成功");
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                // finish removes this form so that Back from the login screen does not return to
                // it.
                this.activity.finish();
                return;
            }
            // hint is made visible before the message is set, because the text alone would not
            // appear while the view is hidden.
            this.activity.hint.setVisibility(View.VISIBLE);
            this.activity.hint.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(this.activity, "数据加载出错");
        }
    }
}
