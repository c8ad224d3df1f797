/*
 * Resizes each line a span covers from the measured glyph bounds of its text, not only from the
 * font's full extent. The paint overload of chooseHeight measures the text into a Rect reused
 * across calls. It then picks one of three cases by comparing the span's line height with the font
 * extent and with an overshoot estimate.
 */
package com.mimenix.theme

import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.text.TextPaint
import android.text.style.LineHeightSpan
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

class ExcludeInnerLineSpaceSpan(spanLineHeight: Float) : LineHeightSpan.WithDensity {

    companion object {}

    private var lineHeight: Float
    private var textBounds: Rect

    init {
        lineHeight = spanLineHeight
        textBounds = Rect()
    }

    /**
     * If paint is null, the bounds left by the previous call are used.
     */
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt, paint: TextPaint?) {
        if (Build.VERSION.SDK_INT >= 29) {
            paint?.getTextBounds(text, start, end, textBounds)
        } else {
            paint?.getTextBounds(text.toString(), start, end, textBounds)
        }

        val lineSpace = fm.bottom - fm.top

        val textHeight = textBounds.height()
        // For example, a glyph top of -22 against an ascent of -20 overshoots by 2, so with a
        // descent of 5 the estimate is 2*2+25 = 29, provided the overshoot below the descent is at
        // most 2.
        val innerLineSpace =
            max(-(textBounds.top - fm.ascent), textBounds.bottom - fm.descent).times(2).plus(
                fm.descent - fm.ascent
            )

        if (this.lineHeight <= lineSpace) {
            // Centres ascent-to-descent in the font extent and leaves ascent and descent as they
            // are: top -24, bottom 7, ascent -20 and descent 5 give a padding of 3, so top becomes
            // -23 and bottom becomes 8.
            val padding = ((lineSpace - (fm.descent - fm.ascent)) / 2f).toInt()
            fm.top = fm.ascent - padding
            fm.bottom = fm.descent + padding
        } else if (innerLineSpace < 1.5f * this.lineHeight) {
            fm.top = Math.min(textBounds.top, fm.ascent)
            fm.bottom = Math.max(textBounds.bottom, fm.descent)
            fm.ascent = fm.top
            fm.descent = fm.bottom
        } else {
            // Limit the line to 1.5 times the span's line height, split between top and bottom
            val padding = (1.5f * this.lineHeight - (fm.descent - fm.ascent)) / 2f
            fm.top = fm.ascent - ceil(padding).toInt()
            fm.bottom = fm.descent + floor(padding).toInt()
            fm.ascent = fm.top
            fm.descent = fm.bottom
        }
    }

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) = Unit
}
