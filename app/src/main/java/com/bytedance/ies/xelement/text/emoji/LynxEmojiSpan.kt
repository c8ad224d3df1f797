/*
 * An ImageSpan that draws its drawable vertically centred on the text line and sets line metrics
 * from the drawable's height. When a length is given and the span is laid out over a range of a
 * different size, hasDrawn makes it alternate. After one such draw, the next measure reports width
 * 0. The next draw then skips painting and clears the flag. translateX shifts only the painted
 * image, not the reported width.
 */
package com.bytedance.ies.xelement.text.emoji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class LynxEmojiSpan : ImageSpan {
    var translateX: Int = 0
    private var length: Int? = null

    private var sourceText: CharSequence? = null

    private var hasDrawn: Boolean = false

    /**
     * Falls back to an empty string when no source text was given.
     */
    val text: CharSequence
        get() = sourceText ?: ""

    constructor(context: Context, resourceId: Int) : super(context, resourceId)
    @JvmOverloads
    constructor(drawable: Drawable, length: Int? = null, sourceText: CharSequence? = null) : super(drawable) {
        this.length = length
        this.sourceText = sourceText
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (length != null && length != end - start && hasDrawn) {
            return 0
        }
        val drawable = drawable
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val fontHeight = pfm.bottom - pfm.top
            // For example, a 40-pixel-high drawable with a 32-pixel font gives half 20 and quarter
            // 8, so descent is 12 and ascent is -28. The line is 40 high, skewed upward.
            val halfHeight = (rect.bottom - rect.top) / 2
            val quarterFont = fontHeight / 4
            fm.descent = halfHeight - quarterFont
            fm.bottom = fm.descent
            fm.ascent = -(halfHeight + quarterFont)
            fm.top = fm.ascent
        }
        // The reported width is the drawable's right bound.
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        if (length != null && length != end - start && hasDrawn) {
            hasDrawn = false
            return
        }
        val drawable = drawable
        canvas.save()
        val fontMetricsInt = paint.fontMetricsInt
        // Centres the drawable on the midpoint between ascent and descent. For example, y=100,
        // ascent -28, descent 7 and bounds.bottom 40 give (107+72)/2 - 20 = 69.
        val transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.bounds.bottom / 2
        canvas.translate(x + translateX, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
        if (length != null && length != end - start) {
            hasDrawn = true
        }
    }
}
