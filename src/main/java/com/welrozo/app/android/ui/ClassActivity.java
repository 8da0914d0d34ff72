/*
 * Shows a web page in a custom web view with back and share buttons. onCreate binds the views,
 * shows a loading dialog and requests page info with an iframe_info query for the page nfl360.
 * That request is tagged with this activity and handled by ClassInfoCallback. The back button and
 * the hardware back key step back through the web view's history first, and close the screen only
 * when no history is left.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.myview.MyWebView;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.ShareUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.umeng.socialize.UMShareAPI;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class ClassActivity extends AppCompatActivity {

  @BindView(R.id.webView)
  MyWebView webView;
  @BindView(R.id.back)
  RelativeLayout back;
  @BindView(android.support.v4.R.id.title)
  TextView title;
  @BindView(R.id.share)
  ImageView share;

  Dialog loadingDialog;
  /**
   * None of these fields is assigned in this class, so they stay null until set from outside, and
   * sharing before then passes nulls to ShareUtils.
   */
  String shareUrl, shareContent, pageUrl, shareTitle;

  @OnClick({R.id.back, R.id.share})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        onBackPressed();
        break;

      case R.id.share:
        ShareUtils.share(this, shareTitle, shareContent, shareUrl);
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_class);
    ButterKnife.bind(this);
    loadingDialog = DialogUtils.createLoadingDialog(this);
    loadingDialog.show();
    loadIframeInfo();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards results to the Umeng share SDK so it can complete share flows that opened other
    // apps.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onResume() {
    super.onResume();
    MobclickAgent.onEvent(this, "101H5");
  }

  private void loadIframeInfo() {
    HashMap params = new HashMap<>();
    // The page parameter goes into the query built by UrlBuilder, and the result is appended to
    // the base path.
    params.put("page", "nfl360");
    String url = UrlBuilder.build("iframe_info", 0, "", 0, params);
    String baseUrl = "http://api.sports.example/setting2017" + url;
    ((GetRequest) OkGo.get(baseUrl)
        .tag(this))
        .execute(new ClassInfoCallback(this))
    ;
  }

  final void loadPage(String url) {
    webView.loadUrl(url);
    // The web view client is set after loadUrl starts and is given the starting url.
    webView.setWebViewClient(new ClassWebViewClient(this, url));
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consumes the back key while the web view has history, so the activity stays open and only
    // the page changes.
    if (keyCode == KeyEvent.KEYCODE_BACK
        && webView.canGoBack()) {
      webView.goBack();//返回上一页面
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  final void loadUrlIfNotEmpty(String url) {
    // A null or empty url is ignored, so the current page stays loaded.
    if (!TextUtils.isEmpty(url)) {
      webView.loadUrl(url);
    }
  }

  @Override
  public void onBackPressed() {
    // Uses the same history check as onKeyDown, also guarded against a null webView; the back
    // button's onClick reaches this path.
    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }
}
