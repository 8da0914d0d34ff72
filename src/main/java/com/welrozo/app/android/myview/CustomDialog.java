/*
 * Two-button dialog whose title, confirm text and cancel text are stored by setters and copied
 * onto the inflated layout in onCreate. After that, the title and both buttons get click handlers
 * that call back through the matching listener field. Those handlers read the package-visible
 * fields at click time, so a listener set after showing still works. Texts set after onCreate are
 * not applied. Touching outside the dialog cancels it.
 */
package com.welrozo.app.android.myview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.welrozo.app.android.nfl.R;

public class CustomDialog extends Dialog {

    CancelListener cancelListener;

    ConfirmListener confirmListener;
    private Button btnCancel;
    private String cancelText;
    private Button btnConfirm;
    private String confirmText;
    private String titleText;
    private TextView tvTitle;
    TitleListener titleListener;

    public CustomDialog(Context context) {
        super(context, R.style.dialog2);
    }

    private void bindClicks() {
        btnConfirm.setOnClickListener(new ConfirmClickListener(this));
        btnCancel.setOnClickListener(new CancelClickListener(this));
        tvTitle.setOnClickListener(new TitleClickListener(this));
    }

    private void findViews() {
        btnConfirm = (Button) findViewById(R.id.confirm_btn);
        btnCancel = (Button) findViewById(R.id.cancel_btn);
        // The title view is looked up with an id from the support library's R class, not the app's
        // own R.
        tvTitle = ((TextView) findViewById(android.support.v4.R.id.title));
    }

    /**
     * A null text keeps any earlier text, but the listener is always replaced, so a null listener
     * removes it.
     */
    public void setCancel(String s, CancelListener cancellistener) {
        if(s != null) {
            cancelText = s;
        }
        cancelListener = cancellistener;
    }

    public void setTitleListener(TitleListener titleListener){
        this.titleListener = titleListener;
    }

    public void setConfirm(String s, ConfirmListener confirmlistener) {
        if(s != null) {
            confirmText = s;
        }
        confirmListener = confirmlistener;
    }

    /**
     * Only non-null texts are written; unset ones keep what the layout defines.
     */
    private void applyTexts() {
        if(titleText != null) {
            tvTitle.setText(titleText);
        }
        if(confirmText != null) {
            btnConfirm.setText(confirmText);
        }
        if(cancelText != null) {
            btnCancel.setText(cancelText);
        }
    }

    public void setDialogTitle(String s) {
        titleText = s;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.customdialog3);
        setCanceledOnTouchOutside(true);
        findViews();
        applyTexts();
        bindClicks();
    }

    public static interface ConfirmListener {
        public abstract void onConfirm();
    }

    public static interface CancelListener {
        public abstract void onCancel();
    }

    public static interface TitleListener{
        public abstract void onTitleClick();
    }
}
