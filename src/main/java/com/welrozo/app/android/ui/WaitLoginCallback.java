/*
 * Handles a user-info reply for the waiting screen. Whatever the outcome, the one-second tick is
 * queued. The stored preferences are then either refreshed from the user data or wiped.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.UserInfoResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.SpUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class WaitLoginCallback extends StringCallback {
    final WaitActivity activity;

    WaitLoginCallback(WaitActivity waitActivity) {
        this.activity = waitActivity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        this.activity.delayHandler.sendEmptyMessageDelayed(0, 1000);

        SpUtils.clear();
    }

    @Override
    public void onSuccess(Response<String> response) {
        // The tick is queued before parsing, so it starts even when the reply is rejected or
        // cannot be read.
        this.activity.delayHandler.sendEmptyMessageDelayed(0, 1000);

        try {
            UserInfoResponse userInfoResponse = GsonProvider.create().fromJson(response.body(), UserInfoResponse.class);
            // Only code 0 saves the session fields and the shared UserInfoResponse instance, and
            // the early return skips the clear that follows.
            if (userInfoResponse.getCode() == 0) {
                SpUtils.put("isLogin", true);
                SpUtils.put("uid", userInfoResponse.getData().getUid());
                SpUtils.put("call", userInfoResponse.getData().getCallbackVerify());
                SpUtils.put("callNfll", userInfoResponse.getData().getTtnflGameLink());
                SpUtils.put("userN", userInfoResponse.getData().getUsername());
                SpUtils.put("mobile", userInfoResponse.getData().getMobile());
                UserInfoResponse.getInstance().setData(userInfoResponse.getData());
                return;
            }

            SpUtils.clear();
        } catch (Exception e) {
            // Any parse failure, including a missing data object or a null result, clears every
            // stored preference, just as a network error does.
            SpUtils.clear();
        }
    }
}
