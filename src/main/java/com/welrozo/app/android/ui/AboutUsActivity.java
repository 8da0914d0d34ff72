package com.welrozo.app.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

/**
 * About page: official account, web site, social account and email texts from setting2017 config
 * (cached copy first); links to the privacy terms and, from the social account row, the social page.
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.gzh)
    TextView gzh;
    @BindView(R.id.web)
    TextView web;
    @BindView(R.id.sina)
    TextView sina;
    @BindView(R.id.email)
    TextView email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        title.setText("关于我们");
        loadConfig();
    }

    private void loadConfig() {
        String url = "http://api.sports.example/setting2017" + UrlBuilder.build("config", 0, "", 0, null);
        OkGo.get(url)
                .tag(this)
                .cacheKey("about_config")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new AboutUsCallback(this));
    }

    @OnClick({R.id.back, R.id.privacy, R.id.sina})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.sina:
                startActivity(new Intent(this, WeiboActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the config request so a late reply is not delivered to a destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }
}
