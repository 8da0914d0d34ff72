/*
 * Handles a verification response for one of two follow dialogs. On code 0 it shows the toast
 * 验证成功, cancels the dialog chosen by type and reloads the sign info. On any other code it shows
 * the server's message.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.UserScoreResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class SignVerifyCallback extends StringCallback {
  final MySignActivity activity;

  /**
   * Only "wechat_follow" selects wechatDialog; every other value cancels weiboDialog.
   */
  final String type;

  SignVerifyCallback(MySignActivity activity, String type) {
    this.activity = activity;
    this.type = type;
  }

  @Override
  public void onError(Response<String> response) {
    activity.loadingDialog.dismiss();
    super.onError(response);
  }

  @Override
  public void onSuccess(Response<String> response) {
    activity.loadingDialog.dismiss();
    try {
      UserScoreResponse userScoreResponse = GsonProvider.create().fromJson(response.body(), UserScoreResponse.class);
      if (userScoreResponse != null) {
        if (userScoreResponse.getCode() == 0) {
          ToastUtils.show(activity, "验证成功");
          // A null type throws here and is caught, so after the success toast nothing else runs.
          if (type.equals("wechat_follow")) {
            activity.wechatDialog.cancel();
          } else {
            activity.weiboDialog.cancel();
          }
          activity.loadSignInfo();
        } else {
          ToastUtils.show(activity, userScoreResponse.getMsg());
        }
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
