/*
 * Draws a text label pinned to the bottom of its bounds, with an optional background highlight,
 * and lets a view treat taps on that label as clicks. setText stores the string and requests a
 * redraw. draw rebuilds a StaticLayout from the current bounds and keeps it in layout. The touch
 * handler installed by setTagClickListener reads that layout to hit-test, so taps register only
 * after at least one draw has happened.
 */
package com.bytedance.android.anniex.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.view.MotionEvent
import android.view.View

/**
 * A null backgroundColor draws the text without any highlight span.
 */
class DebugTagDrawable @JvmOverloads constructor(private val backgroundColor: Int? = Color.parseColor("#a63182f2")): Drawable() {
    private val textPaint = TextPaint().apply {
        // Text size is 10dp converted to pixels with the system density.
        textSize = 10f.dpToPx().toFloat()
        color = Color.WHITE
        textAlign = Paint.Align.LEFT
    }

    private var textHeight: Int = 0

    private var text: String? = null

    private var layout: StaticLayout? = null

    fun setText(text: String) {
        this.text = text
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Nothing is drawn until setText has supplied a string.
        val currentText = text ?: return
        val spannableText = SpannableString(currentText)
        backgroundColor?.let { spannableText.setSpan(BackgroundColorSpan(it), 0, currentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // The layout wraps at the bounds width and is rebuilt on every draw, so it follows bounds
        // changes.
        val newLayout = StaticLayout(spannableText, textPaint, bounds.width(), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false)
        this.layout = newLayout
        // textHeight keeps the last non-empty height; it stays 0 until a layout has at least one
        // line.
        if (newLayout.lineCount > 0) {
            textHeight = newLayout.height
        }
        canvas.run {
            save()
            // This shifts the text so its bottom meets the bounds bottom; with bounds height 200
            // and text height 30, drawing starts at y=170.
            translate(0f, bounds.height().toFloat() - textHeight.toFloat())
            newLayout.draw(this)
            restore()
        }
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(colorFilter: ColorFilter?) {

    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    fun setTagClickListener(view: View, listener: (View) -> Unit) {
        var pressed = false
        view.setOnTouchListener onTouch@ { _, event ->
            val action = event.action
            // layout is null before the first draw, so touches fall through unconsumed.
            this.layout?.run {
                // 判断手指是不是触地且落在debug标签上
                var willClick = (action == MotionEvent.ACTION_DOWN
                         && event.x < width
                         && event.y > bounds.height() - height
                         && event.y < bounds.height())
                // Consuming the DOWN that lands on the label keeps later events coming to this
                // listener, so the matching UP can arrive.
                if (willClick) {
                    pressed = true
                    return@onTouch true
                }
                // An UP after a press fires the listener once and clears pressed; the UP is not
                // hit-tested again.
                if (pressed && action == MotionEvent.ACTION_UP) {
                    listener(view)
                    pressed = false
                    return@onTouch true
                }
            }
            // All other events, including moves, are left unconsumed.
            return@onTouch false
        }
    }
}
