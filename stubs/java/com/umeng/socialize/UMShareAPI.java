// Stand-in for Umeng UShare 6.x (not served): only the members this app calls. There is no
// platform app behind it: a profile set with setProfile is what a platform sign-in returns.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Answers getPlatformInfo with the profile registered for the platform (onComplete), or onCancel
 * when none is registered; results arrive asynchronously on the main thread.
 */
public class UMShareAPI {

    private static UMShareAPI instance;
    private static final Map<SHARE_MEDIA, Map<String, String>> PROFILES = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Sets (or with null removes) the profile a sign-in on the platform yields, e.g. keys uid, name, iconurl. */
    public static synchronized void setProfile(SHARE_MEDIA platform, Map<String, String> profile) {
        if (profile == null) {
            PROFILES.remove(platform);
        } else {
            PROFILES.put(platform, new HashMap<>(profile));
        }
    }

    /**
     * Stored but never read here, unlike UShare, where it changes what getPlatformInfo asks for.
     */
    public void setShareConfig(UMShareConfig config) {
        this.config = config == null ? new UMShareConfig() : config;
    }

    /**
     * The activity is ignored and no platform app opens, unlike UShare.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final Map<String, String> profile;
        synchronized (UMShareAPI.class) {
            Map<String, String> stored = PROFILES.get(platform);
            profile = stored == null ? null : new HashMap<>(stored);
        }
        listener.onStart(platform);
        handler.post(() -> {
            if (profile != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
            } else {
                listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
            }
        });
    }

    /** Platform apps answer through here; without them there is nothing to forward. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Drops results not yet delivered. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    Handler handler() {
        return handler;
    }
}
