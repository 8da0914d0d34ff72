// Stand-in for GalleryFinal 1.4.x (not served): only the members this app calls; picking goes
// through the system image picker (PhotoSelectActivity).
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * Holds the configuration and starts single-image selection; the result reaches the callback.
 */
public class GalleryFinal {

    /** Receives the picked photos, or the reason why there are none. */
    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    private static CoreConfig coreConfig;
    private static int requestCode;
    private static OnHanlderResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    /** Opens the picker for one image. */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        if (coreConfig == null || coreConfig.getContext() == null) {
            if (callback != null) {
                callback.onHanlderFailure(requestCode, "GalleryFinal is not initialized");
            }
            return;
        }
        GalleryFinal.requestCode = requestCode;
        GalleryFinal.callback = callback;
        Context context = coreConfig.getContext();
        Intent intent = new Intent(context, PhotoSelectActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static void deliverSuccess(List<PhotoInfo> photos) {
        OnHanlderResultCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onHanlderSuccess(requestCode, photos);
        }
    }

    static void deliverFailure(String message) {
        OnHanlderResultCallback cb = callback;
        callback = null;
        if (cb != null) {
            cb.onHanlderFailure(requestCode, message);
        }
    }
}
