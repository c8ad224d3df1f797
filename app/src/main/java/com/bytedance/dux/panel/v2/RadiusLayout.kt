/*
 * Clips this FrameLayout and its children to a rounded rectangle whose corner radius is radius
 * scaled by progress. Setting either property requests layout and invalidates the outline, so the
 * provider installed in init reads both again. The outline rectangle comes from bounds, which
 * onSizeChanged keeps equal to the view's size.
 */
package com.bytedance.dux.panel.v2

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

open class RadiusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object

    var radius: Float = 0f
        set(value) {
            field = value
            for (i in 0 until 4) {
                cornerRadii[i] = value
            }
            requestLayout()
            invalidateOutline()
        }

    var progress: Float = 1f
        set(value) {
            // The value is clamped to 0..1, and an equal value is ignored so no extra layout pass
            // runs. For example, radius 24 with progress 0.5 gives outline corners of 12.
            val v = value.coerceIn(0f, 1f)
            if (field != v) {
                field = v
                requestLayout()
                invalidateOutline()
            }
        }

    private val cornerRadii = floatArrayOf(
        radius, radius, radius, radius,  // top-left, top-right
        0f, 0f, 0f, 0f  // bottom-right, bottom-left
    )

    private val bounds = Rect()

    init {
        // Enable clipping
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radiusWithProgress = radius * progress
                outline.setRoundRect(bounds, radiusWithProgress)
            }
        }
        clipToOutline = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        bounds.set(0, 0, w, h)
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
