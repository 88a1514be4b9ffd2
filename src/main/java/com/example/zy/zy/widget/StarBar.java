/*
 * Draws five stars side by side, each a grey ten-point path. For each star, the fraction covered
 * by the mark is painted amber by clipping a second draw of the same path. setStarMark clamps the
 * mark to 0..5, optionally rounds it, and redraws the view.
 */
package com.example.zy.zy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Five stars in a row, filled from the left up to the mark (0..5). */
public class StarBar extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starMark;
    private boolean integerMark;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** When true, marks are rounded to whole stars. */
    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarMark(float mark) {
        mark = Math.max(0, Math.min(COUNT, mark));
        // Math.round rounds halves up, so 2.5 becomes 3 when integer marks are on.
        starMark = integerMark ? Math.round(mark) : mark;
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The star cell is the smaller of the inner height and a fifth of the inner width, so all
        // five fit; a 300×50 inner area gives min(50, 60) = 50.
        float size = Math.min(getHeight() - getPaddingTop() - getPaddingBottom(),
                (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COUNT);
        if (size <= 0) return;
        // The radius is 45% of the cell, leaving a small gap between neighbouring stars.
        float r = size * 0.45f, cy = getPaddingTop() + size / 2;
        for (int i = 0; i < COUNT; i++) {
            float cx = getPaddingLeft() + size * i + size / 2;
            star.reset();
            for (int p = 0; p < 10; p++) {
                // Ten vertices, 36 degrees apart, alternate between the outer radius and a 40%
                // inner radius, starting straight up at -90 degrees.
                double a = Math.PI * p / 5 - Math.PI / 2;
                float rr = p % 2 == 0 ? r : r * 0.4f;
                float x = cx + (float) (rr * Math.cos(a)), y = cy + (float) (rr * Math.sin(a));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            // The share of star i to fill: a mark of 3.4 gives 1 for stars 0 to 2, 0.4 for star 3
            // and 0 for star 4.
            float fill = Math.max(0, Math.min(1, starMark - i));
            if (fill > 0) {
                int save = canvas.save();
                // Clips to the left part of the star's bounding square, fill×2r wide, so a partial
                // star fills from the left.
                canvas.clipRect(cx - r, cy - r, cx - r + 2 * r * fill, cy + r);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
                canvas.restoreToCount(save);
            }
        }
    }
}
