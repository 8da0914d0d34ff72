package com.welrozo.app.android.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Team logos from the app assets: logo id "7" reads "7.png", "7w" its white variant.
 */
public class ImageLoader {

    /**
     * Decodes on the calling thread. A missing file leaves the view empty.
     */
    public static void loadTeamLogo(Context context, ImageView view, String logoId) {
        // try-with-resources closes the asset stream on both the success and the failure path.
        try (InputStream in = context.getAssets().open(logoId + ".png")) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            // The view is cleared so that an image set earlier does not stay in place of the
            // missing logo.
            view.setImageDrawable(null);
        }
    }
}
