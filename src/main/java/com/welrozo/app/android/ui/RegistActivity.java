/*
 * Phone registration screen: the code button checks the number with check_mobile, and the register
 * button posts the entered code to mobile_register, each only once its fields are non-empty and
 * with a loading dialog shown. Both of these requests and sendSms share one params map and are
 * tagged with the activity, so onDestroy cancels any still in flight. startCountdown disables the
 * code button and schedules a RegistRefreshTask every second with countdown set to 60.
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

public class RegistActivity extends BaseActivity {
  @BindView(R.id.back)
  RelativeLayout back;
  @BindView(android.support.v4.R.id.title)
  TextView title;
  @BindView(R.id.phone)
  EditText phone;
  @BindView(R.id.gainCode)
  Button gainCode;
  @BindView(R.id.code)
  EditText code;
  @BindView(R.id.regist)
  Button regist;
  Dialog loadingDialog;
  /**
   * Shared by every request, so entries persist: registerUser sends the mobile last stored by
   * checkMobile or sendSms along with the authcode.
   */
  private HashMap<String, String> params = new HashMap<>();
  /**
   * Set to 60 just before the countdown task is scheduled.
   */
  int countdown;
  private Timer timer;
  TimerTask countdownTask;

  @OnClick({R.id.back, R.id.gainCode, R.id.regist})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        onBackPressed();
        break;
      case R.id.gainCode:
        // An empty phone field only shows a toast, with no dialog and no request.
        if(phone.getText().toString().equals("")){
          ToastUtils.show(RegistActivity.this,"请填写手机号");
        }else{
          loadingDialog.show();
          checkMobile();
        }
        break;
      case R.id.regist:
        if(phone.getText().toString().equals("")){
          ToastUtils.show(RegistActivity.this,"请填写手机号");
        }else if(code.getText().toString().equals("")){
          ToastUtils.show(RegistActivity.this,"请填写验证码");
        }else {
          loadingDialog.show();
          registerUser();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_regist);
    ButterKnife.bind(this);
    loadingDialog = DialogUtils.createLoadingDialog(RegistActivity.this);
    setupViews();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    OkGo.getInstance().cancelTag(this);
    // Only a dialog that is still showing is dismissed, so it is not left attached to the
    // destroyed window.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  final void sendSms() {
    params.put("mobile", phone.getText().toString());
    String sendurl = UrlBuilder.build("send_sms", 0, "", 0, params);
    ((PostRequest) OkGo.post("http://data.sports-hub.example/setting2017" + sendurl).tag(this)).execute(new RegistCallback(this));
  }

  private void setupViews() {
    title.setText("注册");
    TextHintUtils.setHintWithSize(phone, "请输入手机号", 16);
    TextHintUtils.setHintWithSize(code, "请输入验证码", 16);
  }

  final void startCountdown() {
    gainCode.setEnabled(false);
    timer = new Timer();
    countdownTask = new RegistRefreshTask(this);
    // Set before scheduling because a zero delay can run the task at once on the timer thread.
    countdown = 60;
    // Runs immediately, then every 1000 ms.
    timer.schedule(countdownTask, 0, 1000);
  }

  private void registerUser() {
    params.put("authcode", code.getText().toString());
    String sendurl = UrlBuilder.build("mobile_register", 0, "", 0, params);
    ((PostRequest) OkGo.post("http://data.sports-hub.example/user2017" + sendurl).tag(this)).execute(new RegistSuccessCallback(this));
  }

  private void checkMobile() {
    params.put("mobile", phone.getText().toString());
    String sendurl = UrlBuilder.build("check_mobile", 0, "", 0, params);
    ((PostRequest) OkGo.post("http://data.sports-hub.example/user2017" + sendurl).tag(this)).execute(new RegistFailureCallback(this));
  }
}
