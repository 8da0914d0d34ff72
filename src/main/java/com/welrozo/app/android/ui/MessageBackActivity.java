/*
 * Feedback form screen. A commit click checks that the text is non-empty and at least 6 characters
 * long, then shows a loading dialog and sends a GET request. The request carries the text, the
 * optional email and, when the user is logged in, the stored user id and name.
 * MessageBackFeedbackCallback receives the reply with this activity; back simply delegates to
 * onBackPressed.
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

import com.lzy.okgo.OkGo;
import com.umeng.analytics.MobclickAgent;

import com.welrozo.app.android.utils.DialogUtils;
import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.TextHintUtils;
import com.welrozo.app.android.utils.ToastUtils;
import com.welrozo.app.android.utils.UrlBuilder;

import java.util.HashMap;

public class MessageBackActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.story)
    EditText story;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.commit)
    Button commit;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_back);
        ButterKnife.bind(this);
        title.setText("意见反馈");
        loadingDialog = DialogUtils.createLoadingDialog(this);
        TextHintUtils.setHintWithSize(story, "请输入反馈内容(不低于6个字)", 16);
        TextHintUtils.setHintWithSize(email, "(选填)", 16);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the window goes away avoids a
        // leaked-window error.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an analytics event each time the screen comes to the front.
        MobclickAgent.onEvent(this, "feedback");
    }

    @OnClick({R.id.back, R.id.commit,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.commit:
                // The empty check runs first so blank input gets its own message; "abc" passes it
                // and then fails the length check because 3 < 6. length counts UTF-16 units, so
                // six Chinese characters count as 6.
                if (story.getText().toString().equals("")) {
                    ToastUtils.show(MessageBackActivity.this, "请输入反馈内容");
                } else if (story.getText().toString().length() < 6) {
                    ToastUtils.show(MessageBackActivity.this, "入反馈内容不低于6个字");
                } else {
                    loadingDialog.show();
                    submitFeedback();
                }
                break;
        }
    }

    private void submitFeedback() {
        HashMap<String, String> params = new HashMap<>();
        params.put("content", story.getText().toString());
        params.put("email", email.getText().toString().equals("") ? "" : email.getText().toString());
        if (SpUtils.getBoolean("isLogin", false)) {//登陆
            // uid falls back to 0 and username to an empty string when the stored values are
            // missing.
            params.put("uid", String.valueOf(SpUtils.getInt("uid", 0)));
            params.put("username", SpUtils.getString("userN", ""));
        } else {
            // Logged-out users still send both keys, with empty values.
            params.put("uid", "");
            params.put("username", "");
        }
        String url = "http://api.sports.example/setting2017" +
                UrlBuilder.build("feedback", 0, "", 0, params);
        OkGo.get(url).execute(new MessageBackFeedbackCallback(this));
    }
}
