package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.PrivacyResponse;
import com.welrozo.app.android.utils.GsonProvider;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class PrivacyCallback extends StringCallback {
    final PrivacyActivity activity;

    PrivacyCallback(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
            PrivacyResponse privacyResponse = GsonProvider.create().fromJson(response.body(), PrivacyResponse.class);
            activity.tv_msg.setText(privacyResponse.getData().getContent());
    }
}
