/*
 * Screen that finishes a third-party login by binding a phone number and setting a username and
 * password. onCreate reads the login type, openid, name and avatar from intent extras, and
 * bindOauthInfo sends them along with the form fields. Tapping gainCode posts the number to
 * check_mobile. sendSmsCode and startCountdown are not called from this class itself. Each request
 * is preceded by showing loadingDialog, and the countdown state lives in the timer fields.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.TextHintUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 三方登录 绑定手机号界面
 */

public class CompleteInformationActivity extends AppCompatActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.gainCode)
    Button gainCode;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.Psw)
    EditText Psw;
    @BindView(R.id.rePsw)
    EditText rePsw;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.complete)
    Button complete;
    //验证码 倒计时
    private Timer timer;
    TimerTask timerTask;
    /**
     * Seconds left on the code button; startCountdown resets it to 60 before scheduling the task.
     */
    int countdown;
    //dialog
    Dialog loadingDialog;

    /**
     * Third-party login data read once from the intent in onCreate; an absent extra stays null and
     * is put into the bind request as null.
     */
    private String type;
    private String openid;
    private String oName;
    private String oAvatar;

    //点击事件
    @OnClick({R.id.back, R.id.gainCode, R.id.complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.gainCode:
                // Only an empty number is rejected here; no format check is done locally, so the
                // number goes to check_mobile as typed.
                if (phone.getText().toString().equals("")) {
                    ToastUtils.show(this, "请填写手机号");
                } else {
                    // The dialog is shown before the request starts and is not dismissed anywhere
                    // in this class outside onDestroy.
                    loadingDialog.show();
                    checkMobile();
                }

                break;
            case R.id.complete:

                String Psw_string = Psw.getText().toString();
                // Both patterns are used with matches(), so they test the whole string: a password
                // made only of digits or only of letters fails. For example, "123456" and "abcdef"
                // are rejected, while "abc123" passes.
                Pattern pattern = Pattern.compile("[0-9]*");
                Pattern pattern1 = Pattern.compile("[a-zA-Z]*");
                Matcher isNum = pattern.matcher(Psw_string);
                Matcher isAZ = pattern1.matcher(Psw_string);
                // Checks run in order and only the first failing one is shown. The empty-password
                // case is caught before the pattern tests, which would also match an empty string.
                if (phone.getText().toString().equals("")) {
                    ToastUtils.show(this, "请输入手机号");
                } else if (code.getText().toString().equals("")) {
                    ToastUtils.show(this, "请输入验证码");
                } else if (userName.getText().toString().equals("")) {
                    ToastUtils.show(this, "请设置用户名");
                } else if (Psw.getText().toString().equals("")) {
                    ToastUtils.show(this, "请设置登录密码");
                } else if (Psw.getText().toString().length() < 6) {
                    ToastUtils.show(this, "密码为6到18位字母数字混合");
                } else if (isNum.matches()) {
                    ToastUtils.show(this, "密码为6到18位字母数字混合");
                } else if (isAZ.matches()) {
                    ToastUtils.show(this, "密码为6到18位字母数字混合");
                } else if (rePsw.getText().toString().equals("")) {
                    ToastUtils.show(this, "请再次输入密码");
                } else {
                    loadingDialog.show();
                    bindOauthInfo();
                }

                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_information);
        ButterKnife.bind(this);
        // Created before any click can reach loadingDialog.show().
        loadingDialog = DialogUtils.createLoadingDialog(this);
        type = getIntent().getStringExtra("type");
        openid = getIntent().getStringExtra("openid");
        oName = getIntent().getStringExtra("o_name");
        oAvatar = getIntent().getStringExtra("o_avatar");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps it from outliving the destroyed
        // activity's window.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    //验证手机号进行获取验证码
    final void sendSmsCode() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone.getText().toString());
        // The map is handed to UrlBuilder.build rather than set as POST params, unlike
        // bindOauthInfo.
        OkGo.<String>post("http://api.sportsfeed.example/setting2017" + UrlBuilder.build("send_sms", 0, "", 0, map))
            .tag(this)
            .execute(new CompleteInformationVerifyCallback(this));
    }

    private void initViews() {
        title.setText("完善资料");
        //控件提示变小的方法
        TextHintUtils.setHintWithSize(phone, "可用于找回密码", 16);
        TextHintUtils.setHintWithSize(code, "请输入验证码", 16);
        TextHintUtils.setHintWithSize(userName, "请设置用户名", 16);
        TextHintUtils.setHintWithSize(Psw, "请设置登录密码", 16);
        TextHintUtils.setHintWithSize(rePsw, "请再次输入密码", 16);

    }

    //绑定登录后账号进行登录
    private void bindOauthInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("openid", openid);
        map.put("o_name", oName);
        map.put("o_avatar", oAvatar);
        map.put("mobile", phone.getText().toString());
        map.put("authcode", code.getText().toString());
        map.put("username", userName.getText().toString());
        map.put("password", Psw.getText().toString());
        map.put("re_password", rePsw.getText().toString());
        // Here build gets a null map, and every form and intent field is sent through params(map)
        // instead.
        OkGo.<String>post("https://api.sportsfeed.example/user2017" + UrlBuilder.build("oauth_info", 0, "", 0, null))
            .tag(this).params(map)
            .execute(new LoginCallback3(this));
    }

    //短信验证码点击进入60秒倒计时
    final void startCountdown() {
        gainCode.setEnabled(false);
        // A new Timer is created on each call, and the field keeps only the latest one.
        timer = new Timer();
        timerTask = new CompleteInformationTimerTask(this);
        countdown = 60;
        // A delay of 0 and a period of 1000 ms mean the task first runs at once, then once per
        // second.
        timer.schedule(timerTask, 0, 1000);
    }

    private void checkMobile() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone.getText().toString());
        // The result of the check_mobile request is handled by CompleteInformationSaveCallback.
        OkGo.<String>post("http://api.sportsfeed.example/user2017" + UrlBuilder.build("check_mobile", 0, "", 0, map))
            .tag(this)
            .execute(new CompleteInformationSaveCallback(this));
    }


}
