// Stand-in for StickyItemDecoration (oubowu, not served): only the members this app calls.
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds the sticky header layout drawn over a RecyclerView; StickyItemDecoration shows it, moves
 * it and asks the DataCallback to fill it with the current section header's data.
 */
public class StickyHeadContainer extends FrameLayout {

    /** Fills the header views from the section header at the given adapter position. */
    public interface DataCallback {
        void onDataChange(int pos);
    }

    private DataCallback dataCallback;
    private int boundPosition = -1;

    public StickyHeadContainer(Context context) {
        this(context, null);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
        boundPosition = -1;
    }

    /** Shows the header for the section header at pos, offset upwards by offset pixels. */
    void show(int pos, int offset) {
        if (pos != boundPosition) {
            boundPosition = pos;
            if (dataCallback != null) {
                dataCallback.onDataChange(pos);
            }
        }
        setTranslationY(offset);
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    void hide() {
        boundPosition = -1;
        setTranslationY(0);
        if (getVisibility() != INVISIBLE) {
            setVisibility(INVISIBLE);
        }
    }
}
