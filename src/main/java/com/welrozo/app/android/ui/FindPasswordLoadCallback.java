/*
 * Handles the reply to the first password-recovery request from FindPasswordActivity. The loading
 * dialog is dismissed on both success and error. On a JSON code of 0, the uid and callback_verify
 * from the data object are passed as extras to FindPswTwoActivity, which is started while this
 * screen finishes, so Back does not return here. Any other code shows the server's msg.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;

import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class FindPasswordLoadCallback extends StringCallback {
    final FindPasswordActivity activity;

    FindPasswordLoadCallback(FindPasswordActivity activity) {
        super();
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
            JSONObject jsonObject = new JSONObject(response.body());
            int code = jsonObject.optInt("code");
            String message = jsonObject.optString("msg");
            if (code == 0) {
                // If data is absent, optJSONObject returns null and the next line throws; the
                // catch turns that into a generic load-error toast.
                JSONObject data = jsonObject.optJSONObject("data");
                int uid = data.optInt("uid");
                String callback_verify = data.optString("callback_verify");
                Intent intent = new Intent(activity, FindPswTwoActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("callback_verify", callback_verify);
                activity.startActivity(intent);
                activity.finish();
            } else {
                ToastUtils.show(activity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
