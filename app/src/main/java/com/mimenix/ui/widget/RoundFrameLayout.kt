/*
 * A FrameLayout that clips its whole drawing, background and children included, to a rectangle
 * whose four corners can each have their own radius. Radii come from XML attributes in init, or
 * from setCorners and setCornerRadii. onLayout stores the view's size in bounds and rebuilds
 * clipPath from the four radii, and draw applies that path to the canvas before the normal
 * drawing. New radii therefore take effect only after a layout pass.
 */
package com.mimenix.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mimenix.ui.R

class RoundFrameLayout constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val clipPath = Path()
    private val bounds = RectF()
    private val drawFilter = PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val cornerRadii = FloatArray(8)
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0

    init {
        // A ViewGroup with no background is flagged will-not-draw, and it can then skip draw() and
        // go straight to dispatchDraw; the clip set in draw() would then never be applied.
        setWillNotDraw(false)
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, intArrayOf(
                    R.attr.corner,
                    R.attr.bottomLeftCorner,
                    R.attr.bottomRightCorner,
                    R.attr.topLeftCorner,
                    R.attr.topRightCorner
                )
            )
            // corner is the fallback for each specific corner: with corner 12px and only
            // topLeftCorner 4px, top-left gets 4 and the other three get 12. Indices are positions
            // in the array above.
            val commonRadius = a.getDimensionPixelSize(0, 0)
            topLeftRadius = a.getDimensionPixelSize(3, commonRadius)
            topRightRadius = a.getDimensionPixelSize(4, commonRadius)
            bottomLeftRadius = a.getDimensionPixelSize(1, commonRadius)
            bottomRightRadius = a.getDimensionPixelSize(2, commonRadius)

            // Returns the TypedArray for reuse; it must not be read after this.
            a.recycle()
        }
    }

    private fun updateClipPath() {
        // Clears the previous contour so repeated layouts don't stack rounded rectangles in one
        // path.
        clipPath.reset()
        // (x, y) radius pairs: top-left, top-right, bottom-right, bottom-left
        cornerRadii[0] = topLeftRadius.toFloat()
        // Each corner uses the same x and y radius, so every corner is a circular arc.
        cornerRadii[1] = cornerRadii[0]
        cornerRadii[2] = topRightRadius.toFloat()
        cornerRadii[3] = cornerRadii[2]
        cornerRadii[4] = bottomRightRadius.toFloat()
        cornerRadii[5] = cornerRadii[4]
        cornerRadii[6] = bottomLeftRadius.toFloat()
        cornerRadii[7] = cornerRadii[6]
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CW)
    }

    /**
     * Only delegates; children are clipped because draw() sets the clip before super.draw()
     * reaches dispatchDraw.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
    }

    fun setCorners(corner: Int) {
        topLeftRadius = corner
        topRightRadius = corner
        bottomLeftRadius = corner
        bottomRightRadius = corner
        // Calls requestLayout as well as invalidate because the clip path is rebuilt only in
        // onLayout.
        requestLayout()
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        // When all radii are zero, neither clip nor draw filter is set and the view draws like a
        // plain FrameLayout.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            canvas.drawFilter = drawFilter
            canvas.clipPath(clipPath)
        }
        super.draw(canvas)
    }

    /**
     * Omitted arguments default to 0, so setCornerRadii(topLeftRadius = 8) makes the other three
     * corners square rather than keeping their old values.
     */
    fun setCornerRadii(
        topLeftRadius: Int = 0,
        topRightRadius: Int = 0,
        bottomLeftRadius: Int = 0,
        bottomRightRadius: Int = 0
    ) {
        this.topLeftRadius = topLeftRadius
        this.topRightRadius = topRightRadius
        this.bottomLeftRadius = bottomLeftRadius
        this.bottomRightRadius = bottomRightRadius
        requestLayout()
        invalidate()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds are in the view's own coordinates, so a 200x100 view gives the rect (0, 0, 200,
        // 100).
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        updateClipPath()
    }
}
