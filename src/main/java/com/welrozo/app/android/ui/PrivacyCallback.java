/*
 * Deserializes the privacy reply and sends its content to whichever screen built the callback.
 * Each constructor sets exactly one of activity and guide and leaves the other null.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.PrivacyResponse;
import com.welrozo.app.android.myview.PrivacyDialog;
import com.welrozo.app.android.utils.GsonProvider;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Shows the privacy terms on the privacy page, or over the first-run guide in a PrivacyDialog.
 */
class PrivacyCallback extends StringCallback {
    final PrivacyActivity activity;
    final GuideActivity guide;

    PrivacyCallback(PrivacyActivity activity) {
        this.activity = activity;
        this.guide = null;
    }

    PrivacyCallback(GuideActivity guide) {
        this.activity = null;
        this.guide = guide;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<String> response) {
            PrivacyResponse privacyResponse = GsonProvider.create().fromJson(response.body(), PrivacyResponse.class);
            // A null guide selects the privacy-page path, so the text goes into tv_msg on
            // PrivacyActivity.
            if (guide == null) {
                activity.tv_msg.setText(privacyResponse.getData().getContent());
            } else if (!guide.isFinishing()) {
                new PrivacyDialog(guide, privacyResponse.getData().getContent()).show();
            }
    }
}
