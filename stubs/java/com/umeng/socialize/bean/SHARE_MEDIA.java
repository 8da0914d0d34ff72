// Stand-in for Umeng UShare 6.x (not served): the platforms this app signs in with and shares to.
package com.umeng.socialize.bean;

/**
 * Social platforms.
 */
public enum SHARE_MEDIA {
    /**
     * Only three; UShare has many more.
     */
    QQ,
    WEIXIN,
    SINA
}
