/*
 * Handles the reply to the about-page config request by filling four text views on AboutUsActivity
 * from a parsed ConfigResponse. The network and cache success paths do the same work. Each
 * deserializes the body with Gson and, only when the code string equals "0", copies the gzh, web,
 * sina and email texts into the matching activity fields. A nonzero code leaves the views as they
 * were without a message. A parse failure or a missing nested object ends in the catch with a
 * load-error toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.ConfigResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class AboutUsCallback extends StringCallback {
    final AboutUsActivity activity;

    AboutUsCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            ConfigResponse configResponse = GsonProvider.create().fromJson(response.body(), ConfigResponse.class);
            // The code is compared as a string, so only the exact text "0" passes; a null code
            // throws here and is caught below.
            if (configResponse.getCode().equals("0")) {
                activity.gzh.setText(configResponse.getData().getGzh().getText());
                activity.web.setText(configResponse.getData().getWeb().getText());
                activity.sina.setText(configResponse.getData().getSina().getText());
                activity.email.setText(configResponse.getData().getEmail().getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }

    @Override
    public void onCacheSuccess(Response<String> response) {
        // Applies a cached body with the same rules as onSuccess; whichever callback runs last
        // decides the texts shown.
        super.onCacheSuccess(response);
        try {
            ConfigResponse configResponse = GsonProvider.create().fromJson(response.body(), ConfigResponse.class);
            if (configResponse.getCode().equals("0")) {
                activity.gzh.setText(configResponse.getData().getGzh().getText());
                activity.web.setText(configResponse.getData().getWeb().getText());
                activity.sina.setText(configResponse.getData().getSina().getText());
                activity.email.setText(configResponse.getData().getEmail().getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
