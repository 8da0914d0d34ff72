/*
 * Completes login after the complete-information step. On code 0 it parses the user-info reply and
 * stores the user data in the UserInfoResponse singleton and in preferences. It then posts a
 * loginSuccess event, closes any open Login activity and finishes this screen. A nonzero code
 * shows the server's msg, and a parse or null-data failure shows a load-error toast. The loading
 * dialog is dismissed first on every path.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;

import com.welrozo.app.android.bean.MessageEvent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class LoginCallback3 extends StringCallback {
    final CompleteInformationActivity activity;

    LoginCallback3(CompleteInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        activity.loadingDialog.dismiss();
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        try {
            UserInfoResponse userInfoResponse = GsonProvider.create().fromJson(response.body(), UserInfoResponse.class);
            if (userInfoResponse.getCode() == 0) {

                // 初始化单例对象
                UserInfoResponse.getInstance().setData(userInfoResponse.getData());

                String avatar = userInfoResponse.getData().getAvatar();
                int uid = userInfoResponse.getData().getUid();
                String call = userInfoResponse.getData().getCallbackVerify();
                String callNfll = userInfoResponse.getData().getTtnflGameLink();
                String userN = userInfoResponse.getData().getUsername();
                String mobile = userInfoResponse.getData().getMobile();

                // Other code reads these keys back; for example, "uid" and "call" go into the
                // article URL built by WebDetailNavigationClient.
                SpUtils.put("isLogin", true);
                SpUtils.put("avatar", avatar);
                SpUtils.put("uid", uid);
                SpUtils.put("call", call);
                SpUtils.put("callNfll", callNfll);
                SpUtils.put("userN", userN);
                SpUtils.put("mobile", mobile);

                // 发送登录成功事件
                EventBus.getDefault().post(new MessageEvent("loginSuccess"));

                // 如果登录界面仍处于打开状态，则将其关闭
                if (App.activityMap.get("Login") != null) {
                    // Login is closed through App's activity map, so finishing this screen does
                    // not bring the login form back into view.
                    App.finishActivities("Login");
                }

                // 关闭当前页面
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
