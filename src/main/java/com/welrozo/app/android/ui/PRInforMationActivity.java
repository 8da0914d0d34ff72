/*
 * Finishes a registration. onCreate reads the mobile number, uid and auth code from the Intent,
 * then shows the masked number and the field hints. The complete button checks the three text
 * fields and then posts them together with the uid and auth code. RegisterResponseCallback handles
 * the server reply, and onDestroy cancels requests tagged with this activity and closes the
 * loading dialog.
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

public class PRInforMationActivity extends BaseActivity {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.phone)
    TextView phone;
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
    Dialog loadingDialog;
    private String mobile;
    private String authCode;
    private int uid;
    /**
     * Reused across submissions, so each submit overwrites the same five keys instead of adding
     * new ones.
     */
    private HashMap<String, String> params = new HashMap<>();


    private void submitRegister() {
        params.put("username", userName.getText().toString());
        params.put("password", Psw.getText().toString());
        params.put("re_password", rePsw.getText().toString());
        params.put("uid", String.valueOf(uid));
        // authCode is the authcode extra from the Intent and is sent under the name
        // callback_verify. The request is tagged with this activity so that onDestroy can cancel
        // it.
        params.put("callback_verify", authCode);
        ((PostRequest) OkGo.post("https://api.sports-app.example/user2017" + UrlBuilder.build("mobile_register_info", 0, "", 0, null))
                .tag(this).params(params)).execute(new RegisterResponseCallback(this));
    }

    @OnClick({R.id.back, R.id.complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.complete:
                // The checks run in this order and stop at the first failure with a toast: empty
                // name, empty password, password under 6 characters, empty confirmation,
                // confirmation under 6. For example, a 5-character password passes the second
                // check and stops at the third.
                if (userName.getText().toString().equals("")) {
                    ToastUtils.show(this, "请填写用户名");
                    return;
                } else if (Psw.getText().toString().equals("")) {
                    ToastUtils.show(this, "请填写密码");
                    return;
                } else if (Psw.getText().toString().length() < 6) {
                    ToastUtils.show(this, "密码为6-18位字母数字混合");
                    return;
                } else if (rePsw.getText().toString().equals("")) {
                    ToastUtils.show(this, "请确认密码");
                    return;
                } else if (rePsw.getText().toString().length() < 6) {
                    ToastUtils.show(this, "密码为6-18位字母数字混合");
                    return;
                } else {
                    loadingDialog.show();
                    submitRegister();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prinfor_mation);
        ButterKnife.bind(this);
        loadingDialog = DialogUtils.createLoadingDialog(this);
        mobile = getIntent().getStringExtra("mobile");
        // uid falls back to 0 when the extra is absent, and submitRegister sends it as text.
        uid = getIntent().getIntExtra("uid", 0);
        authCode = getIntent().getStringExtra("authcode");
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消以本页面为标签的请求
        OkGo.getInstance().cancelTag(this);
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    private void initViews() {
        title.setText("完善资料");
        // Masks digits 4-7, e.g. "13812345678" shows "138****5678". Needs at least 7 characters
        // and a non-null extra, or substring throws.
        phone.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
        TextHintUtils.setHintWithSize(userName, "设置后不可修改", 16);
        TextHintUtils.setHintWithSize(Psw, "请设置登录密码", 16);
        TextHintUtils.setHintWithSize(rePsw, "请再次输入密码", 16);
    }
}
