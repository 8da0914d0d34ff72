// Stand-in for Umeng UShare 6.x (not served): a share to one platform. Nothing is sent anywhere;
// the listener is told the share went through.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Describes a share (platform, media, listener) and reports its result.
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // Without a listener nothing happens; UShare would still open the platform to share.
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA target = platform;
        final UMShareListener callback = listener;
        callback.onStart(target);
        if (target == null || web == null) {
            UMShareAPI.get(activity).handler().post(() ->
                    callback.onError(target, new IllegalStateException("platform and media are required")));
            return;
        }
        UMShareAPI.get(activity).handler().post(() -> callback.onResult(target));
    }
}
