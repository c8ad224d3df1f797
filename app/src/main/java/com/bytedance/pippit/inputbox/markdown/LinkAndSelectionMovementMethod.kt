package com.bytedance.pippit.inputbox.markdown

import android.text.Spannable
import android.text.method.ArrowKeyMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Movement method for selectable markdown text: a tap released on a link span opens the link,
 * every other touch goes to the arrow-key movement, so text selection keeps working.
 */
class LinkAndSelectionMovementMethod : ArrowKeyMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val layout = widget.layout
        if (event.action == MotionEvent.ACTION_UP && layout != null) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val link = buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull()
            if (link != null) {
                link.onClick(widget)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        private val sInstance by lazy { LinkAndSelectionMovementMethod() }

        @JvmStatic
        fun getInstance(): LinkAndSelectionMovementMethod = sInstance
    }
}
