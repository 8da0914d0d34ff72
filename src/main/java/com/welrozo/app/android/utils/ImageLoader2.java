package com.welrozo.app.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Loads network images with Glide; a grey placeholder stands until the image arrives or when
 * the URL is empty.
 */
public class ImageLoader2 {

    public static void loadImage(Context context, String url, ImageView view) {
        // A new placeholder drawable is made on each call.
        Glide.with(context).load(url).placeholder(new ColorDrawable(Color.LTGRAY)).into(view);
    }

    /**
     * Round avatar. An empty URL (signed-out user) shows the placeholder.
     */
    public static void loadAvatar(Context context, String url, final ImageView view) {
        final Context appContext = context.getApplicationContext();
        // asBitmap makes setResource receive a Bitmap that can be rounded, instead of a Drawable.
        Glide.with(context).load(url).asBitmap().placeholder(new ColorDrawable(Color.LTGRAY))
                .into(new BitmapImageViewTarget(view) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable round = RoundedBitmapDrawableFactory.create(appContext.getResources(), resource);
                        round.setCircular(true);
                        // The round drawable is set directly, in place of the raw bitmap the base
                        // target would set.
                        view.setImageDrawable(round);
                    }
                });
    }
}
