/*
 * Draws a pill shape: a translucent fill plus an outline one density pixel wide with a gradient.
 * onBoundsChange must run before draw, because it sizes both rectangles and builds the stroke
 * shader from the bounds.
 */
package com.bytedance.dreamina.storyimpl.specialtopic

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class SpecialTopicPillDrawable(private val density: Float) : Drawable() {
    private val fillPaint = Paint(1).apply {
        color = 452984831
    }
    private val strokePaint = Paint(1).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
    }
    private val boundsRect = RectF()
    private val innerRect = RectF()

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        // The fill keeps its own low opacity, scaled by the requested alpha.
        fillPaint.alpha = alpha * 26 / 255
        strokePaint.alpha = alpha
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // The corner radius is capped at 32 density pixels and at half the height. For example, a
        // 20px-tall pill at density 2 gets min(64, 10) = 10.
        val min = Math.min(32 * density, boundsRect.height() / 2)
        canvas.drawRoundRect(boundsRect, min, min, fillPaint)
        canvas.drawRoundRect(innerRect, min - density / 2, min - density / 2, strokePaint)
    }

    public override fun onBoundsChange(bounds: Rect) {
        boundsRect.set(bounds)
        innerRect.set(boundsRect)
        // The half-stroke inset keeps the centered stroke inside the bounds, and draw shrinks the
        // radius by the same amount so the outline follows the fill.
        innerRect.inset(density / 2, density / 2)
        // The gradient endpoints are fractions of the bounds, with the end below the bottom edge.
        val startX = boundsRect.width() * 0.1605504f + boundsRect.left
        val startY = boundsRect.top
        val endX = boundsRect.width() * 0.8211009f + boundsRect.left
        val endY = boundsRect.height() * 1.1625f + boundsRect.top
        val colors = intArrayOf(268435455, 16777215, 16777215, 268435455)
        val positions = floatArrayOf(0.0f, 0.156917f, 0.787614f, 0.975962f)
        strokePaint.shader = LinearGradient(startX, startY, endX, endY, colors, positions, Shader.TileMode.CLAMP)
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = -3
}
