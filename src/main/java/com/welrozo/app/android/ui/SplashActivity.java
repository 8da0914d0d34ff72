package com.welrozo.app.android.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.myview.CustomVideoView;
import com.welrozo.app.android.nfl.R;

/**
 * Splash screen that plays a video and then opens either the guide or the flash screen. The skip
 * button and the end of the video both use the same routing rule.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * 作为存储数据的key，SharedPreferences的name值
     */
    private static final String PREF_NAME = "my_pref";
    /**
     * 作为存储数据的key，该key用于判断引导页是否已经显示过，ture是，false否
     */
    private static final String GUIDE_ACTIVITY_KEY = "guide_activity";

    @BindView(R.id.videoView)
    CustomVideoView videoView;
    @BindView(R.id.jump)
    TextView jump;

    private boolean jumped;

    private SharedPreferences prefs;

    /**
     * Skip handler. Until the guide has stored that it was seen, opens GuideActivity; after that
     * opens WaitActivity, the flash screen before the main screen. finish() takes the splash off
     * the back stack.
     */
    @OnClick(R.id.jump)
    public void onClick() {
        Intent intent = new Intent();

        if (isGuideEnabled(this, GUIDE_ACTIVITY_KEY)) {
            intent.setClass(this, GuideActivity.class);
            startActivity(intent);
            finish();
        } else {
            intent.setClass(SplashActivity.this, WaitActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this line must stay above
        // it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        prefs = getSharedPreferences("First", 0);
        // Must run before videoView is used below, or the field is still null.
        ButterKnife.bind(this);
        // 视频播放完毕进入引导页或主页
        final Intent intent = new Intent();

        videoView.start();
        // Same routing rule as onClick.
        videoView.setOnCompletionListener(mp -> {
            if (isGuideEnabled(SplashActivity.this, GUIDE_ACTIVITY_KEY)) {
                intent.setClass(SplashActivity.this, GuideActivity.class);
                startActivity(intent);
                finish();
            } else {
                intent.setClass(SplashActivity.this, WaitActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 获取得到缓存数据GUIDE_ACTIVITY_KEY的值
     */
    private boolean isGuideEnabled(Context mContext, String key) {
        if (null == mContext || null == key || "".equalsIgnoreCase(key)) {
            return false;
        }
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                PREF_NAME, MODE_PRIVATE);
        String value = sharedPreferences.getString(GUIDE_ACTIVITY_KEY, "");
        if ("false".equalsIgnoreCase(value)) {
            return false;
        } else {
            return true;
        }
    }
}
