/*
 * Shows a web page in a bound MyWebView; the address comes from the launching intent's "url"
 * extra. onCreate binds the views, sets the title, reads the url, attaches GameNflWebViewClient
 * and loads the page. onResume records an analytics event each time the screen comes forward.
 * onDestroy empties and detaches the web view before destroying it.
 */
package com.welrozo.app.android.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.myview.MyWebView;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;

import com.umeng.analytics.MobclickAgent;

public class GameNflActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.webView)
    MyWebView webView;

    String url;

    private void loadInitialUrl() {
        if (TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.back)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_nfl);
        // Must follow setContentView, because binding searches the inflated layout.
        ButterKnife.bind(this);
        title.setText("天天NFL");
        url = getIntent().getStringExtra("url");
        setupWebView();
        loadInitialUrl();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The web view is given empty content and its history is cleared. It is then removed
            // from its parent, so destroy runs on a view that is no longer attached. Setting the
            // field to null lets the null check skip this block on a repeat call.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(this, "tt_NFL");
    }

    private void setupWebView() {
        webView.loadUrl(url);
        webView.setWebViewClient(new GameNflWebViewClient(this));
    }
}
