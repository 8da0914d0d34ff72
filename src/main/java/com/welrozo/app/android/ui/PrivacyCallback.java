package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.PrivacyResponse;
import com.welrozo.app.android.utils.GsonProvider;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

class PrivacyCallback extends e_2 {
    final PrivacyActivity activity;

    PrivacyCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
    }

    @Override
    public void b(g_2<String> response) {
            PrivacyResponse privacyResponse = GsonProvider.create().fromJson(response.a(), PrivacyResponse.class);
            activity.tv_msg.setText(privacyResponse.getData().getContent());
    }
}
