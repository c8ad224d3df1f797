/*
 * Fades out the content at each side the view can still scroll toward by masking the visible
 * window with a horizontal gradient. dispatchDraw draws the children into an offscreen layer and
 * asks updateGradient for a shader, which is rebuilt only when the width or the scroll flags
 * change. onScrollChanged invalidates the view so the mask follows every scroll.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.widget.HorizontalScrollView
import com.mimenix.infrastructure.util.SizeUtil

/**
 * Horizontal scroll view that fades out the edges toward which it can still scroll.
 */
class InspirationExploreHorizontalScrollView(context: Context) : HorizontalScrollView(context) {

    companion object {
        /**
         * Used for the unfaded stretch of the mask; an edge the view can scroll toward gets 0
         * instead, which clears the content there.
         */
        private const val COLOR: Int = -0x1000000
    }

    private var fadePaint: Paint

    /**
     * Fade length at each edge, capped to half the width in updateGradient.
     */
    private var fadeWidth: Float = SizeUtil.dpToPx(28f).toFloat()

    private var cachedWidth: Int = 0
    private var canScrollLeft: Boolean = false
    private var canScrollRight: Boolean = false

    init {
        fadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // DST_IN keeps the pixels already drawn, scaled by this paint's alpha, so drawing the
            // gradient over the children fades them.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
    }

    public override fun dispatchDraw(canvas: Canvas) {
        val canScrollLeft = canScrollHorizontally(-1)
        val canScrollRight = canScrollHorizontally(1)
        if (!canScrollLeft && !canScrollRight) {
            super.dispatchDraw(canvas)
            return
        }
        val left = scrollX.toFloat()
        // Canvas coordinates are shifted by scrollX, so the layer covers just the visible window
        // and DST_IN touches only the children, not what lies under the view.
        val count = canvas.saveLayer(left, 0f, left + width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        updateGradient(canScrollLeft, canScrollRight)
        // The gradient spans 0 to width, so it is moved onto the visible window.
        canvas.translate(left, 0f)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), fadePaint)
        canvas.restoreToCount(count)
    }

    private fun updateGradient(canScrollLeft: Boolean, canScrollRight: Boolean) {
        if (cachedWidth == width && this.canScrollLeft == canScrollLeft && this.canScrollRight == canScrollRight) {
            return
        }
        cachedWidth = width
        this.canScrollLeft = canScrollLeft
        this.canScrollRight = canScrollRight
        // E.g. fadeWidth 56 and width 200 give ratio 0.28 and stops 0, 0.28, 0.72, 1; a width of
        // 80 caps it at 0.5, so both fades meet in the middle.
        val ratio = (fadeWidth / width).coerceAtMost(0.5f)
        val colors = intArrayOf(
            if (canScrollLeft) 0x0 else COLOR,
            COLOR,
            COLOR,
            if (canScrollRight) 0 else COLOR
        )
        val positions = floatArrayOf(0f, ratio, 1f - ratio, 1f)
        fadePaint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f, colors, positions, Shader.TileMode.CLAMP)
    }

    public override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        invalidate()
    }
}
