package com.welrozo.app.android.myview;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Radio button that a second tap un-checks. The RadioGroup still reports the change with this
 * button's id, and isChecked() then tells the listener that it was switched off.
 */
public class ToggleableRadioButton extends AppCompatRadioButton {

    public ToggleableRadioButton(Context context) {
        super(context);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToggleableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void toggle() {
        // After an un-check the group can still hold this button's id; clearCheck() resets that
        // before the button is checked again.
        if (!isChecked() && getParent() instanceof RadioGroup
                && ((RadioGroup) getParent()).getCheckedRadioButtonId() == getId()) {
            ((RadioGroup) getParent()).clearCheck();
        }
        // Flips either way, so a tap on a checked button unchecks it, which a plain radio button
        // would not allow.
        setChecked(!isChecked());
    }
}
