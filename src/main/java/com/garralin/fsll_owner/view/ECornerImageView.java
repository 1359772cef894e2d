/*
 * Clips every draw of the image to a rounded rectangle that fills the view, so the corners are cut
 * whatever image or scale type is set.
 */
package com.garralin.fsll_owner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view with rounded corners (8dp). */
public class ECornerImageView extends AppCompatImageView {
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public ECornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dp radius becomes pixels once here, at density 2.0 giving 16 pixels.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // Reset first, or each draw would add one more rectangle to the same path.
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
