/*
 * Handles the login reply for LoginActivity. It closes the progress dialog and parses the body
 * into UserInfoResponse. On code 0 it stores the user data in the shared instance, dispatches
 * message "1", saves the profile fields and isLogin to SpUtils, posts a loginSuccess event and
 * finishes the activity. A non-zero code shows the server msg, and a parse failure shows a
 * load-error toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;

import com.welrozo.app.android.bean.MessageEvent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class LoginCallback extends StringCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.progressDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Dismissed first so that every success path, including a parse failure, closes the
        // dialog.
        activity.progressDialog.dismiss();
        try {
            UserInfoResponse userInfoResponse = GsonProvider.create().fromJson(response.body(), UserInfoResponse.class);
            if (userInfoResponse.getCode() == 0) {
                UserInfoResponse.getInstance().setData(userInfoResponse.getData());

                MessageDispatcher.getInstance().dispatchMessage("1");

                String avatar = userInfoResponse.getData().getAvatar();
                int uid = userInfoResponse.getData().getUid();
                String call = userInfoResponse.getData().getCallbackVerify();
                String callNfll = userInfoResponse.getData().getTtnflGameLink();
                String userN = userInfoResponse.getData().getUsername();
                String mobile = userInfoResponse.getData().getMobile();

                // These SpUtils keys are read elsewhere; for example, CollectClickListener checks
                // isLogin and uid.
                SpUtils.put("isLogin", true);
                SpUtils.put("avatar", avatar);
                SpUtils.put("uid", uid);
                SpUtils.put("call", call);
                SpUtils.put("callNfll", callNfll);
                SpUtils.put("userN", userN);
                SpUtils.put("mobile", mobile);
                // Posted after the values are saved, so any subscriber reading SpUtils on
                // loginSuccess sees the new ones.
                EventBus.getDefault().post(new MessageEvent("loginSuccess"));
                activity.finish();
            } else {
                ToastUtils.show(activity, userInfoResponse.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }

    }
}
