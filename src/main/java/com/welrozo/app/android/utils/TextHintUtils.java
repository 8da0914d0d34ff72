/*
 * Sets an EditText hint drawn at a given absolute size, separate from the size of the text typed
 * into the field.
 */
package com.welrozo.app.android.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

public class TextHintUtils {
    /**
     * @param editText 要填入hint文字的 editText
     * @param Hint     要填入hint的文字
     * @param size     文字大小
     */
    public static void setHintWithSize(EditText editText, String Hint, int size) {
        SpannableString ss = new SpannableString(Hint);//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true);//设置字体大小 true表示单位是sp
        // The span runs from 0 to the hint's length, so every character of the hint takes the
        // given size.
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }
}
