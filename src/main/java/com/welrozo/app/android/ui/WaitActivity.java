/*
 * Splash screen. On creation it requests the flash-screen image, tagged with this activity. It
 * then fetches user info when a login is stored, or otherwise posts a delayed message to its
 * handler. tickCountdown counts a shared countdown down from 3; at zero it opens either the guide
 * or the main screen and finishes this activity. onDestroy cancels tagged requests and pending
 * messages.
 */
package com.welrozo.app.android.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.MainActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;

public class WaitActivity extends BaseActivity {
    @BindView(R.id.imageView)
    ImageView imageView;
    private SharedPreferences prefs;
    /**
     * Starts at 3, so the third tickCountdown call triggers navigation.
     */
    private int countdown = 3;

    Handler delayHandler = new WaitActivityHandler(this);

    private void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));

        // The request is tagged with this activity so that onDestroy can cancel it.
        String mUrl = "http://api.sportsapp.example/user2017" + UrlBuilder.build("get_userinfo", 0, "", 0, params);

        ((PostRequest) OkGo.post(mUrl).tag(this)).execute(new WaitLoginCallback(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait);
        ButterKnife.bind(this);

        prefs = getSharedPreferences("my_pref", Context.MODE_PRIVATE);

        loadFlashScreen();

        if (SpUtils.getBoolean("isLogin", false)) {
            loadUserInfo();
        } else {
            delayHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        // Clearing all messages stops a delayed tick from starting an activity after this one is
        // gone.
        delayHandler.removeCallbacksAndMessages(null);
    }

    final int tickCountdown() {
        // Example: 3 becomes 2, then 1, then 0 on the third call, which navigates; later calls go
        // negative and start nothing more.
        countdown--;
        if (countdown == 0) {
            Intent intent = new Intent();

            // The guide opens unless guide_activity is "false" in any letter case; an absent key
            // reads as the default, which is not "false", so the guide opens.
            if (!"false".equalsIgnoreCase(prefs.getString("guide_activity", ""))) {
                intent.setClass(this, GuideActivity.class);
                startActivity(intent);
                finish();
            } else {
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
        return countdown;
    }

    private void loadFlashScreen() {
        String mUrl = "http://api.sportsapp.example/setting2017" + UrlBuilder.build("flash_screen", 0, "", 0, null);
        ((GetRequest) OkGo.get(mUrl).tag(this)).execute(new WaitAdImageCallback(this));
    }
}
