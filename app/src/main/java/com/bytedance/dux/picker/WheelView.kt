package com.bytedance.dux.picker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.bytedance.dux.tools.dpToPx

/**
 * One wheel of the DuxPicker: draws its items around the centre, and WheelScroller turns touches
 * into the scroll offset (item n is centred at offset n * itemHeightPx).
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val scroller = WheelScroller(context, this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 17.dpToPx().toFloat()
    }

    var itemHeightPx: Int = 48.dpToPx()

    var items: List<CharSequence> = emptyList()
        set(value) {
            field = value
            scroller.reset()
            invalidate()
        }

    val itemSize: Int get() = items.size

    var cyclic = false

    fun isCyclic(): Boolean = cyclic

    override fun onTouchEvent(event: MotionEvent): Boolean = scroller.handleTouchEvent(event)

    override fun computeScroll() {
        scroller.updateScrollFrame()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (itemSize == 0 || itemHeightPx == 0) return
        val first = scroller.getScrolledItemCount()
        val shift = scroller.getOffsetWithinItem()
        val centreY = height / 2f - shift
        val visible = height / itemHeightPx / 2 + 1
        for (i in -visible..visible) {
            var index = first + i
            if (isCyclic()) {
                index = ((index % itemSize) + itemSize) % itemSize
            } else if (index < 0 || index >= itemSize) {
                continue
            }
            val y = centreY + i * itemHeightPx - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(items[index].toString(), width / 2f, y, paint)
        }
    }
}
