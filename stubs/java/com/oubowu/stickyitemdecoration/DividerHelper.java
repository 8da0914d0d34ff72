// Stand-in for StickyItemDecoration (oubowu, not served): draws a divider drawable under a row.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Divider drawing helper for item decorations.
 */
public class DividerHelper {

    /** Draws the divider across the child's width, just below its bottom margin. */
    public static void drawBottom(Canvas c, Drawable divider, View child, ViewGroup.MarginLayoutParams params) {
        int left = child.getLeft() - params.leftMargin;
        int right = child.getRight() + params.rightMargin;
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
        divider.draw(c);
    }
}
