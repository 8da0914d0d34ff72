/*
 * Second step of a password reset: the screen reads a user id and a verification value from its
 * launch intent, then collects a new password and its confirmation. Tapping complete checks that
 * both fields are filled, shows a loading dialog and posts the id, the verification value and both
 * passwords to the server. The request is tagged with the activity so that onDestroy can cancel it
 * and dismiss a dialog left showing. The response goes to FindPswResetCallback, which receives
 * this activity.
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

/**
 * 新设置密码
 */
public class FindPswTwoActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.newPsw)
    EditText newPsw;
    @BindView(R.id.rePsw)
    EditText rePsw;
    @BindView(R.id.complete)
    Button complete;

    /**
     * Created once in onCreate and shown just before each submit, so it must exist before any
     * click can reach submitNewPassword.
     */
    Dialog loadingDialog;

    private String callbackVerify;
    /**
     * Falls back to 0 when the launching intent carries no "uid" extra; callbackVerify is null in
     * that case.
     */
    private int uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_psw_two);
        // Binding has to come before any use of the annotated views, such as the title and hint
        // calls below.
        ButterKnife.bind(this);
        loadingDialog = DialogUtils.createLoadingDialog(this);

        uid = getIntent().getIntExtra("uid", 0);
        callbackVerify = getIntent().getStringExtra("callback_verify");

        title.setText("找回密码");

        TextHintUtils.setHintWithSize(newPsw, "请输入新密码", 16);
        TextHintUtils.setHintWithSize(rePsw, "请输入确认密码", 16);
    }

    @OnClick({R.id.back, R.id.complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();

                break;
            case R.id.complete:
                // Only an empty string is rejected, so a field holding just spaces passes. When
                // both fields are empty, only the first toast is shown. The two entries are never
                // compared here; both are sent to the server as they are.
                if (newPsw.getText().toString().equals("")) {
                    ToastUtils.show(this, "请输入新密码");
                } else if (rePsw.getText().toString().equals("")) {
                    ToastUtils.show(this, "请输入确认密码");
                } else {
                    loadingDialog.show();
                    submitNewPassword();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels any reset request still tagged with this activity, so it does not keep running
        // after the screen is gone.
        OkGo.getInstance().cancelTag(this);
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    //提交重置密码数据
    private void submitNewPassword() {
        // Keys match the server's form fields, and uid is sent as its decimal text, so uid 42
        // becomes "42".
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", String.valueOf(uid));
        params.put("callback_verify", callbackVerify);
        params.put("password", newPsw.getText().toString());
        params.put("re_password", rePsw.getText().toString());

        ((PostRequest) OkGo.post("https://api.league.example/user2017" + UrlBuilder.build("repwd_new", 0, "", 0, null))
                .tag(this).params(params))
                .execute(new FindPswResetCallback(this));

    }
}
