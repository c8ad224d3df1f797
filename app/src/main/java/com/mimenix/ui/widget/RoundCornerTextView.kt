package com.mimenix.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mimenix.ui.R

/**
 * TextView that clips itself, background included, to a rectangle whose corners have the radius
 * given by the `corner` attribute (0, square, when unset).
 */
open class RoundCornerTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val bounds = RectF()
    private var cornerRadius = 0f

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(it, intArrayOf(R.attr.corner))
            cornerRadius = a.getDimensionPixelSize(0, 0).toFloat()
            a.recycle()
        }
    }

    override fun draw(canvas: Canvas) {
        if (cornerRadius > 0f) {
            clipPath.reset()
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }
        super.draw(canvas)
    }
}
