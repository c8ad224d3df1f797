/*
 * Scales the drawable by one factor so it covers the padded content area with its top-left corner
 * pinned, and clips all drawing to a rounded rectangle. The matrix is recomputed from both
 * setFrame and onLayout, and does nothing while no drawable is set. The corner radius is kept in
 * dp and converted to pixels on every draw. Only the two-argument constructor sets it; the other
 * constructors leave it 0, which gives square corners.
 */
package com.ss.android.ugc.aweme.commercialize.ad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.common.utility.UIUtils;

/**
 * Scales the image to fill the view, anchored at the top-left corner,
 * and clips the view to a rounded rectangle.
 */
public class TopCropImageView
        extends AppCompatImageView {

    /**
     * Corner radius in dp, not pixels; onDraw converts it with UIUtils.dip2Px each time.
     */
    private int radius;

    private Path path;
    private RectF rect;

    private void init() {
        setScaleType(ImageView.ScaleType.MATRIX);
        path = new Path();
        // Width and height are still 0 during construction, so onDraw resizes this rect before
        // each use.
        rect = new RectF(0, 0, getWidth(), getHeight());
    }

    public TopCropImageView(Context context) {
        super(context);
        init();
    }

    public TopCropImageView(Context context, int radius) {
        super(context);
        this.radius = radius;
        init();
    }


    public TopCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // This runs before super.setFrame stores the new bounds, so getWidth here still reports
        // the old frame; onLayout recomputes once the new size is in place.
        recomputeImgMatrix();
        return super.setFrame(l, t, r, b);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        recomputeImgMatrix();
    }

    private void recomputeImgMatrix() {
        final Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        final Matrix matrix = getImageMatrix();
        float scale;
        final int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        final int viewHeight =
                getHeight() - getPaddingTop() - getPaddingBottom();
        final int drawableWidth = d.getIntrinsicWidth();
        final int drawableHeight = d.getIntrinsicHeight();
        // Scale to fill
        if (drawableWidth * viewHeight > drawableHeight * viewWidth) {
            // Cross-multiplying compares aspect ratios without division. A 200x100 drawable in a
            // 100x100 view gives 20000 > 10000, so scale = 100 / 100 = 1; the height fits and the
            // extra 100 px of width is cut off.
            scale = (float) viewHeight / (float) drawableHeight;
        } else {
            scale = (float) viewWidth / (float) drawableWidth;
        }
        // No translation is applied, so any overflow is cut from the right or bottom edge only.
        matrix.setScale(scale, scale);

        setImageMatrix(matrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        float radius = UIUtils.dip2Px(getContext(), this.radius);
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // The clip must be set before super.onDraw so that the image ImageView paints is cut at
        // the rounded corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

}
