/*
 * Keeps the activity's inputNumber label equal to the length of the watched text and updates it on
 * every change; the before and after hooks are empty.
 */
package com.welrozo.app.android.ui;

import android.text.Editable;
import android.text.TextWatcher;

class EditInforPrizeTextWatcher implements TextWatcher {
    final EditInforPrizeActivity activity;

    EditInforPrizeTextWatcher(EditInforPrizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s != null && s.length() >= 0) {
            // Typing a fifth character sets the label to 5, and clearing the field sets it to 0.
            activity.inputNumber.setText(String.valueOf(s.length()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
