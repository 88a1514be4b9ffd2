/*
 * Clips the normal ImageView drawing to a circle centred in the view whose diameter is the view's
 * smaller side; a 200×120 view gets radius 60 at (100, 60).
 */
package com.example.zy.zy.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView whose picture is clipped to the largest centred circle (avatars). */
public class ShapedImageView extends ImageView {
    private final Path circle = new Path();

    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so a size change takes effect without extra hooks.
        circle.reset();
        circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        // Restoring removes the clip, so later drawing on the same canvas is not clipped.
        canvas.restoreToCount(save);
    }
}
