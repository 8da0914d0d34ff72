package com.welrozo.app.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import cn.finalteam.galleryfinal.ImageLoader;

/**
 * Shows the photo picker's local images with Glide, sized to the requested thumbnail.
 */
public class GalleryImageLoader implements ImageLoader {
    /**
     * Kept for clearMemoryCache; not serialized with the loader.
     */
    private transient Context appContext;

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height) {
        // The application context is kept so this field holds no activity alive. clearMemoryCache
        // does nothing until an image has been shown.
        appContext = activity.getApplicationContext();
        // override makes Glide decode at the thumbnail size instead of the full photo.
        Glide.with(activity).load(new File(path)).placeholder(defaultDrawable).error(defaultDrawable)
                .override(width, height).centerCrop().into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        if (appContext != null) {
            Glide.get(appContext).clearMemory();
        }
    }
}
