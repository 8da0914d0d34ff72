/*
 * Timer task that sends one GET poll for chat messages newer than a given id. The request carries
 * the stored uid (0 if absent) and the page field as last_id, and QuestionPollCallback handles the
 * reply. Example: page 42 sends last_id "42".
 */
package com.welrozo.app.android.ui;

import com.lzy.okgo.OkGo;

import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.HashMap;
import java.util.TimerTask;

class QuestionPollTask extends TimerTask {
    final QuestionActivity activity;
    final int page;

    QuestionPollTask(QuestionActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void run() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("last_id", String.valueOf(page));
        String url = "http://api.sportsapp.example/setting2017"
                + UrlBuilder.build("online_answer_polling", 0, "", 0, params);
        OkGo.get(url).execute(new QuestionPollCallback(this));
    }
}
