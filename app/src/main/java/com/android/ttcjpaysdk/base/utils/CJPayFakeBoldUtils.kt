package com.android.ttcjpaysdk.base.utils

import android.graphics.Paint
import android.widget.TextView

/**
 * Makes a text view's glyphs look bold by stroking them with their fill, 0.5px wide, as
 * FakeBoldColorSpan does for spans.
 */
object CJPayFakeBoldUtils {
    @JvmStatic
    fun fakeBold(textView: TextView?) {
        val paint = textView?.paint ?: return
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 0.5f
        textView.invalidate()
    }

    @JvmStatic
    fun setFakeBold(textView: TextView?) = fakeBold(textView)
}
