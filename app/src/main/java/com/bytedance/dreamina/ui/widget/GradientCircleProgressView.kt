/*
 * Draws a circular progress ring: a thin full-circle track plus a thicker round-capped arc whose
 * length follows progress and whose colour is a sweep gradient or a flat colour. While attached
 * and visible, an animator spins the whole view and feeds the same angle back into onDraw, so the
 * arc's start stays at the top while the gradient turns under it. onLayout computes both ring
 * bounds and the shader, so changes to stroke width or usePureCircle only show after the next
 * layout pass.
 */
package com.bytedance.dreamina.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import com.mimenix.ui.util.DisplayUtils

class GradientCircleProgressView : View {

    companion object {

        /**
         * Stops for the SweepGradient, with positions from 0 to 1 around the circle; the first and
         * last stops share a colour, so the wrap point at 0° shows no seam.
         */
        private val gradientColors = listOf(
            GradientColor(0.000f, 0xFFFFAA00),
            GradientColor(0.109f, 0xFF3383CB),
            GradientColor(0.719f, 0xFF00FFFF),
            GradientColor(0.804f, 0xFFFFFFFF),
            GradientColor(0.877f, 0xFFFFDC39),
            GradientColor(1.000f, 0xFFFFAA00),
        )
    }

    /**
     * Fraction of the circle to fill, where 1 means a full turn; it is not clamped, and the view
     * redraws only when the value changes.
     */
    var progress = 0f
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Read only in onLayout, so setting it takes effect after the next layout pass.
     */
    var usePureCircle = false

    private var strokeWidth: Float = DisplayUtils.dpToPxFloatValue(4)

    // 光带渐变
    private var progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@GradientCircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val sweepColors = gradientColors.map { it.color.toInt() }.toIntArray()
    private val sweepPositions = gradientColors.map { it.position }.toFloatArray()
    private var outerBounds: RectF = RectF()

    // 背景圆环
    private var trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = ContextCompat.getColor(context, R.color.ui_stroke_tertiary)
        strokeWidth = this@GradientCircleProgressView.strokeWidth / 2
    }
    private var innerBounds: RectF = RectF()

    /**
     * Changing the width needs a layout pass because onLayout insets both rings by the stroke
     * width and rebuilds their bounds from it.
     */
    var overlayRingStrokeWidth: Float
        get() = strokeWidth
        set(newStrokeWidth) {
            strokeWidth = newStrokeWidth
            progressPaint.strokeWidth = strokeWidth
            trackPaint.strokeWidth = strokeWidth / 2
            requestLayout()
        }

    private var rotationAnimator: ObjectAnimator? = null
    private var rotationAngle = 0f

    /**
     * Reuses an existing animator, so repeated calls from attach and visibility changes do not
     * stack animators. 0→720° over 3500 ms with an ease-in-out curve gives two turns per cycle.
     */
    private fun startAnimation() {
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 720f).apply {
                duration = 3500
                repeatCount = ObjectAnimator.INFINITE
                interpolator = PathInterpolatorCompat.create(0.48f, 0.04f, 0.52f, 0.96f)
                addUpdateListener { animation ->
                    rotationAngle = (animation.animatedValue as Float) % 360f
                    invalidate()
                }
            }
        }
        rotationAnimator?.start()
    }


    /**
     * Nulling the animator makes the next start build a fresh one.
     */
    private fun stopAnimation() {
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // draw track
        canvas.drawArc(innerBounds, 0f, 360f, false, trackPaint)

        // draw progress
        val startAngle = -90f - rotationAngle
        // Between 0.95 and 0.99 the sweep is remapped to 342°..350° instead of 342°..356.4°. For
        // example, 0.97 gives remap 0.5 and a sweep of 346°, so in this band the gap between the
        // round caps stays at least 10°.
        val sweepAngle = if (progress in 0.95f..0.99f) {
            val remap = (progress - 0.95f) / 0.04f
            342f + (remap * 8f)
        } else {
            360f * progress
        }
        canvas.drawArc(outerBounds, startAngle, sweepAngle, false, progressPaint)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // Attach and detach already start and stop the animation; visibility changes only toggle
        // it while the view is attached.
        if (!isAttachedToWindow) {
            return
        }
        when (visibility) {
            VISIBLE -> {
                startAnimation()
            }
            INVISIBLE -> {
                stopAnimation()
            }
            GONE -> {
                stopAnimation()
            }
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val size = minOf(width, height)
        val centerX = width / 2f
        val centerY = height / 2f
        val radius = size / 2f

        // 外层圆环测量
        val outerRadius = radius - strokeWidth / 2f
        outerBounds.set(
            centerX - outerRadius,
            centerY - outerRadius,
            centerX + outerRadius,
            centerY + outerRadius
        )

        if (usePureCircle) {
            progressPaint.shader = null
            progressPaint.color = Color.parseColor("#FFEBF8FF")
        } else {
            // The gradient is centred on the view centre, so it is rebuilt whenever the layout
            // runs.
            progressPaint.shader = SweepGradient(centerX, centerY, sweepColors, sweepPositions)
        }

        // 内圈背景
        val innerRadius = radius - strokeWidth / 4f
        innerBounds.set(
            centerX - innerRadius,
            centerY - innerRadius,
            centerX + innerRadius,
            centerY + innerRadius
        )
    }

    /**
     * Colours are held as Long because ARGB literals above 0x7FFFFFFF do not fit an Int; toInt
     * keeps the same 32 bits.
     */
    private data class GradientColor(val position: Float, val color: Long)
}
