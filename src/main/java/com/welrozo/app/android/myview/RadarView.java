/*
 * Draws a radar chart from parallel arrays: titles sets the axis count, data gives the filled
 * shape, and titles2 and data2 add a second label line. onDraw draws grid rings, spokes, the data
 * area and labels around the centre, using polygon, x and y to turn an axis index and a radius
 * into points. Setters store the array and redraw; setRatio also remeasures.
 */
package com.welrozo.app.android.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Radar chart of a team's stats: one axis per title, values from 0 to 32 (32 minus the league
 * rank). Each axis is labelled with its title, the raw stat (titles2) and the rank (data2).
 * The view's height is its width divided by the ratio.
 */
public class RadarView extends View {
    private static final float MAX_VALUE = 32f;
    private static final int RINGS = 4;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Start empty, not null, so onDraw can read the lengths before any setter runs; passing null
     * to a setter makes onDraw fail.
     */
    private String[] titles = new String[0];
    private String[] titles2 = new String[0];
    private int[] data = new int[0];
    private int[] data2 = new int[0];
    private float ratio;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.LTGRAY);
        areaPaint.setColor(Color.argb(128, 30, 110, 220));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // The ratio changes the measured height, so a layout pass is needed, not only a redraw.
        requestLayout();
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
        invalidate();
    }

    public void setTitles2(String[] titles2) {
        this.titles2 = titles2;
        invalidate();
    }

    public void setData(int[] data) {
        this.data = data;
        invalidate();
    }

    public void setData2(int[] data2) {
        this.data2 = data2;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ratio 0, the default, keeps the size from super; e.g. width 600 with ratio 1.5 gives
        // height 400.
        if (ratio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width / ratio));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int axes = titles.length;
        // Fewer than three axes cannot form a polygon, so nothing is drawn.
        if (axes < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float lineHeight = textPaint.getTextSize() * 1.2f;
        float radius = Math.min(cx - 3 * lineHeight, cy - 2 * lineHeight);
        if (radius <= 0) {
            return;
        }
        for (int ring = 1; ring <= RINGS; ring++) {
            // Rings step by a quarter of the radius: 36.8, 73.6, 110.4 and 147.2 in the example
            // above.
            canvas.drawPath(polygon(cx, cy, radius * ring / RINGS, axes, null), linePaint);
        }
        for (int i = 0; i < axes; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, axes), y(cy, radius, i, axes), linePaint);
        }
        // The data shape is drawn only when data has a value for every axis; extra values are
        // ignored.
        if (data.length >= axes) {
            canvas.drawPath(polygon(cx, cy, radius, axes, data), areaPaint);
        }
        float labelRadius = radius + lineHeight * 1.5f;
        for (int i = 0; i < axes; i++) {
            float lx = x(cx, labelRadius, i, axes);
            // The title sits half a line above the label point and the second line half a line
            // below it.
            float ly = y(cy, labelRadius, i, axes) - lineHeight / 2;
            canvas.drawText(titles[i], lx, ly, textPaint);
            StringBuilder second = new StringBuilder();
            if (i < titles2.length) {
                second.append(titles2[i]);
            }
            if (i < data2.length) {
                second.append(" 第").append(data2[i]).append("名");
            }
            // trim drops the leading space when titles2 has no entry for this axis.
            canvas.drawText(second.toString().trim(), lx, ly + lineHeight, textPaint);
        }
    }

    /**
     * The regular polygon of the given radius, or with values the data shape scaled to it.
     */
    private Path polygon(float cx, float cy, float radius, int axes, int[] values) {
        Path path = new Path();
        for (int i = 0; i < axes; i++) {
            // Values are clamped to 0..32 and scaled, so 16 lands at half the radius and 40 at the
            // rim.
            float r = values == null ? radius : radius * Math.max(0, Math.min(values[i], MAX_VALUE)) / MAX_VALUE;
            float px = x(cx, r, i, axes);
            float py = y(cy, r, i, axes);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        path.close();
        return path;
    }

    private static float x(float cx, float r, int i, int axes) {
        // Axis 0 points straight up and later axes go clockwise, since x grows with sin and y
        // shrinks with cos.
        return cx + (float) (r * Math.sin(2 * Math.PI * i / axes));
    }

    private static float y(float cy, float r, int i, int axes) {
        return cy - (float) (r * Math.cos(2 * Math.PI * i / axes));
    }
}
