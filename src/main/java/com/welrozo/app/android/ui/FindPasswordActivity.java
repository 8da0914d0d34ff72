/*
 * Lets a user reset a password by phone: one button asks for an SMS code for the entered number,
 * and another posts the number together with the code. Both requests are tagged with this activity
 * so onDestroy can cancel them, and a shared loading dialog is shown before each one.
 * startCountdown disables the code button and starts a Timer that runs CountdownTimerTask every
 * second.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.TextHintUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class FindPasswordActivity extends BaseActivity {
  /**
   * 页面标题
   */
  @BindView(android.support.v4.R.id.title)
  TextView title;

  /**
   * 返回
   */
  @BindView(R.id.back)
  RelativeLayout back;

  /**
   * 手机号
   */
  @BindView(R.id.phone)
  EditText phone;

  /**
   * 获取验证码
   */
  @BindView(R.id.gainCode)
  Button gainCode;
  /**
   * 验证码
   */
  @BindView(R.id.code)
  EditText code;

  /**
   * 提交
   */
  @BindView(R.id.regist)
  Button regist;

  Dialog loadingDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_find_password);
    ButterKnife.bind(this);
    loadingDialog = DialogUtils.createLoadingDialog(this);
    initViews();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Dismissing a dialog that is still showing keeps its window from leaking. cancelTag drops the
    // requests tagged with this activity, so their callbacks never reach a destroyed screen.
    if (null != loadingDialog && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    OkGo.getInstance().cancelTag(this);
  }

  @OnClick({R.id.back, R.id.gainCode, R.id.regist})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        onBackPressed();
        break;
      case R.id.gainCode:
        // Only an exactly empty string is rejected here: spaces pass, and the number's format is
        // not checked.
        if (phone.getText().toString().equals("")) {
          ToastUtils.show(this, "请输入手机号");
        } else {
          loadingDialog.show();
          sendSmsCode();
        }
        break;
      case R.id.regist:
        if (phone.getText().toString().equals("")) {
          ToastUtils.show(this, "请输入手机号");
        } else if (code.getText().toString().equals("")) {
          ToastUtils.show(this, "请输入验证码");
        } else {
          loadingDialog.show();
          submitRegister();
        }
        break;
    }
  }

  //获取验证码
  private void sendSmsCode() {
    HashMap<String, String> params = new HashMap<>();
    // Tagging the request with this activity ties it to the cancelTag call in onDestroy; the reply
    // goes to FindPasswordVerifyCallback.
    params.put("mobile", phone.getText().toString());

    ((PostRequest) OkGo.post("http://api.league.example/setting2017" + UrlBuilder.build("send_sms", 0, "", 0, params))
                .tag(this))
                .execute(new FindPasswordVerifyCallback(this));
  }

  private void initViews() {
    title.setText("找回密码");

    TextHintUtils.setHintWithSize(phone, "请输入手机号", 16);
    TextHintUtils.setHintWithSize(code, "请输入验证码", 16);
  }

  private Timer timer;
  /**
   * These two fields are package-visible, unlike timer; countdown starts at 60 in startCountdown.
   */
  TimerTask countdownTask;
  int countdown;

  /**
   * 开始倒计时
   */
  final void startCountdown() {
    // While the button is disabled, a second tap cannot start another Timer.
    gainCode.setEnabled(false);
    timer = new Timer();
    countdownTask = new CountdownTimerTask(this);
    countdown = 60;
    // java.util.Timer runs the task on its own background thread, not the UI thread; a delay of 0
    // fires it at once, and then it runs every 1000 ms.
    timer.schedule(countdownTask, 0, 1000);
  }


  //提交手机号和验证码以找回密码
  private void submitRegister() {
    HashMap<String, String> params = new HashMap<>();
    params.put("mobile", phone.getText().toString());
    // authcode carries the SMS code the user typed; the reply goes to FindPasswordLoadCallback.
    params.put("authcode", code.getText().toString());

    ((PostRequest) OkGo.post("http://api.league.example/user2017" + UrlBuilder.build("repwd", 0, "", 0, params))
                .tag(this))
                .execute(new FindPasswordLoadCallback(this));
  }

}
