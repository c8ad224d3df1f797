/*
 * Draws a scroll thumb with no track at the right edge, sized and placed from the host's metrics
 * on each draw. It ignores touch and accessibility and invalidates itself only when its colour
 * changes, so scrolling the host needs an invalidate from elsewhere.
 */
package com.bytedance.pippit.inputbox.richtext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class RichInputScrollBarView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var scrollHost: RichInputScrollHost? = null

    private val barWidth = 2f * resources.displayMetrics.density
    private val minThumbHeight = 16f * resources.displayMetrics.density
    private val edgeMargin = 1f * resources.displayMetrics.density

    init {
        // Views skip onDraw by default unless this flag is cleared.
        setWillNotDraw(false)
        isClickable = false
        isFocusable = false
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    // The bar is drawn with 35% of the given colour's alpha.
    fun setBarColor(color: Int) {
        // Keeps the RGB bits and replaces the alpha, so an alpha of 255 becomes 89.
        paint.color = (color and 0x00FFFFFF) or ((Color.alpha(color) * 0.35f).roundToInt().coerceIn(0, 255) shl 24)
        invalidate()
    }

    /**
     * Returning false lets touches pass through to the views underneath.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val host = scrollHost ?: return
        val contentHeight = host.contentHeight
        val visibleHeight = host.visibleHeight
        val maxOffset = (contentHeight - visibleHeight).coerceAtLeast(0)
        // Nothing is drawn when the content fits or any size is zero or less.
        if (maxOffset <= 0 || visibleHeight <= 0 || contentHeight <= 0 || width <= 0 || height <= 0) {
            return
        }

        val trackHeight = height.toFloat()
        // Thumb is at least minThumbHeight tall but never taller than the track.
        val thumbHeight = (trackHeight * visibleHeight / contentHeight).coerceAtLeast(minThumbHeight).coerceAtMost(trackHeight)
        // Example: track 100, content 400 and visible 100 give a thumb of 25 if that is above the
        // minimum, and a maxOffset of 300. A scrollY of 150 then gives a top of 75*150/300 = 37.5.
        val thumbTop = ((trackHeight - thumbHeight).coerceAtLeast(0f) * host.inputScrollY.coerceIn(0, maxOffset) / maxOffset)
        val right = width - edgeMargin
        val left = right - barWidth
        val radius = barWidth / 2f
        canvas.drawRoundRect(left, thumbTop, left + barWidth, thumbTop + thumbHeight, radius, radius, paint)
    }
}
