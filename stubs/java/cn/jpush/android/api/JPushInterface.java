// Stand-in for the JPush Android client (not served): only the members this app calls; keeps
// the push on/off state in the app's preferences.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Switches push delivery on and off.
 */
public class JPushInterface {

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_STOPPED = "push_stopped";

    public static void stopPush(Context context) {
        setStopped(context, true);
    }

    public static void resumePush(Context context) {
        setStopped(context, false);
    }

    /**
     * Stores a flag only; JPush itself halts delivery.
     */
    private static void setStopped(Context context, boolean stopped) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(KEY_STOPPED, stopped).apply();
    }
}
