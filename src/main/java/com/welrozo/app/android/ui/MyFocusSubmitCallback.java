package com.welrozo.app.android.ui;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

/**
 * Handles the reply after the followed teams are submitted.
 */
class MyFocusSubmitCallback extends e_2 {
    final MyFocusActivity activity;

    MyFocusSubmitCallback(MyFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        activity.loadingDialog.dismiss();
        // The screen closes whatever the outcome, after either reply.
        activity.finish();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject json = new JSONObject(response.a());
            int code = json.optInt("code");
            String msg = json.optString("msg");
            if (code == 0) {
                // Listeners get the "focus" message and the user info is fetched again, so other
                // screens pick up the new follows.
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
