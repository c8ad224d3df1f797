/*
 * Clips the frame, its background and its children to a rounded rectangle inset by the padding.
 * Each radius setter stores eight values and invalidates. Both draw and dispatchDraw rebuild the
 * shared path from the current size and padding and clip before delegating. While radii is null,
 * nothing is clipped.
 */
package com.bytedance.android.anniex.container.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RadiusFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val path = Path()
    /**
     * The array is stored by reference and read by Path.addRoundRect as x/y pairs for the
     * top-left, top-right, bottom-right and bottom-left corners, so it needs eight values.
     */
    fun setRadius(radii: FloatArray) {
        this.radii = radii
        invalidate()
    }
    fun setRadius(radius: Float) {
        this.radii = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius)
        invalidate()
    }
    private var radii : FloatArray? = null
    private val bounds = RectF()
    override fun dispatchDraw(canvas: Canvas) {
        radii?.let {
            bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
            path.reset()
            path.addRoundRect(bounds, it, Path.Direction.CW)
            // Adds anti-alias and bitmap-filter flags to every paint drawn on this canvas
            // afterwards.
            canvas.drawFilter = PaintFlagsDrawFilter(
                0,
                Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            )
            canvas.clipPath(path)
        }
        super.dispatchDraw(canvas)
    }

    /**
     * draw covers the view's own background and foreground, while dispatchDraw covers only the
     * children; each call rebuilds the path, so size changes are picked up.
     */
    override fun draw(canvas: Canvas) {
        radii?.let {
            bounds.set(paddingLeft.toFloat(), paddingTop.toFloat(),
                (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
            )
            path.reset()
            path.addRoundRect(bounds, it, Path.Direction.CW)
            canvas.drawFilter = PaintFlagsDrawFilter(
                0,
                Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            )
            canvas.clipPath(path)
        }
        super.draw(canvas)
    }

    fun setCornerRadii(toLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // When all four values are zero or negative, the call returns, so it cannot clear an
        // earlier rounding: (0, 0, 0, 0) leaves the old radii in place.
        if (!(toLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0)) {
            return
        }
        // Each corner gets equal x and y radii, so every corner is circular.
        radii = floatArrayOf(
            toLeft, toLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        invalidate()
    }
}
