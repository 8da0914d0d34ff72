/*
 * Click handler for a VerificationCodeView. An input of exactly 8 characters shows the loading
 * dialog and submits it as the wechat_follow task; any other input shows a toast instead.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.welrozo.app.android.myview.VerificationCodeView;
import com.welrozo.app.android.utils.ToastUtils;

class MySignVerifyClickListener implements View.OnClickListener{
    final MySignActivity activity;
    final VerificationCodeView codeView;

    MySignVerifyClickListener(MySignActivity activity, VerificationCodeView codeView) {
        this.activity = activity;
        this.codeView = codeView;
    }

    @Override
    public void onClick(View v) {
        // getInputContent() is read once for each check and again for the submit, so all three
        // reads see the same typed code.
        if (!android.text.TextUtils.isEmpty(codeView.getInputContent())) {
            // For example, a 5-character code gets the "enter a correct code" toast, while an
            // empty field is caught one level up.
            if (codeView.getInputContent().length() == 8) {
                activity.loadingDialog.show();
                activity.submitCompleteTask("wechat_follow", codeView.getInputContent());
            } else {
                ToastUtils.show(activity,"请输入正确的验证码");
            }
        } else {
            ToastUtils.show(activity,"请输入验证码");
        }
    }
}
