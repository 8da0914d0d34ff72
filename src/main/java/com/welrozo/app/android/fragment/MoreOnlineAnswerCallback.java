package com.welrozo.app.android.fragment;

import org.json.JSONObject;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Shows the message badge only when the response code is "0" and online_answer is above zero.
 */
class MoreOnlineAnswerCallback extends StringCallback {
    final MoreFragment fragment;

    MoreOnlineAnswerCallback(MoreFragment paramMoreFragment) {
        fragment = paramMoreFragment;
    }

    @Override
    public void onSuccess(Response<String> paramg_2) {
        try {
            JSONObject localJSONObject = new JSONObject(paramg_2.body());
            if (localJSONObject.optString("code").equals("0")) {
                // A missing data object throws, which the catch logs, leaving the badge unchanged.
                if (localJSONObject.optJSONObject("data").optInt("online_answer") > 0) {
                    fragment.message.setVisibility(0);
                    return;
                }
                fragment.message.setVisibility(8);
                return;
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
