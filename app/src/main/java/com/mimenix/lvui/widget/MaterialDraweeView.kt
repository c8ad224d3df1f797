/*
 * Shows an image clipped to a rounded rectangle when a positive corner radius is set. The radius
 * is read from attributes at construction, only on API 23 and above. onLayout rebuilds the clip
 * path from the view's current size. draw applies that path with an anti-aliasing and
 * bitmap-filtering draw filter before the image draws.
 */
package com.mimenix.lvui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import com.facebook.drawee.view.SimpleDraweeView

class MaterialDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle) {

    private val clipPath: Path = Path()
    private val bounds = RectF()
    private var cornerRadius: Float = 0f
    private val drawFilter: PaintFlagsDrawFilter =
        PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        )

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val array =
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.MaterialDraweeView
                )
            // Reads the first attribute of the MaterialDraweeView styleable. If it is absent the
            // radius stays 0 and no clipping happens.
            cornerRadius = array.getDimension(0, 0f)
            array.recycle()
        }
    }

    private fun updateClipPath() {
        clipPath.reset()
        clipPath.addRoundRect(
            bounds,
            cornerRadius,
            cornerRadius,
            Path.Direction.CW
        )
    }

    override fun draw(canvas: Canvas) {
        // A radius of 0 or less skips both the filter and the clip, so the image draws unclipped.
        if (cornerRadius > 0) {
            canvas.drawFilter = drawFilter
            canvas.clipPath(clipPath)
        }
        super.draw(canvas)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The path is rebuilt on every layout because it depends on size. For example, a 100x50
        // view gives a rect from 0,0 to 99,49.
        bounds.set(0f, 0f, (width - 1).toFloat(), (height - 1).toFloat())
        updateClipPath()
    }
}
