/*
 * Paints a full-size overlay in a mask colour with a transparent rounded target rectangle, then
 * splits touches between the target and the rest of the mask. onDraw fills the whole view, then
 * draws the rectangle in transparent with an SRC transfer mode, which replaces the fill there
 * instead of blending over it. Touches outside the rectangle are consumed and report onClickMask
 * on release. Touches inside report onClickTarget and then go on to the default View handling.
 */
package com.mimenix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.and.R

class HighLightWithMaskView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    @ColorInt
    private var fillColor: Int
    private val maskPaint = Paint().also {
        it.isAntiAlias = true
    }

    /**
     * Stored as passed to setTargetRect, without a copy, so later changes to that RectF show on
     * the next draw. No setter here requests a redraw.
     */
    private var targetRect: RectF
    private var onClickMask: (() -> Unit)? = null
    private var onClickTarget: (() -> Unit)? = null
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)

    /**
     * Corner radius in canvas units, used for both axes of the transparent cut.
     */
    var targetRadius = 0f

    init {
        fillColor = maskColor
        targetRect = RectF()
        // A software layer gives the view its own bitmap, so the transparent SRC draw clears only
        // the view's own pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // The styled attribute R.attr.xf, when present, overrides the default colour taken from
        // maskColor.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.xf))
        fillColor = typedArray.getColor(0, fillColor)
        typedArray.recycle()
    }

    fun setOnClickMask(onClickMask: () -> Unit) {
        if (PatchProxy.proxy(
                arrayOf(onClickMask), this, changeQuickRedirect, false, 34619
            ).isSupported
        ) {
            return
        }
        this.onClickMask = onClickMask
    }

    fun setOnClickTarget(onClickTarget: () -> Unit) {
        if (PatchProxy.proxy(
                arrayOf(onClickTarget), this, changeQuickRedirect, false, 34622
            ).isSupported
        ) {
            return
        }
        this.onClickTarget = onClickTarget
    }

    fun setTargetRect(targetRect: RectF) {
        if (PatchProxy.proxy(
                arrayOf(targetRect), this, changeQuickRedirect, false, 34620
            ).isSupported
        ) {
            return
        }
        this.targetRect = targetRect
    }

    private fun drawMask(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf(canvas), this, changeQuickRedirect, false, 34616
            ).isSupported
        ) {
            return
        }
        // Clears any transfer mode left on the shared paint, so the fill draws normally.
        maskPaint.xfermode = null
        maskPaint.color = fillColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
    }

    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf(canvas), this, changeQuickRedirect, false, 34621
            ).isSupported
        ) {
            return
        }
        super.onDraw(canvas)

        drawMask(canvas)

        maskPaint.color = Color.TRANSPARENT
        maskPaint.xfermode = xfermode
        canvas.drawRoundRect(targetRect, targetRadius, targetRadius, maskPaint)
        // Leaves the shared paint without a transfer mode after the cut.
        maskPaint.xfermode = null
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf(event), this, changeQuickRedirect, false, 34617
        )
        return if (proxy.isSupported) {
            return (proxy.result as Boolean)
        } else {
            if (event == null) return false

            // Hit-testing uses the event's view-relative coordinates, so targetRect must be given
            // in this view's own coordinate space.
            val inBound = targetRect.contains(event.x, event.y)
            if (!inBound) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClickMask?.invoke()
                }
                return true
            }

            // Runs for every event inside the rectangle, including down, move and up. The return
            // value then comes from View.onTouchEvent.
            onClickTarget?.invoke()
            super.onTouchEvent(event)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private val maskColor = Color.parseColor("#B2000000")
    }
}
