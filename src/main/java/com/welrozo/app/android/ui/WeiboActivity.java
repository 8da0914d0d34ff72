/*
 * Shows a web page in a WebView: onCreate inflates the layout, binds the view, reads the "url"
 * extra, applies browser settings, then loads that address or a fixed fallback.
 */
package com.welrozo.app.android.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrozo.app.android.nfl.R;

public class WeiboActivity extends AppCompatActivity {
    String url;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weibo_activity);
        // Binding must follow setContentView so webView exists before configureWebView reads its
        // settings.
        ButterKnife.bind(this);
        // This is null when the launching intent has no "url" extra; loadDefaultPage handles that.
        url = getIntent().getStringExtra("url");
        configureWebView();
        loadDefaultPage();
    }

    private void configureWebView() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        // A cached copy is used whenever one exists, even if expired; the network is used only on
        // a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);


        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片


        webSettings.setDefaultTextEncodingName("utf-8");// 设置字符编码
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH); // 提高渲染的优先级


        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        webSettings.setDomStorageEnabled(true);//启用DOM Storage Api


        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Page navigation callbacks go to WeiboWebViewClient, which is given this activity.
        webView.setWebViewClient(new WeiboWebViewClient(this));

    }

    private void loadDefaultPage() {
        // isEmpty is true for both null and "", so a missing or blank extra takes the fallback.
        if (TextUtils.isEmpty(url)) {
            // The assignment stores the fallback in url, so the field matches the page actually
            // loaded.
            webView.loadUrl(url = "http://weibo.com/u/1000000000");
        } else {
            webView.loadUrl(url);
        }
    }
}
