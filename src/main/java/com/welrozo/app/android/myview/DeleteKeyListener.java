/*
 * Reports the delete key to a VerificationCodeView. Only the key-down of KEYCODE_DEL calls
 * onDeleteKey and is consumed, so each press fires once. Key-up and every other key return false
 * and keep their normal handling.
 */
package com.welrozo.app.android.myview;

import android.view.KeyEvent;
import android.view.View;

class DeleteKeyListener implements android.view.View.OnKeyListener {

    final VerificationCodeView codeView;

    DeleteKeyListener(VerificationCodeView view) {
        codeView = view;

    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if(keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            codeView.onDeleteKey();
            return true;
        } else {
            return false;
        }
    }
}
