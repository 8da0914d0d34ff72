/*
 * Toggles whether the login screen's Psw field shows its text, following the checked state of a
 * checkable button.
 */
package com.welrozo.app.android.ui;

import android.text.InputType;
import android.widget.CompoundButton;

class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
  final LoginActivity activity;

  PasswordVisibilityListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      // Checked sets the visible-password variation; unchecked restores masked text input.
      activity.Psw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
    } else {
      activity.Psw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
  }
}
