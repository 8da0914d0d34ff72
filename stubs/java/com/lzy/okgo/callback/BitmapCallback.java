// Stand-in for OkGo 3.0.x (not served): decodes the body into a Bitmap.
package com.lzy.okgo.callback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Callback whose result is the decoded image.
 */
public abstract class BitmapCallback extends AbsCallback<Bitmap> {

    @Override
    public Bitmap convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("empty body");
        }
        Bitmap bitmap = BitmapFactory.decodeStream(body.byteStream());
        if (bitmap == null) {
            throw new IOException("body is not an image");
        }
        return bitmap;
    }
}
