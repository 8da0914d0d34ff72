// Stand-in for GalleryFinal 1.4.x (not served): the image loader an app plugs into the gallery.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Loads gallery thumbnails; implemented by the app.
 */
public interface ImageLoader extends Serializable {

    void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable, int width, int height);

    void clearMemoryCache();
}
