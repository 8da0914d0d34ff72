// Stand-in for Umeng UShare 6.x (not served): result of a platform sign-in / profile request.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Receives the outcome of UMShareAPI.getPlatformInfo.
 */
public interface UMAuthListener {

    int ACTION_GET_PROFILE = 2;

    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
