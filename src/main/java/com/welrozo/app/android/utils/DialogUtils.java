package com.welrozo.app.android.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Loading dialog and dp/px conversions.
 */
public class DialogUtils {

    /**
     * A spinner on a transparent window. The caller shows and dismisses it; outside touches do
     * not close it, the back key does.
     */
    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the spinner visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    public static int dp2px(Context context, float dp) {
        // density is the dp scale: at 3.0, 16dp gives 48px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Used for tab widths: a share of the screen width in px, given back in dp.
     */
    public static int px2dp(Context context, float px) {
        // At density 3.0, a width of 1080px gives 360dp, rounded to the nearest whole dp.
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
