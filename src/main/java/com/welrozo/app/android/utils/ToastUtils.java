package com.welrozo.app.android.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. Callers often pass fragment.getActivity(), so a null context shows nothing.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        if (context == null) {
            return;
        }
        // The application context keeps a toast from holding a finishing activity.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
