/*
 * Callback for the registration-complete request. On code 0 it reads uid and callback_verify from
 * data, finishes any open Login screen, and opens PRInforMationActivity with those values and the
 * entered phone number. It then finishes RegistActivity. Other codes show the server's msg.
 * Network errors and parse failures each show a fixed toast.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * 注册完成的请求
 */
class RegistSuccessCallback extends StringCallback {
    final RegistActivity activity;

    RegistSuccessCallback(RegistActivity activity) {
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
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response.body());
            int code = jsonObject.optInt("code");
            String msg = jsonObject.optString("msg");
            if (code == 0) {//允许注册
                // If data is missing, optJSONObject returns null, the next line throws, and
                // control goes to the catch.
                jsonObject = jsonObject.optJSONObject("data");
                int uid = jsonObject.optInt("uid");
                // finishActivities is called only when App.activityMap holds a Login entry.
                if (App.activityMap.get("Login") != null) {
                    App.finishActivities("Login");
                }
                String authcode = jsonObject.optString("callback_verify");
                Intent intent = new Intent(activity, PRInforMationActivity.class);
                intent.putExtra("authcode", authcode);
                intent.putExtra("uid", uid);
                // The phone number is read from the activity's input field at the moment the
                // response arrives.
                intent.putExtra("mobile", activity.phone.getText().toString());
                activity.startActivity(intent);
                // Finishing here takes the registration screen out of the back stack, so pressing
                // back does not return to it.
                activity.finish();
            } else {//不允许注册
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
