package com.welrozo.app.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed access to the one app-wide preferences file (login state, uid, tokens, settings switches).
 * App.onCreate must call init before any other method.
 */
public class SpUtils {
    private static final String FILE_NAME = "app_config";

    /**
     * This is null until init runs, and every other method throws NullPointerException before
     * then.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a Boolean or Integer under its own type and anything else as its text.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            // Types other than Boolean and Integer are stored as text: 5L is stored as "5", which
            // reads back only through a String default.
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // A null value goes to putString with null, which SharedPreferences treats as removing
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but the new value is readable through get at
        // once.
        editor.apply();
    }

    /**
     * Reads the value with the type of the default: get("uid", 0) gives an Integer,
     * get("isLogin", false) a Boolean, get("call", "") a String.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object value;
        if (defaultValue instanceof Boolean) {
            value = preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = preferences.getInt(key, (Integer) defaultValue);
        } else {
            // A null default reads a String. A default of any other type, such as a Long, throws
            // ClassCastException at this cast.
            value = preferences.getString(key, (String) defaultValue);
        }
        // The cast is unchecked: a key stored with one type and read with another default type
        // fails inside SharedPreferences or at the caller.
        return (T) value;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Removes every stored value, as on logout.
     */
    public static void clear() {
        // Everything in the file is removed, the settings switches too.
        preferences.edit().clear().apply();
    }
}
