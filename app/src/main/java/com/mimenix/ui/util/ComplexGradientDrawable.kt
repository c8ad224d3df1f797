/*
 * Paints a wrapped drawable as the base, then covers the top part of the bounds with a
 * semi-transparent linear gradient. The gradient line runs between fixed points given at
 * construction. Its height is gradientHeight minus reservedBackgroundHeight.
 */
package com.mimenix.ui.util

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * 一种特别类型的渐变Drawable, 渐变线可以位于任意角度
 */
open class ComplexGradientDrawable(open val originalDrawable: Drawable,
                                   open val gradientHeight: Int,
                                   open val reservedBackgroundHeight: Int,
                                   private val startX: Float,
                                   private val startY: Float,
                                   private val endX: Float,
                                   private val endY: Float,
                                   open val gradientColorStart: Int,
                                   open val gradientColorEnd: Int,
                                   open val gradientOpacity: Float) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun draw(canvas: Canvas) {
        // The wrapped drawable takes this drawable's bounds before it is painted.
        originalDrawable.bounds = bounds
        originalDrawable.draw(canvas)
        // Bottom edge of the gradient; e.g. top 0, gradientHeight 400 and reserve 100 give 300.
        val gradientStartY = bounds.top + gradientHeight - reservedBackgroundHeight
        // The endpoints are not shifted by the bounds, and CLAMP extends the end colours past
        // them.
        val gradient = LinearGradient(startX, startY, endX, endY, gradientColorStart, gradientColorEnd, Shader.TileMode.CLAMP)
        paint.shader = gradient
        // Alpha comes from gradientOpacity on each draw, replacing any value given to setAlpha;
        // 0.5 gives 127.
        paint.alpha = (gradientOpacity * 0xFF).toInt()
        canvas.drawRect(bounds.left.toFloat(), (bounds.top).toFloat(), bounds.right.toFloat(), gradientStartY.toFloat(), paint)
        if (reservedBackgroundHeight > 0) {
            canvas.save()
            canvas.clipRect(bounds.left.toFloat(), gradientStartY.toFloat(), bounds.right.toFloat(), (bounds.top + gradientHeight).toFloat())
            originalDrawable.draw(canvas)
            canvas.restore()
        }
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
