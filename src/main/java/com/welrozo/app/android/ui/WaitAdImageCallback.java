/*
 * Sets the launch screen image from the server's reply. It falls back to a bundled placeholder GIF
 * on a network error, a non-zero code or a body that fails to parse.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.nfl.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

import com.welrozo.app.android.utils.SpUtils;

class WaitAdImageCallback extends StringCallback {
    final WaitActivity activity;

    WaitAdImageCallback(WaitActivity waitActivity) {
        this.activity = waitActivity;
    }

    @Override
    public void onError(Response<String> response) {
        // A network error only sets the placeholder; unlike onSuccess, it does not queue the tick
        // message.
        super.onError(response);
        com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(Integer.valueOf(R.mipmap.wait_app_ph)).asGif().into(this.activity.imageView);
    }

    @Override
    public void onSuccess(Response<String> response) {
        // "isLogin" defaults to true when it has never been stored, so the one-second tick is
        // queued unless the flag was saved as false.
        if (SpUtils.getBoolean("isLogin", true)) {
            this.activity.delayHandler.sendEmptyMessageDelayed(0, 1000);
        }

        try {
            JSONObject jSONObject = new JSONObject(response.body());
            if (jSONObject.optString("code").equals("0")) {
                // A missing "data" object makes this line throw a NullPointerException, which the
                // catch turns into the placeholder.
                String optString = jSONObject.optJSONObject("data").optString("pic");
                com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(optString).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(this.activity.imageView);
            } else {
                com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(Integer.valueOf(R.mipmap.wait_app_ph)).asGif().into(this.activity.imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            com.bumptech.glide.Glide.with(this.activity.getApplicationContext()).load(Integer.valueOf(R.mipmap.wait_app_ph)).asGif().into(this.activity.imageView);
        }
    }
}
