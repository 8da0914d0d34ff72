/*
 * Handles the sign-in response. It closes the loading dialog and parses the body as a
 * UserScoreResponse. On code 0 it shows the toast 签到成功 and reloads the sign info; on any other
 * code it shows the server's message.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.UserScoreResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class SignCallback extends StringCallback {
  final MySignActivity activity;

  SignCallback(MySignActivity activity) {
    this.activity = activity;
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
      // Gson returns null for an empty body, and in that case nothing is shown.
      if (userScoreResponse != null) {
        if (userScoreResponse.getCode() == 0) {
          ToastUtils.show(activity, "签到成功");
          activity.loadSignInfo();
        } else {
          ToastUtils.show(activity, userScoreResponse.getMsg());
        }
      }

    } catch (Exception e) {
      // Malformed JSON is only logged, and the user sees no message.
      e.printStackTrace();
    }
  }
}
