// Stand-in for GSYVideoPlayer 5.x/6.x (not served): a VideoAllCallBack with empty methods.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Base for listeners that override only some events.
 */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }
}
