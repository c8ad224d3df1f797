/*
 * Draws one loaded image inside an inline box of fixed width and height. The inner drawable is
 * bounded to its own intrinsic size, and a matrix built from the box size and the mode maps it
 * into the box. Setting either the drawable or the mode rebuilds that matrix and requests a
 * redraw, and draw applies the matrix before drawing. Until an image is set, nothing is drawn.
 */
package com.bytedance.lynx.tasm.ui.imageloader;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InlineImageDrawable extends Drawable {

    private int width;
    private int height;

    private String mode;
    private Matrix matrix;
    private Drawable drawable;

    private void updateMatrix() {
        if (drawable != null) {
            // The same all-zero rect is passed as both border boxes, so the matrix adds no border
            // or padding inset inside the box.
            RectF borderBox = new RectF(0, 0, 0, 0);
            matrix = UIImageView.computeMatrix(drawable, width, height, borderBox, borderBox, this.mode);
            invalidateSelf();
        }
    }

    /** The loaded image, drawn at its own size through the mode's matrix. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        if (drawable != null) {
            // Bounds are the image's own pixel size, so only the matrix decides where the image
            // lands in the box and how it is scaled.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        updateMatrix();
    }

    public void setMode(String mode) {
        this.mode = mode;
        updateMatrix();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable != null) {
            // The matrix is concatenated with the canvas's current transform, so the image is
            // placed relative to wherever the text layout has positioned this drawable.
            canvas.concat(matrix);
            drawable.draw(canvas);
        }
    }

    public InlineImageDrawable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
