/*
 * Handles the message-status response for either MoreFragment or MainActivity. Exactly one of the
 * two fields is set, depending on which constructor was used. When the code is "0", the
 * unread-state event is posted to the default EventBus before the badge is updated on whichever
 * owner is set.
 */
package com.welrozo.app.android.fragment;

import android.view.View;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import com.welrozo.app.android.bean.MessageEvent;
import com.welrozo.app.android.nfl.MainActivity;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Shows the message badge (the me tab's own, or MainActivity's on the tab) only when the response
 * code is "0" and online_answer is above zero, and posts whether unread system messages
 * (unread_num) wait.
 */
public class MoreOnlineAnswerCallback extends StringCallback {
    final MoreFragment fragment;
    final MainActivity activity;

    MoreOnlineAnswerCallback(MoreFragment paramMoreFragment) {
        fragment = paramMoreFragment;
        activity = null;
    }

    public MoreOnlineAnswerCallback(MainActivity activity) {
        fragment = null;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            JSONObject localJSONObject = new JSONObject(response.body());
            // optString turns a numeric code into text, so both 0 and "0" in the JSON match. Any
            // other code, or a missing one, does nothing at all.
            if (localJSONObject.optString("code").equals("0")) {
                // An unread_num of 3 posts "haveUnReadNum"; 0, a negative value or a missing key
                // posts "NoUnReadNum". A missing data object throws here and the exception is only
                // printed.
                EventBus.getDefault().post(new MessageEvent(localJSONObject.optJSONObject("data").optInt("unread_num") > 0 ? "haveUnReadNum" : "NoUnReadNum"));
                if (activity != null) {
                    activity.showMessageBadge(localJSONObject.optJSONObject("data").optInt("online_answer") > 0);
                    return;
                }
                if (localJSONObject.optJSONObject("data").optInt("online_answer") > 0) {
                    fragment.message.setVisibility(View.VISIBLE);
                    return;
                }
                fragment.message.setVisibility(View.GONE);
                return;
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
