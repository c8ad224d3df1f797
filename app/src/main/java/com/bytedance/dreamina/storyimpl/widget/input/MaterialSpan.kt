/*
 * Draws a fixed label string as a rounded pill in place of the spanned characters, and ignores the
 * characters it replaces. getSize reports the label width plus horizontal padding. When it is
 * given font metrics, getSize also rewrites them so the line is exactly as tall as the pill,
 * centered on the host paint's middle. draw then rebuilds the same pill around the line box's
 * vertical center, strokes an inset border and centers the label inside it.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan

/**
 * 素材标签样式Span
 * - 支持背景色、边框和自定义padding
 * - 支持圆角背景样式
 */
class MaterialSpan(
    private val text: String,
    val mediaId: String, // 素材ID
    private val textSize: Float = com.mimenix.core.utils.SizeUtil.dpToPx(13f).toFloat(),
    private val paddingHorizontal: Float = com.mimenix.core.utils.SizeUtil.dpToPx(8f).toFloat(),
    private val paddingVertical: Float = com.mimenix.core.utils.SizeUtil.dpToPx(5.5f).toFloat()
) : ReplacementSpan() {

    /**
     * Measuring and drawing use this paint rather than the host paint, so the host text style
     * never changes the pill's width or color.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        this.textSize = this@MaterialSpan.textSize
        typeface = Typeface.create("PingFang SC", Typeface.NORMAL)
    }

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.TRANSPARENT
        style = Paint.Style.FILL
    }

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#1FFFFFFF")
        style = Paint.Style.STROKE
        strokeWidth = com.mimenix.core.utils.SizeUtil.dpToPx(1f).toFloat()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textWidth = textPaint.measureText(this.text)
        // For example, a 40px label with 8px padding gives a width of 56.
        val totalWidth = textWidth + 2 * paddingHorizontal

        // 行高取标签高度，并以原行的中线为中心
        val totalHeight = textSize + 2 * paddingVertical

        if (fm != null) {
            val originalFm = paint.fontMetricsInt
            val originalHeight = originalFm.bottom - originalFm.top

            // For example, top -30 and bottom 10 give a height of 40 and a center of -10. A 24px
            // pill then gets ascent -22 and descent 2.
            val centerY = originalFm.top + originalHeight / 2
            fm.ascent = (centerY - totalHeight / 2).toInt()
            fm.top = fm.ascent
            fm.descent = (centerY + totalHeight / 2).toInt()
            fm.bottom = fm.descent
        }

        // The conversion truncates, so any fractional width is dropped.
        return totalWidth.toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // 计算背景位置
        val textWidth = textPaint.measureText(this.text)
        val bgHeight = textSize + 2 * paddingVertical
        val centerY = (top + bottom) / 2f
        val bgTop = centerY - bgHeight / 2f
        val bgRect = RectF(
            x,
            bgTop,
            2 * paddingHorizontal + textWidth + x,
            centerY + bgHeight / 2f
        )

        // 绘制背景和边框
        canvas.drawRoundRect(bgRect, bgHeight / 2f, bgHeight / 2f, backgroundPaint)
        val borderRect = RectF(bgRect)
        // The stroke straddles its path, so a half-width inset keeps it inside bgRect.
        borderRect.inset(borderPaint.strokeWidth / 2f, borderPaint.strokeWidth / 2f)
        canvas.drawRoundRect(borderRect, bgHeight / 2f, bgHeight / 2f, borderPaint)

        // 绘制文本
        val textY = centerY - (textPaint.fontMetrics.ascent + textPaint.fontMetrics.descent) / 2f
        // textY places the midpoint of ascent and descent on centerY, which centers the glyphs
        // vertically.
        canvas.drawText(this.text, x + paddingHorizontal, textY, textPaint)
    }
}
