/*
 * Draws a fixed grid of rounded placeholder cards and sweeps a diagonal gradient across them as a
 * shimmer. The gradient is built in onSizeChanged, so nothing animates before the view has a size.
 * The animator then moves the shader's local matrix and redraws each frame. Attach, visibility
 * changes and setActive all pass through the same checks, so the sweep runs only while active,
 * attached, shown and in a visible window. Stopping parks the gradient off-screen.
 */
package com.bytedance.ralmedor.inspiration.explore

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.max

class InspirationExploreSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val sectionPaddingPx = resources.getDimensionPixelSize(2131296713).toFloat()
    private val horizontalGapPx = resources.getDimensionPixelSize(2131296710).toFloat()
    private val cardGapPx = resources.getDimensionPixelSize(2131296711).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val matrix = Matrix()
    private var animator: ValueAnimator? = null
    /**
     * What the caller asked for; whether the sweep runs also depends on attachment and visibility.
     */
    private var active = false

    private var shader: LinearGradient? = null
    /**
     * Side of the square gradient band, also used as the overshoot at both ends of the sweep.
     */
    private var shaderLength = 0f

    init {
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startShimmer()
    }

    override fun onDetachedFromWindow() {
        stopShimmer()
        super.onDetachedFromWindow()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updateAnimationState()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateAnimationState()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == oldw && h == oldh) return
        updateGradient(w, h)
    }

    // Draws a grid of two columns by three rows of placeholder cards with a 3:4 aspect ratio.
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val contentInset = sectionPaddingPx + horizontalGapPx
        val columnGap = horizontalGapPx * 2f
        // With a 360 px width, a 24 px inset and a 16 px column gap, each card is (360 - 48 - 16)
        // / 2 = 148 px wide and about 197 px tall.
        val cardWidth = (width - contentInset * 2f - columnGap).coerceAtLeast(0f) / 2f
        val cardHeight = cardWidth / 0.75f
        val radius = density * 8f
        for (column in 0 until 2) {
            for (row in 0 until 3) {
                val left = contentInset + column * (cardWidth + columnGap)
                // Rows are offset by paddingTop, while columns use only the dimension insets and
                // ignore horizontal padding.
                val top = row * (cardGapPx + cardHeight) + paddingTop
                canvas.drawRoundRect(left, top, left + cardWidth, top + cardHeight, radius, radius, paint)
            }
        }
    }

    fun applyState(visible: Boolean, active: Boolean) {
        visibility = if (visible) VISIBLE else GONE
        setActive(active)
    }

    fun setActive(active: Boolean) {
        this.active = active
        updateAnimationState()
    }

    private fun updateAnimationState() {
        if (active && isShown && windowVisibility == VISIBLE) {
            startShimmer()
        } else {
            stopShimmer()
        }
    }

    private fun stopShimmer() {
        animator?.cancel()
        animator = null
        // Moving the band fully before the origin means the cards draw in the clamped edge color.
        matrix.setTranslate(-shaderLength, -shaderLength)
        shader?.setLocalMatrix(matrix)
        invalidate()
    }

    private fun startShimmer() {
        // No shader means no size yet; onSizeChanged will start the sweep later.
        val shader = shader ?: return
        if (!active || !isAttachedToWindow || !isShown || windowVisibility != VISIBLE) return
        // Stops repeated visibility callbacks from restarting a sweep that is already running.
        if (animator?.isRunning == true) return
        val targetTranslation = width.coerceAtLeast(height).toFloat()
        // Each 1.2 s pass runs from the band fully before the origin to fully past the larger
        // side, along the diagonal.
        animator = ValueAnimator.ofFloat(-shaderLength, targetTranslation + shaderLength).apply {
            duration = 1_200L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { valueAnimator ->
                val translate = valueAnimator.animatedValue as Float
                matrix.setTranslate(translate, translate)
                shader.setLocalMatrix(matrix)
                invalidate()
            }
            start()
        }
    }

    private fun updateGradient(width: Int, height: Int) {
        // The band is at least 180 dp or 60% of the width; at density 1, a 360 px view gives 216
        // px, which beats 180.
        shaderLength = max(180f * density, width.toFloat() * 0.6f)
        shader = LinearGradient(
            0f,
            0f,
            shaderLength,
            shaderLength,
            GRADIENT_COLORS,
            GRADIENT_STOPS,
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
        // Cancels any sweep whose range was computed for the old size before a new one is started.
        stopShimmer()
        if (width > 0 && height > 0) {
            startShimmer()
        }
    }

    private companion object {
        val GRADIENT_COLORS = intArrayOf(0xFFECECEC.toInt(), 0xFFF8F8F8.toInt(), 0xFFECECEC.toInt())
        val GRADIENT_STOPS = floatArrayOf(0f, 0.5f, 1f)
    }
}
