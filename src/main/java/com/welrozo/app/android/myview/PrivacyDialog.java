/*
 * Plain dialog that shows the constructor's message in the dialog_privacy layout, with a close
 * text that dismisses it through DismissClickListener. The message is read only in onCreate, and a
 * null or empty message is shown as an empty string.
 */
package com.welrozo.app.android.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.welrozo.app.android.nfl.R;

public class PrivacyDialog extends Dialog {

    private String message;

    public PrivacyDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        ((TextView) findViewById(R.id.tv_msg)).setText(TextUtils.isEmpty(this.message) ? "" : this.message);
        ((TextView) findViewById(R.id.tv_close)).setOnClickListener(new DismissClickListener(this));
    }
}
