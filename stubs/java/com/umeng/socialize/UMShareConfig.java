// Stand-in for Umeng UShare 6.x (not served): the share/auth options this app sets.
package com.umeng.socialize;

/**
 * Options for UMShareAPI.
 */
public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /** Whether getPlatformInfo asks the user to authorize again each time. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        // Stored only; nothing reads it.
        needAuthOnGetUserInfo = need;
        return this;
    }
}
