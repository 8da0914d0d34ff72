/*
 * Dialog that shows a message in the dialog_update layout, with a close icon and an update text.
 * onCreate sets a custom window background and fills the message, using an empty string for a null
 * or empty message. The close icon is wired to CloseClickListener, which dismisses the dialog. The
 * update text is wired to UpdateClickListener, which reads listener at click time, so
 * setUpdateListener works before or after showing. The update click does not dismiss the dialog.
 */
package com.welrozo.app.android.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.app.android.nfl.R;

public class UpdateDialog extends Dialog {

    private String message;
    UpdateListener listener;

    public UpdateDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    public void setUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        Window dialogWindow = getWindow();
        if(dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(R.drawable.bg_dialog_update);
        }
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new CloseClickListener(this));
        ((TextView) findViewById(R.id.tv_msg)).setText(TextUtils.isEmpty(this.message) ? "" : this.message);
        ((TextView) findViewById(R.id.tv_update)).setOnClickListener(new UpdateClickListener(this));
    }

    public static interface UpdateListener {
        public abstract void onUpdate(View view);
    }
}
