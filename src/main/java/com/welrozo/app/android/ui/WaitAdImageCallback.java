package com.welrozo.app.android.ui;

import com.welrozo.app.android.nfl.R;

import d.b.a.d.b.c_2;
import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

import com.welrozo.app.android.utils.SpUtils;

/**
 * Callback for the wait screen's image request; on failure, a non-zero code or a parse error it
 * shows the bundled placeholder image instead.
 */
class WaitAdImageCallback extends e_2 {
    final WaitActivity activity;

    WaitAdImageCallback(WaitActivity waitActivity) {
        this.activity = waitActivity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        d.b.a.n.c(this.activity.getApplicationContext()).a(Integer.valueOf(R.mipmap.wait_app_ph)).c().a(this.activity.imageView);
    }

    @Override
    public void b(g_2<String> response) {
        // The countdown starts before parsing, so it runs even if parsing fails; the stored flag
        // defaults to true when absent.
        if (SpUtils.getBoolean("isLogin", true)) {
            this.activity.delayHandler.sendEmptyMessageDelayed(0, 1000);
        }

        try {
            JSONObject jSONObject = new JSONObject(response.a());
            // Code is compared as a string here, so a numeric 0 in the reply only matches through
            // optString's conversion.
            if (jSONObject.optString("code").equals("0")) {
                String optString = jSONObject.optJSONObject("data").optString("pic");
                d.b.a.n.c(this.activity.getApplicationContext()).a(optString).c().a(c_2.SOURCE).a(this.activity.imageView);
            } else {
                d.b.a.n.c(this.activity.getApplicationContext()).a(Integer.valueOf(R.mipmap.wait_app_ph)).c().a(this.activity.imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
            d.b.a.n.c(this.activity.getApplicationContext()).a(Integer.valueOf(R.mipmap.wait_app_ph)).c().a(this.activity.imageView);
        }
    }
}
