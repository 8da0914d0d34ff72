// Stand-in for Umeng UShare 6.x (not served): an image given by URL.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * Image attached to a share.
 */
public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
