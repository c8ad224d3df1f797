/*
 * A ConstraintLayout that can derive one side from the other through a fixed width-to-height ratio
 * and clip its drawing to a rounded rectangle. The ratio and corner radii come from XML attributes
 * or setters. onMeasure applies the ratio, onLayout rebuilds the rounded clip path inside the
 * padding, and draw clips to that path. Because of that order, a radius change only shows after a
 * layout pass.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

open class AspectRatioConstraintLayout : ConstraintLayout {
    private var aspectRatio = 0f
    private var topLeftRadius = 0
    private var topRightRadius = 0
    private var bottomLeftRadius = 0
    private var bottomRightRadius = 0
    private val radii = FloatArray(8) { 0f }
    private val clipPath = Path()
    private val contentRect = RectF()
    private val drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Without this a ViewGroup may have its draw() skipped, and the rounded clip in the draw
        // override would never be applied.
        setWillNotDraw(false)
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.AspectRatioConstraintLayout
            ).apply {
                aspectRatio = getFloat(0, 0f)
                // This shared corner value is the default for each of the four per-corner values,
                // so one attribute rounds every corner unless a corner is set on its own.
                val cornerRadiusValue = getDimensionPixelSize(1, 0)
                topLeftRadius = getDimensionPixelSize(4, cornerRadiusValue)
                topRightRadius = getDimensionPixelSize(5, cornerRadiusValue)
                bottomLeftRadius = getDimensionPixelSize(2, cornerRadiusValue)
                bottomRightRadius = getDimensionPixelSize(3, cornerRadiusValue)
                recycle()
            }
        }
    }

    fun setAspectRatio(aspectRatio: Float) {
        // A ratio of 0 turns off the ratio sizing in onMeasure.
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    fun setCornerRadius(radius: Int) {
        topLeftRadius = radius
        topRightRadius = radius
        bottomLeftRadius = radius
        bottomRightRadius = radius
        // A layout pass is requested rather than a plain invalidate because the clip path is
        // rebuilt only in onLayout.
        requestLayout()
    }

    override fun draw(canvas: Canvas) {
        // When no radius is above zero, no clip is applied, so square layouts draw without one.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
            canvas.drawFilter = drawFilter
            canvas.clipPath(clipPath)
        }
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val lp = layoutParams ?: return

        // If both sides are wrap_content, the width branch wins. The ratio is width over height:
        // with a ratio of 1.5 and a 200 px height spec, the width is forced to exactly 300 px.
        if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT && aspectRatio != 0f) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(heightMeasureSpec) * aspectRatio).toInt(),
                    MeasureSpec.EXACTLY
                ),
                heightMeasureSpec
            )
        } else if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT && aspectRatio != 0f) {
            // Here height = width / ratio, so a 300 px width with a ratio of 1.5 gives exactly 200
            // px.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(widthMeasureSpec) / aspectRatio).toInt(),
                    MeasureSpec.EXACTLY
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The clip rectangle leaves out the padding. When rounding is on, anything drawn in the
        // padding area, including the background, is clipped away.
        contentRect.set(
            paddingLeft.toFloat(),
            paddingTop.toFloat(),
            (width - paddingRight).toFloat(),
            (height - paddingBottom).toFloat()
        )
        clipPath.reset()
        // Path.addRoundRect takes an x and a y radius per corner, in the order top-left,
        // top-right, bottom-right, bottom-left. Each corner's value is written twice so the
        // corners are circular.
        radii[0] = topLeftRadius.toFloat()
        radii[1] = radii[0]
        radii[2] = topRightRadius.toFloat()
        radii[3] = radii[2]
        radii[4] = bottomRightRadius.toFloat()
        radii[5] = radii[4]
        radii[6] = bottomLeftRadius.toFloat()
        radii[7] = radii[6]
        clipPath.addRoundRect(contentRect, radii, Path.Direction.CW)
    }
}
