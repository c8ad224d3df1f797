package com.mimenix.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * ConstraintLayout that clips what it draws, background and children alike, to a rectangle with
 * rounded corners of one radius.
 */
open class RoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()
    private var cornerRadius = 0

    init {
        // The clip is applied in draw(), which a ViewGroup skips unless told it draws.
        setWillNotDraw(false)
    }

    fun setCornerRadius(radius: Int) {
        cornerRadius = radius
        updateClipPath()
        invalidate()
    }

    private fun updateClipPath() {
        clipPath.reset()
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(bounds, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath()
    }

    override fun draw(canvas: Canvas) {
        if (cornerRadius > 0) {
            canvas.clipPath(clipPath)
        }
        super.draw(canvas)
    }
}
