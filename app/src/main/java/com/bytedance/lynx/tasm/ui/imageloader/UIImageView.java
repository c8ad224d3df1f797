package com.bytedance.lynx.tasm.ui.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The view of an image element: draws the loaded image over its whole size, clipped to the border
 * radius path when one is set.
 */
public class UIImageView extends View {
    protected Path radius;
    protected Drawable imageDrawable;

    public UIImageView(Context context) {
        super(context);
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageDrawable = bitmap == null ? null : new BitmapDrawable(getResources(), bitmap);
        if (imageDrawable != null) {
            imageDrawable.setBounds(0, 0, getWidth(), getHeight());
        }
        invalidate();
    }

    /**
     * The matrix that puts a drawable of its own size into a width x height box by mode:
     * "aspectFit" (whole image, centred), "aspectFill" (box covered, centred), "center" (own size,
     * centred); anything else stretches it to the box. The two boxes are the border and padding
     * insets (left, top as offset).
     */
    public static Matrix computeMatrix(Drawable drawable, int width, int height, RectF borderBox, RectF paddingBox,
            String mode) {
        Matrix matrix = new Matrix();
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        float boxWidth = width - borderBox.left - borderBox.right - paddingBox.left - paddingBox.right;
        float boxHeight = height - borderBox.top - borderBox.bottom - paddingBox.top - paddingBox.bottom;
        if (dw <= 0 || dh <= 0 || boxWidth <= 0 || boxHeight <= 0) {
            return matrix;
        }
        float sx = boxWidth / dw;
        float sy = boxHeight / dh;
        if ("aspectFit".equals(mode)) {
            sx = sy = Math.min(sx, sy);
        } else if ("aspectFill".equals(mode)) {
            sx = sy = Math.max(sx, sy);
        } else if ("center".equals(mode)) {
            sx = sy = 1f;
        }
        matrix.setScale(sx, sy);
        matrix.postTranslate(borderBox.left + paddingBox.left + (boxWidth - dw * sx) / 2f,
                borderBox.top + paddingBox.top + (boxHeight - dh * sy) / 2f);
        return matrix;
    }

    public void setBorderRadius(Path path) {
        radius = path;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (imageDrawable != null) {
            imageDrawable.setBounds(0, 0, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int saveCount = canvas.save();
        if (radius != null) {
            canvas.clipPath(radius);
        }
        if (imageDrawable != null) {
            imageDrawable.draw(canvas);
        }
        canvas.restoreToCount(saveCount);
    }
}
