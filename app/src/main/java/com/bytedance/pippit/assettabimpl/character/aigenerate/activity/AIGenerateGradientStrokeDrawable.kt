/*
 * Draws a rounded rectangle filled with a given color, outlined by a faint white gradient stroke
 * inset inside the bounds. A single alpha scales both fill and stroke at each draw. The color
 * filter is shared by both paints, and the gradient shader is rebuilt from the current bounds
 * every time.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

internal class AIGenerateGradientStrokeDrawable(
    private val fillColor: Int,
    private val radius: Float,
    private val strokeWidth: Float
) : Drawable() {

    private val bounds = RectF()

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = fillColor
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    private var alpha = 0xFF

    /**
     * Gives white whose alpha is baseAlpha scaled by the drawable alpha. For example, 0x1A (26) at
     * alpha 128 gives 26*128/255 = 13.
     */
    private fun scaleAlpha(baseAlpha: Int): Int {
        return Color.argb(baseAlpha * alpha / 255, 255, 255, 255)
    }

    override fun draw(canvas: Canvas) {
        bounds.set(getBounds())

        // Keeps the fill color's own alpha and scales it, so a 0x80 fill at alpha 128 draws at 64.
        fillPaint.alpha = Color.alpha(fillColor) * alpha / 255
        canvas.drawRoundRect(bounds, radius, radius, fillPaint)

        // Inset by half the stroke so the gradient stroke stays inside the bounds.
        val strokeInset = strokeWidth / 2f
        bounds.inset(strokeInset, strokeInset)

        strokePaint.strokeWidth = strokeWidth
        // With null positions, the four colors sit at 0, 1/3, 2/3 and 1 along the diagonal. The
        // stroke therefore shows only near the top-left and bottom-right ends.
        strokePaint.shader = LinearGradient(
            bounds.left,
            bounds.top,
            bounds.right,
            bounds.bottom,
            intArrayOf(
                scaleAlpha(0x1A),
                scaleAlpha(0x00),
                scaleAlpha(0x00),
                scaleAlpha(0x1A)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        // Reduces the corner radius by the inset so the stroke follows the fill's curve, floored
        // at 0 once the stroke width exceeds twice the radius.
        canvas.drawRoundRect(
            bounds,
            (radius - strokeInset).coerceAtLeast(0f),
            (radius - strokeInset).coerceAtLeast(0f),
            strokePaint
        )

        // Clears the per-draw shader; the next draw creates a fresh one.
        strokePaint.shader = null
    }

    override fun setAlpha(alpha: Int) {
        this.alpha = alpha.coerceIn(0, 255)
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fillPaint.colorFilter = colorFilter
        strokePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
