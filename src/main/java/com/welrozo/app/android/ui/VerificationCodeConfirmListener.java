/*
 * Checks the code typed into the VerificationCodeView before submitting the weibo_follow task with
 * it. An empty entry and an entry of any length other than eight each get their own toast and
 * submit nothing.
 */
package com.welrozo.app.android.ui;

import android.app.Dialog;
import android.view.View;

import com.welrozo.app.android.myview.VerificationCodeView;
import com.welrozo.app.android.utils.ToastUtils;

import android.text.TextUtils;

class VerificationCodeConfirmListener implements View.OnClickListener {
    final MySignActivity activity;
    final VerificationCodeView codeView;
    final Dialog dialog;

    VerificationCodeConfirmListener(MySignActivity activity, VerificationCodeView codeView, Dialog dialog) {
        this.activity = activity;
        this.codeView = codeView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!TextUtils.isEmpty(codeView.getInputContent())) {
            // For example, seven or nine characters are rejected, while exactly eight shows the
            // dialog and sends that text as the second argument to submitCompleteTask.
            if (codeView.getInputContent().length() == 8) {
                // The loading dialog shows before the submit starts; the reply dismisses it.
                dialog.show();
                activity.submitCompleteTask("weibo_follow", codeView.getInputContent());

            } else {
                ToastUtils.show(activity, "请输入正确的验证码");
            }

        } else {
            ToastUtils.show(activity, "请输入验证码");
        }
    }
}
