/*
 * Drives the login screen, which takes a username and password or a QQ, WeChat or Weibo account
 * through the Umeng social SDK. onCreate binds the views, builds one loading dialog and configures
 * the SDK, and it must run before any click handler. A login tap checks the fields, shows the
 * dialog and posts the credentials. Each request is tagged with this activity, so onDestroy can
 * cancel whatever is still pending. Social account data comes back through authListener, and
 * checkOauth sends the account's type and openid to the server.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.TextHintUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.utils.UrlBuilder;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.Psw)
    EditText Psw;
    @BindView(R.id.QQ)
    ImageView QQ;
    Dialog progressDialog;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.back)
    RelativeLayout back;
    String currentType;
    @BindView(R.id.forgetPsw)
    TextView forgetPsw;
    @BindView(R.id.hide)
    CheckBox hide;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.regist)
    TextView regist;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.weChat)
    ImageView weChat;
    @BindView(R.id.weiBo)
    ImageView weiBo;
    /**
     * The same map is reused for every attempt. Each call overwrites the same two keys, so no
     * stale value from an earlier attempt stays in it.
     */
    private HashMap<String, String> params = new HashMap<>();
    /**
     * One listener serves all three platform buttons, and it holds this activity so it can call
     * back into it.
     */
    UMAuthListener authListener = new LoginAuthListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK receives its authorization results through this forwarding. Without it,
        // authListener would not hear back after the platform's own screen returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The entry is stored under a fixed key, so a later LoginActivity replaces this one in the
        // map.
        App.activityMap.put("Login", this);
        ButterKnife.bind(this);
        // The dialog is built once here. It is shown in onClick before each login request and
        // dismissed in onDestroy if it is still visible.
        this.progressDialog = DialogUtils.createLoadingDialog(this);
        setupInputHints();
        this.hide.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
        UMShareConfig config = new UMShareConfig();
        // The config asks the SDK to authorize whenever user info is fetched. It is applied before
        // any of the platform buttons can reach getPlatformInfo.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cancelled requests are the ones tagged with this in attemptLogin and checkOauth, so
        // their callbacks do not run against a destroyed activity.
        OkGo.getInstance().cancelTag(this);
        if (this.progressDialog != null) {
            if (this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        }
    }

    private void setupInputHints() {
        this.title.setText("登录");
        TextHintUtils.setHintWithSize(this.userName, "用户名/手机号", 16);
        TextHintUtils.setHintWithSize(this.Psw, "请输入登录密码", 16);
    }

    private void attemptLogin() {
        // The text is sent as typed, with no trimming.
        this.params.put("username", this.userName.getText().toString());
        this.params.put("password", this.Psw.getText().toString());
        ((PostRequest) OkGo.post("https://api.leagueportal.example/user2017" + UrlBuilder.build("login", 0, "", 0, null)).tag(this).params(this.params))
                .execute(new LoginCallback(this));
    }

    // Checks the third-party account with the server before logging in
    final void checkOauth(String action, String openId, String name, String avatar) {
        // Only the type and openid go to the server. The name and avatar are passed with them
        // straight to LoginCallback2 and are not sent in this request.
        HashMap paramMap = new HashMap<>();
        paramMap.put("type", action);
        paramMap.put("openid", openId);
        ((GetRequest) OkGo.get("http://api.leagueportal.example/user2017" + UrlBuilder.build("check_oauth", 0, "", 0, paramMap))
                .tag(this)).execute(new LoginCallback2(this, action, openId, name, avatar));
    }

    @OnClick({R.id.back, R.id.login, R.id.forgetPsw, R.id.regist, R.id.weChat, R.id.QQ, R.id.weiBo, R.id.agreement})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.QQ:
                // The QQ, WeChat and Weibo buttons differ only in the SHARE_MEDIA value. The
                // account data returns asynchronously to authListener.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this.authListener);
                return;
            case R.id.agreement:
                intent.setClass(this, WebDetailActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("url", "http://www.leagueportal.example/regAgreement?app_iframe");
                startActivity(intent);
                return;
            case R.id.back:
                // The back layout runs the same path as the system back key.
                onBackPressed();
                return;
            case R.id.forgetPsw:
                intent.setClass(this, FindPasswordActivity.class);
                startActivity(intent);
                return;
            case R.id.login:
                // Only a field that is exactly empty is rejected, so a username made of spaces
                // still passes. The username is checked before the password, so only one message
                // shows at a time.
                if (this.userName.getText().toString().equals("")) {
                    ToastUtils.show(this, "请填写用户名");
                    return;
                } else if (this.Psw.getText().toString().equals("")) {
                    ToastUtils.show(this, "请输入密码");
                    return;
                } else {
                    // The dialog is shown before the request starts, so it stays up for the whole
                    // network call.
                    this.progressDialog.show();
                    attemptLogin();
                    return;
                }
            case R.id.regist:
                intent.setClass(this, RegistActivity.class);
                startActivity(intent);
                return;
            case R.id.weChat:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, this.authListener);
                return;
            case R.id.weiBo:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, this.authListener);
                return;
            default:
                return;
        }
    }
}
