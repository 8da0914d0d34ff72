/*
 * Screen for changing a user's password. onCreate inflates the layout, binds the views and sets
 * the title and field hints. The click handler either goes back or validates the three password
 * fields. Only when every check passes does submitPassword post the old, new and repeated password
 * with the stored user id, handing the reply to ChangePasswordCallback built with this activity.
 */
package com.welrozo.app.android.ui;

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
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.TextHintUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(android.support.v4.R.id.title)
    TextView title;
    @BindView(R.id.newPsw)
    EditText newPsw;
    @BindView(R.id.rePsw)
    EditText rePsw;
    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.complete)
    Button complete;
    /**
     * Psw holds the current password, while newPsw and rePsw hold the new password and its repeat.
     */
    @BindView(R.id.Psw)
    EditText Psw;

    private void submitPassword() {
        HashMap params = new HashMap<>();
        // When no id is stored, getInt returns its default, so the request sends "0" as the uid.
        params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
        params.put("old_password", Psw.getText().toString());
        params.put("password", newPsw.getText().toString());
        params.put("re_password", rePsw.getText().toString());
        String URL = "https://api.sports.example/user2017";
        String url = URL + UrlBuilder.build("update_pwd", 0, "", 0, null);
        // The request runs asynchronously, so the server reply is handled by the callback, not by
        // this method.
        OkGo.post(url).params(params)
                .execute(new ChangePasswordCallback(this));
    }

    private void initHints() {
        title.setText("修改密码");
        TextHintUtils.setHintWithSize(newPsw, "请输入新密码", 16);
        TextHintUtils.setHintWithSize(Psw, "请输入原密码", 16);
        TextHintUtils.setHintWithSize(rePsw, "请再次输入新密码", 16);

    }

    @OnClick({R.id.back, R.id.complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.complete:
                String pattern = newPsw.getText().toString();
                // Both patterns are checked with matches(), which tests the whole string. So
                // "123456" matches p1 and "abcdef" matches p2, and both are rejected below, while
                // "abc123" matches neither and passes. An empty string matches both, but empty
                // input is caught earlier.
                Pattern p1 = Pattern.compile("[0-9]*");
                Pattern p2 = Pattern.compile("[a-zA-Z]*");
                Matcher p1matcher = p1.matcher(pattern);
                Matcher p2matcher = p2.matcher(pattern);
               // Checks run in this order, and the first failure shows its toast and stops. Only
               // the final branch submits.
               if(Psw.getText().toString().equals("")) {
                   ToastUtils.show(this, "请输入原密码");
               }else if(newPsw.getText().toString().equals("")) {
                    ToastUtils.show(this, "请输入新密码");
                }else if(newPsw.getText().toString().length() < 6) {
                    ToastUtils.show(this, "密码为6-18位字母数字混合");

                } else if(rePsw.getText().toString().equals("")) {
                    ToastUtils.show(this, "请确认新密码");
                } else if(rePsw.getText().toString().length() < 6) {
                ToastUtils.show(this, "密码为6-18位字母数字混合");

            }else if (p1matcher.matches()) {
                    ToastUtils.show(this, "密码为6-18位字母数字混合");

                }else if(p2matcher.matches()) {
                   ToastUtils.show(this, "密码为6-18位字母数字混合");

               }else {
                    submitPassword();
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must follow setContentView so the annotated views exist, and initHints must
        // follow binding or its fields would still be null.
        ButterKnife.bind(this);
        initHints();
    }
}
