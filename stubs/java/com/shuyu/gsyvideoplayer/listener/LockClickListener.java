// Stand-in for GSYVideoPlayer 5.x/6.x (not served).
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the full-screen lock button toggles.
 */
public interface LockClickListener {

    void onClick(View view, boolean lock);
}
