// Stand-in for GSYVideoPlayer 5.x/6.x (not served): the player events this app listens to.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Player events; url is the video's URL, objects the extra values given with it.
 */
public interface VideoAllCallBack {

    void onPrepared(String url, Object... objects);

    void onQuitFullscreen(String url, Object... objects);
}
