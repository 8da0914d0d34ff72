/*
 * Builds eight one-character EditText boxes in a horizontal row of equal widths. NextBoxWatcher
 * moves focus forward when a box gets a character, onDeleteKey clears boxes from the end, and
 * getInputContent joins the boxes for the caller.
 */
package com.welrozo.app.android.myview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Row of single-character boxes for an 8-character code. Typing moves on to the next box; the
 * delete key (DeleteKeyListener) clears the last filled box.
 */
public class VerificationCodeView extends LinearLayout {
    private static final int CODE_LENGTH = 8;

    private final EditText[] boxes = new EditText[CODE_LENGTH];

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            // The length filter keeps each box to at most one character.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setOnKeyListener(new DeleteKeyListener(this));
            box.addTextChangedListener(new NextBoxWatcher(i));
            boxes[i] = box;
            // Width 0 with weight 1 splits the row evenly among the eight boxes.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /**
     * The characters of all boxes in order.
     */
    public String getInputContent() {
        StringBuilder content = new StringBuilder();
        for (EditText box : boxes) {
            // Empty boxes add nothing, so an unfinished code is shorter than eight; e.g. boxes 1
            // and 2 followed by six empty ones give "12".
            content.append(box.getText());
        }
        return content.toString();
    }

    void onDeleteKey() {
        // Scans from the last box back and clears the last filled one, whichever box has focus;
        // with every box empty nothing happens.
        for (int i = CODE_LENGTH - 1; i >= 0; i--) {
            if (boxes[i].length() > 0) {
                boxes[i].setText("");
                boxes[i].requestFocus();
                return;
            }
        }
    }

    private class NextBoxWatcher implements TextWatcher {
        private final int index;

        NextBoxWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clearing a box gives length 0 and so moves no focus; the last box, index 7, has no
            // next box.
            if (s.length() > 0 && index + 1 < CODE_LENGTH) {
                boxes[index + 1].requestFocus();
            }
        }
    }
}
