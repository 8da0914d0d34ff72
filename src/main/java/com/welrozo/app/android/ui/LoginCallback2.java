/*
 * Handles the server reply to a third-party login started from LoginActivity. On code 0 it stores
 * the user in the shared UserInfoResponse instance and in preferences, broadcasts the login, and
 * closes the login screen. On any other code it opens CompleteInformationActivity with the
 * third-party identity, so that registration can be finished there.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;

import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;

import com.welrozo.app.android.bean.MessageEvent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class LoginCallback2 extends StringCallback {
    final LoginActivity activity;

    /**
     * 登陆类型
     */
    final String type;
    /**
     * 第三方登陆返回的唯一标识
     */
    final String openId;
    /**
     * Display name and avatar from the third-party account; like type and openId, they are used
     * only when the reply asks for registration to be completed.
     */
    final String oName;
    final String oAvatar;

    LoginCallback2(LoginActivity activity, String type, String openId, String oName, String oAvatar) {
        this.activity = activity;
        this.type = type;
        this.openId = openId;
        this.oName = oName;
        this.oAvatar = oAvatar;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.progressDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Dismissed before parsing, so the dialog closes whatever the outcome.
        activity.progressDialog.dismiss();
        try {
            // Gson returns null for an empty body; the NullPointerException from getCode then
            // lands in the catch below.
            UserInfoResponse userInfoResponse = GsonProvider.create().fromJson(response.body(), UserInfoResponse.class);
            if (userInfoResponse.getCode() == 0) {
                UserInfoResponse.getInstance().setData(userInfoResponse.getData());

                String avatar = userInfoResponse.getData().getAvatar();
                MessageDispatcher.getInstance().dispatchMessage("1");
                int uid = userInfoResponse.getData().getUid();
                String call = userInfoResponse.getData().getCallbackVerify();
                String callNfll = userInfoResponse.getData().getTtnflGameLink();
                String userN = userInfoResponse.getData().getUsername();
                String mobile = userInfoResponse.getData().getMobile();

                SpUtils.put("isLogin", true);
                SpUtils.put("avatar", avatar);
                // EditInforPrizeActivity reads this uid back with SpUtils.getInt when it submits
                // an exchange.
                SpUtils.put("uid", uid);
                SpUtils.put("call", call);
                SpUtils.put("callNfll", callNfll);
                SpUtils.put("userN", userN);
                SpUtils.put("mobile", mobile);

                EventBus.getDefault().post(new MessageEvent("loginSuccess"));

                activity.finish();
            } else {
                ToastUtils.show(activity, "请完善注册信息");
                Intent intent = new Intent(activity, CompleteInformationActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("openid", openId);
                intent.putExtra("o_name", oName);
                intent.putExtra("o_avatar", oAvatar);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }

}
