/*
 * Handles the reply to saving the focus selection. MyFocusActivity is closed on error and on any
 * parsed reply. Code 0 dispatches a "focus" message through MessageDispatcher and has App fetch
 * the user info again. Any other code shows the server's msg after the screen is closed.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

class MyFocusSubmitCallback extends StringCallback {
    final MyFocusActivity activity;

    MyFocusSubmitCallback(MyFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        activity.finish();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response.body());
            int code = json.optInt("code");
            String msg = json.optString("msg");
            if (code == 0) {
                MessageDispatcher.getInstance().dispatchMessage("focus");
                App.fetchUserInfo();
                activity.finish();
            } else {
                activity.finish();
                ToastUtils.show(activity, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
