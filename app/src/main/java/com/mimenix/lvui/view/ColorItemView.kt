/*
 * Draws a color swatch as a padded rounded rectangle filled with the background color. On top it
 * draws either a selection outline in the selected color or a thin border, depending on the view's
 * selected state. All sizes and colors come from ColorSelectView attributes read once at
 * construction. setBackgroundColor only swaps the fill color and redraws.
 */
package com.mimenix.lvui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.mimenix.ui.util.DisplayUtils

class ColorItemView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {

    private var fillPaint = Paint()
    private var selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var cornerRadius: Float = 0f
    private var innerCornerRadius: Float = 0f
    /**
     * The selection outline is inset from each edge by selectedInset plus selectedStrokeWidth.
     */
    private var selectedInset: Float = 0f
    private var selectedStrokeWidth: Float = 0f
    private var padding: Float = 0f

    /**
     * A missing dimension attribute defaults to 0, and a missing color attribute defaults to
     * transparent.
     */
    init {
        val array =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.ColorSelectView
            )
        val backgroundColor =
            array.getColor(R.styleable.ColorSelectView_background_color, Color.TRANSPARENT)
        cornerRadius = array.getDimension(R.styleable.ColorSelectView_corner_radius, 0f)
        innerCornerRadius = array.getDimension(R.styleable.ColorSelectView_inner_corner_radius, 0f)
        selectedInset = array.getDimension(R.styleable.ColorSelectView_selected_inset, 0f)
        padding = array.getDimension(R.styleable.ColorSelectView_padding, 0f)
        selectedStrokeWidth = array.getDimension(R.styleable.ColorSelectView_selected_stroke_width, 0f)
        fillPaint.color = backgroundColor
        selectedPaint.apply {
            color = array.getColor(R.styleable.ColorSelectView_selected_color, Color.TRANSPARENT)
            style = Paint.Style.STROKE
            strokeWidth = selectedStrokeWidth
        }
        borderPaint.apply {
            color = 0x1affffff
            style = Paint.Style.STROKE
            // The border width comes from 0.5dp, so it keeps the same physical thickness across
            // screen densities.
            strokeWidth = DisplayUtils.dpToPxFloat(0.5f)
        }

        // Recycled only after every attribute has been read, since the array must not be used once
        // recycled.
        array.recycle()
    }

    /**
     * The color goes to fillPaint instead of a background drawable, and invalidate schedules a
     * redraw with it.
     */
    override fun setBackgroundColor(color: Int) {
        fillPaint.color = color
        invalidate()
    }

    /**
     * Overrides draw without calling super, so the swatch is drawn only by the shapes below.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(
            padding,
            padding,
            width - padding,
            height - padding,
            cornerRadius,
            cornerRadius,
            fillPaint
        )
        if (isSelected) {
            // For example, with an inset of 2 and a stroke of 3 on a 40px view, the rect spans 5
            // to 35. The stroke is centered on that edge.
            canvas.drawRoundRect(
                selectedInset + selectedStrokeWidth,
                selectedInset + selectedStrokeWidth,
                width - selectedInset - selectedStrokeWidth,
                height - selectedInset - selectedStrokeWidth,
                innerCornerRadius,
                innerCornerRadius,
                selectedPaint
            )
        } else {
            // The border is inset by its own stroke width so the stroke stays inside the view
            // bounds.
            canvas.drawRoundRect(
                borderPaint.strokeWidth,
                borderPaint.strokeWidth,
                width - borderPaint.strokeWidth,
                height - borderPaint.strokeWidth,
                innerCornerRadius,
                innerCornerRadius,
                borderPaint
            )
        }
    }
}
