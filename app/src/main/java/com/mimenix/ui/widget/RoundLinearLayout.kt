/*
 * A LinearLayout that clips its drawing, background and children included, to a rectangle with
 * four separately rounded corners. Radii are read from the corner attributes in init or set with
 * setCorners. onLayout rebuilds clipPath from the stored size and radii, and draw applies it
 * before the normal drawing. setCorners only calls requestLayout, so the new path is built at the
 * next layout.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

class RoundLinearLayout constructor(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    private val clipPath = Path()
    private val bounds = RectF()
    private val drawFilter = PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0
    private val cornerRadii = FloatArray(8)


    init {
        // Without this, a ViewGroup with no background can skip draw(), and the clip would never
        // be applied.
        setWillNotDraw(false)
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, intArrayOf(
                    com.mimenix.ui.R.attr.corner,
                    com.mimenix.ui.R.attr.bottomLeftCorner,
                    com.mimenix.ui.R.attr.bottomRightCorner,
                    com.mimenix.ui.R.attr.topLeftCorner,
                    com.mimenix.ui.R.attr.topRightCorner
                )
            )
            // corner is the default for any corner-specific attribute that is absent; the indices
            // follow the order of the array above.
            val commonRadius = a.getDimensionPixelSize(0, 0)
            topLeftRadius = a.getDimensionPixelSize(3, commonRadius)
            topRightRadius = a.getDimensionPixelSize(4, commonRadius)
            bottomLeftRadius = a.getDimensionPixelSize(1, commonRadius)
            bottomRightRadius = a.getDimensionPixelSize(2, commonRadius)
            a.recycle()
        }
    }

    private fun updateClipPath() {
        // Clears the old contour so layouts don't accumulate paths.
        clipPath.reset()

        // (x, y) radius pairs: top-left, top-right, bottom-right, bottom-left
        cornerRadii[0] = topLeftRadius.toFloat()
        // x and y radii are equal, so corners are circular.
        cornerRadii[1] = cornerRadii[0]
        cornerRadii[2] = topRightRadius.toFloat()
        cornerRadii[3] = cornerRadii[2]
        cornerRadii[4] = bottomRightRadius.toFloat()
        cornerRadii[5] = cornerRadii[4]
        cornerRadii[6] = bottomLeftRadius.toFloat()
        cornerRadii[7] = cornerRadii[6]

        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW)
    }

    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    fun setCorners(corner: Int) {
        topLeftRadius = corner
        topRightRadius = corner
        bottomLeftRadius = corner
        bottomRightRadius = corner
        requestLayout()
    }


    override fun draw(canvas: Canvas) {
        // With every radius at zero, no clip is set and drawing is unchanged.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            canvas.drawFilter = drawFilter
            canvas.clipPath(clipPath)
        }
        super.draw(canvas)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The rect ends one pixel short of the size: a 200x100 view is clipped to (0, 0, 199, 99),
        // so the last column and row of pixels lie outside the clip.
        bounds.set(0f, 0f, (width - 1).toFloat(), (height - 1).toFloat())
        updateClipPath()
    }
}
