/*
 * Draws a thin ring as two translucent black arcs and spins the whole view with an endless 800 ms
 * linear rotation. show makes the view visible and starts the animator. hide cancels it, resets
 * the angle and makes the view invisible, and detaching from the window also cancels it.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.LinearInterpolator
import com.mimenix.infrastructure.util.SizeUtil

class InspirationRefreshSpinnerView(context: Context) : View(context) {

    private val strokeWidth = SizeUtil.dp2px(2.5f)

    private val trackPaint = createPaint(Color.argb(92, 0, 0, 0))

    private val headPaint = createPaint(Color.argb(10, 0, 0, 0))

    private val arcBounds = RectF()

    private val rotateAnimator = ObjectAnimator.ofFloat(this, ROTATION, 0f, 360f).apply {
        duration = 800L
        repeatCount = ObjectAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    fun show() {
        visibility = VISIBLE
        // Skipping an already started animator lets show be called on every drag step without
        // restarting the turn.
        if (!rotateAnimator.isStarted) {
            rotateAnimator.start()
        }
    }

    fun hide() {
        rotateAnimator.cancel()
        rotation = 0f
        visibility = INVISIBLE
    }

    override fun onDetachedFromWindow() {
        rotateAnimator.cancel()
        super.onDetachedFromWindow()
    }

    private fun createPaint(color: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            style = Paint.Style.STROKE
            strokeWidth = this@InspirationRefreshSpinnerView.strokeWidth.toFloat()
            strokeCap = Paint.Cap.BUTT
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insetting by half the stroke width keeps the stroked arcs inside the view bounds.
        val inset = strokeWidth / 2f
        arcBounds.set(inset, inset, width - inset, height - inset)
        // The track runs from -45° through 270° to 225°, and the head fills the remaining 90° from
        // 225° to 315°, closing the ring.
        canvas.drawArc(arcBounds, -45f, 270f, false, trackPaint)
        canvas.drawArc(arcBounds, 225f, 90f, false, headPaint)
    }

    companion object
}
