// Stand-in for android-gif-drawable 1.2.x: the served AAR decodes through a native library that
// cannot load under Robolectric, the app's host here. Only the members this app calls: it shows the
// GIF's first frame, decoded by the platform.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {
    private int loopCount;

    public GifDrawable(Resources res, int id) throws IOException {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    /**
     * Ignored here: unlike the library, nothing animates.
     */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
