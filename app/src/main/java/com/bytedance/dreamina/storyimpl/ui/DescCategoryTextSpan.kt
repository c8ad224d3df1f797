/*
 * Draws a span of text as a rounded-rectangle label in its own font size and colors. Its reported
 * width matches the drawn width plus endPadding.
 */
package com.bytedance.dreamina.storyimpl.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan

class DescCategoryTextSpan(
    private val fontSize: Float,
    private val backgroundColor: Int,
    private val textColor: Int,
    private val cornerRadius: Int,
    private val rectPaddingX: Int,
    private val endPadding: Int,
    private val rectHeight: Float,
) :
    ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textPaint = TextPaint(paint)
        textPaint.textSize = fontSize
        val textWidth = textPaint.measureText(text, start, end)
        // The width is the text at fontSize plus padding on both sides of the box, plus endPadding
        // as a gap after the box. For example, 40.7 px of text with rectPaddingX 6 and endPadding
        // 4 gives 40 + 12 + 4 = 56.
        return textWidth.toInt() + 2 * rectPaddingX + endPadding; // padding
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val rectBounds = Rect()
        paint.getTextBounds(text.toString(), start, end, rectBounds)

        // 绘制背景
        paint.color = backgroundColor
        val rectTop = top.toFloat()
        // The box is rectHeight tall from the line top, but is cut off at the line bottom.
        val rectBottom = (top + rectHeight).coerceAtMost(bottom.toFloat())
        val rectWidth = TextPaint(paint).apply { textSize = fontSize }.measureText(text, start, end)

        canvas.drawRoundRect(
            RectF(
                x,
                rectTop,
                x + rectWidth + 2 * rectPaddingX,
                rectBottom
            ),
            cornerRadius.toFloat(),
            cornerRadius.toFloat(),
            paint
        )

        // 绘制文字
        val newPaint = TextPaint(paint)
        newPaint.textSize = fontSize
        newPaint.color = textColor
        val fontMetrics = newPaint.fontMetricsInt
        // The offset is the text's vertical center at baseline y minus the box's center.
        // Subtracting it recenters the text in the box. For example, with y 40, ascent -20,
        // descent 5, and a box from 10 to 50, the text center is 32.5 and the box center is 30.
        // The offset is 2.5, so the text is drawn at baseline 37.5.
        val baseLine = (fontMetrics.ascent + y + y + fontMetrics.descent) / 2f -
                (rectTop + rectBottom) / 2f
        canvas.drawText(text, start, end, x + rectPaddingX, y - baseLine, newPaint)
    }
}
