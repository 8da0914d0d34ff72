// Stand-in for android-gif-drawable 1.2.x (see GifDrawable): the view that shows a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
