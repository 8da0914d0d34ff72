// Stand-in for GSYVideoPlayer 5.x/6.x GSYVideoOptionBuilder (not served): only the members this
// app calls; build() hands the options to the player.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Collects a player's URL, thumbnail, listeners and options and applies them in build().
 */
public class GSYVideoOptionBuilder {

    private View thumbImageView;
    private String url;
    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private boolean isTouchWiget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private boolean cacheWithPlay;
    private boolean looping;
    private boolean hideKey = true;

    public GSYVideoOptionBuilder setThumbImageView(View view) {
        thumbImageView = view;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
        return this;
    }

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public GSYVideoOptionBuilder setHideKey(boolean hideKey) {
        this.hideKey = hideKey;
        return this;
    }

    /** Applies everything to the player. */
    public void build(StandardGSYVideoPlayer player) {
        player.setThumbImageView(thumbImageView);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setLockClickListener(lockClickListener);
        player.setIsTouchWiget(isTouchWiget);
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setShowFullAnimation(showFullAnimation);
        player.setNeedLockFull(needLockFull);
        player.setLooping(looping);
        player.setHideKey(hideKey);
        player.setUp(url, cacheWithPlay, null);
    }
}
