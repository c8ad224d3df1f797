/*
 * Vertical LinearLayout that slides its children into place after its height changes and fades its
 * bottom edge during the slide. onLayout compares the new height with previousHeight and, when
 * pendingAnimation is set, starts a spring-driven animator with the height difference. Each frame
 * moves contentOffsetY from that difference toward zero, reports progress to updateListener and
 * redraws. dispatchDraw draws the shifted children into an offscreen layer and erases a gradient
 * strip at the bottom while the animator runs.
 */
package com.bytedance.ralmedor.inspiration.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.LinearLayout
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.sqrt

class AnimatedFoldLinearLayout(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Must be true for onLayout to start the fold animation, and it is cleared once the animation
     * starts.
     */
    private var pendingAnimation = false
    private var keepShadow = false
    var animator: ValueAnimator? = null
    private var previousHeight = 0
    var markLastHeight = 0
    /**
     * Vertical shift applied to the children while drawing; a positive value moves them down.
     */
    var contentOffsetY = 0f
    var othAnimatorListenerAdapter: AnimatorListenerAdapter? = null
    private var shadowHeight = 0f
    var updateListener: ((Float) -> Unit) = {}
        set(value) {
            field = value
        }
    private lateinit var shadowPaint: Paint
    fun isAnimating(): Boolean = animator?.isRunning ?: false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        orientation = VERTICAL
        shadowHeight = DisplayUtils.dpToPxFloatValue(25)
        shadowPaint = Paint().apply {
            // In init the height is still 0, so this gradient lies above the view. onSizeChanged
            // rebuilds it with the real height.
            shader = LinearGradient(0f, height - shadowHeight, 0f, height.toFloat(), intArrayOf(Color.TRANSPARENT, Color.BLACK), null, Shader.TileMode.CLAMP)
            // DST_OUT removes layer pixels in proportion to the gradient's alpha, so children fade
            // out toward the bottom edge.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }
    }

    companion object {
        private fun applyAnimationFrame(delta: Int, layout: AnimatedFoldLinearLayout, animator: ValueAnimator) {
            val fraction = animator.animatedValue as Float
            // Offset runs from delta to 0. For example, with delta 100 a fraction of 0 gives 100,
            // 0.25 gives 75 and 1 gives 0.
            layout.contentOffsetY = delta.toFloat() - delta.toFloat() * (fraction)
            layout.updateListener(fraction)
            layout.invalidate()
        }
    }

    private fun startFoldAnimation(delta: Int) {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        animator = valueAnimator
        valueAnimator.apply {
            duration = 545
            val mass = 1f
            val stiffness = 210f
            val damping = 22f

            // With these constants the ratio is 22 / (2 * sqrt(210)), about 0.76.
            val dampingRatio = damping / (2 * sqrt(stiffness * mass))

            interpolator = SpringInterpolator(dampingRatio, stiffness, mass)
            val layout = this@AnimatedFoldLinearLayout
            addUpdateListener {
                applyAnimationFrame(delta, layout, it)
            }
            addListener(
                object : AnimatorListenerAdapter() {
                    // Sets the starting offset before the first frame, so the children begin at
                    // the old position instead of jumping.
                    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                        if (!isReverse) {
                            contentOffsetY = delta.toFloat()
                            updateListener.invoke(0f)
                        } else {
                            contentOffsetY = 0f
                            updateListener.invoke(1f)
                        }
                    }

                    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                        if (isReverse) {
                            updateListener.invoke(0f)
                        } else {
                            updateListener.invoke(1f)
                        }
                        // Resets the offset and redraws so the children settle exactly at rest
                        // whatever the last interpolated frame was.
                        contentOffsetY = 0f
                        invalidate()
                    }
                }
            )
            // Added after the internal listener, so it is notified after the internal listener at
            // each stage.
            if (othAnimatorListenerAdapter != null) addListener(othAnimatorListenerAdapter!!)
            start()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The offscreen layer limits the DST_OUT erase to this view's own pixels rather than
        // whatever was drawn beneath it.
        val layerId = canvas.saveLayer(RectF(0f, 0f, width.toFloat(), height.toFloat()), null)
        canvas.clipRect(0f, 0f, width.toFloat(), height.toFloat())
        canvas.translate(0f, contentOffsetY)
        super.dispatchDraw(canvas)
        // Translates back so the shadow rectangle is placed in unshifted view coordinates.
        canvas.translate(0f, -contentOffsetY)
        if (isAnimating()) {
            if (keepShadow) {
                canvas.drawRect(0f, height - shadowHeight, width.toFloat(), height.toFloat(), shadowPaint)
            } else {
                // Without keepShadow, the strip is drawn only while the offset is at least 20dp,
                // so the fade disappears near the end of the slide.
                if (!(Math.abs(contentOffsetY) < DisplayUtils.dpToPxRounded(20)))
                    canvas.drawRect(0f, height - shadowHeight, width.toFloat(), height.toFloat(), shadowPaint)
            }
        }
        canvas.restoreToCount(layerId)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Gradient runs from transparent at h - shadowHeight to black at h, covering the bottom
        // 25dp strip.
        shadowPaint.shader = LinearGradient(0f, h.toFloat() - shadowHeight, 0f, h.toFloat(), intArrayOf(Color.TRANSPARENT, Color.BLACK), null, Shader.TileMode.CLAMP)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val newHeight = b - t
        super.onLayout(changed, l, t, r, b)
        // Reads height before super.onLayout and starts at most one animation at a time, only for
        // a real height change.
        if (!isAnimating() && changed && newHeight != previousHeight && pendingAnimation) {
            startFoldAnimation(newHeight - previousHeight)
            pendingAnimation = false
        }
        // Recorded on every layout, whether or not an animation started.
        markLastHeight = newHeight
    }
}
