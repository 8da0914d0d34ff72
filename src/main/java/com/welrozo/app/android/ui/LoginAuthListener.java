/*
 * Receives the result of a Umeng third-party authorization for LoginActivity. On completion it
 * picks the account id (unionid for WeChat, uid for the other platforms), stores it in
 * activity.currentType, and passes it with the name and icon URL to checkOauth. Errors and cancels
 * only show a toast.
 */
package com.welrozo.app.android.ui;

import android.util.Log;
import android.widget.Toast;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class LoginAuthListener implements UMAuthListener {
    final LoginActivity activity;

    LoginAuthListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

        // The dialog is shown before the id check, which is why the empty-id branch dismisses it
        // again before returning.
        activity.progressDialog.show();

        if (platform == SHARE_MEDIA.WEIXIN) {
            activity.currentType = data.get("unionid");
        } else {
            activity.currentType = data.get("uid");
        }
        // An empty or missing id ends the flow with a toast and no server check.
        if (!android.text.TextUtils.isEmpty(activity.currentType)) {
            activity.checkOauth(platform.toString(), activity.currentType, data.get("name"), data.get("iconurl"));
        } else {
            Toast.makeText(activity.getApplicationContext(), "暂无法使用该登录方式", Toast.LENGTH_SHORT).show();
            activity.progressDialog.dismiss();
            return;
        }

        Toast.makeText(activity.getApplicationContext(), "授权成功", Toast.LENGTH_SHORT).show();
        Log.i("第三方信息", platform.toString() + data.get("openid") + data.get("name") + data.get("iconurl"));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        Toast.makeText(activity, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {

        Toast.makeText(activity, "取消了", Toast.LENGTH_LONG).show();
    }
}
