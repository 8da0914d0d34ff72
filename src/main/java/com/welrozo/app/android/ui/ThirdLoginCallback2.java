/*
 * Shows which third-party accounts are bound on ThirdLoginListActivity. The reply is parsed into
 * activity.userAccount, and on code 0 the QQ, Weibo and WeChat labels each get a bound or unbound
 * text with a matching colour. Errors go only to the base handler, and a bad body is only logged,
 * leaving the labels as they were.
 */
package com.welrozo.app.android.ui;

import android.support.v4.content.ContextCompat;

import com.welrozo.app.android.bean.BindResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.nfl.R;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class ThirdLoginCallback2 extends StringCallback {

    final ThirdLoginListActivity activity;

    ThirdLoginCallback2(ThirdLoginListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            activity.userAccount = GsonProvider.create().fromJson(response.body(), BindResponse.class);
            // userAccount is stored on the activity even when the code is non-zero; only the label
            // updates depend on the code check.
            if (null != activity.userAccount && activity.userAccount.getCode() == 0) {
                if (activity.userAccount.getData().getQq().isBinded()) {
                    activity.QQ.setText("已绑定");
                    // earningscolor marks a bound account and score_bg an unbound one, and the
                    // three blocks repeat this rule for each platform.
                    activity.QQ.setTextColor(ContextCompat.getColor(activity, R.color.earningscolor));
                } else {
                    activity.QQ.setText("未绑定");
                    activity.QQ.setTextColor(ContextCompat.getColor(activity, R.color.score_bg));
                }
                if (activity.userAccount.getData().getWeibo().isBinded()) {
                    activity.sina.setText("已绑定");
                    activity.sina.setTextColor(ContextCompat.getColor(activity, R.color.earningscolor));
                } else {
                    activity.sina.setText("未绑定");
                    activity.sina.setTextColor(ContextCompat.getColor(activity, R.color.score_bg));
                }
                if (activity.userAccount.getData().getWeixin().isBinded()) {
                    activity.weChat.setText("已绑定");
                    activity.weChat.setTextColor(ContextCompat.getColor(activity, R.color.earningscolor));
                } else {
                    activity.weChat.setText("未绑定");
                    activity.weChat.setTextColor(ContextCompat.getColor(activity, R.color.score_bg));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
