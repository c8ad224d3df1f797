/*
 * Reads outline and background styling from a view's XML attributes, gives the view a rounded
 * GradientDrawable background, and strokes a rounded rectangle around it. The host view calls
 * drawSelection from its own draw, and the helper picks the selected or normal style each time
 * from the view's current checked or selected state. The attributes are read only in init, so the
 * styling is fixed from then on.
 */
package com.mimenix.lvui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.ColorInt
import com.ralmedor.and.R
import com.google.android.material.resources.MaterialResources

class SelectableHelper(
    private val context: Context, private val attrs: AttributeSet?,
    private val view: View
) {

    @ColorInt
    private var selectedColor = 0
    private var selectedStrokeWidth = 0f
    private var selectedOffset = 0f
    private var selectedCornerRadius = 0f
    private val selectedPaint: Paint

    @ColorInt
    private var normalColor = 0
    private var normalStrokeWidth = 0f
    private var normalCornerRadius = 0f
    private val normalPaint: Paint

    /**
     * CompoundButton subclasses report selection through isChecked rather than isSelected.
     */
    private fun isViewSelected(view: View): Boolean {
        return if (view is CompoundButton) {
            view.isChecked
        } else {
            view.isSelected
        }
    }

    fun drawSelection(canvas: Canvas) {
        if (isViewSelected(view)) {
            // Strokes are centred on the path, so the rect is pushed out by the offset plus half
            // the stroke. For example, offset 2 and stroke 4 put the path at -4 and width+4, so
            // the stroke covers -6 to -2 and leaves a 2-pixel gap outside the view edge.
            canvas.drawRoundRect(
                -selectedOffset - selectedStrokeWidth / 2,
                -selectedOffset - selectedStrokeWidth / 2,
                view.width + selectedOffset + selectedStrokeWidth / 2,
                view.height + selectedOffset + selectedStrokeWidth / 2,
                selectedCornerRadius,
                selectedCornerRadius,
                selectedPaint
            )
        } else if (normalColor != Color.TRANSPARENT && normalStrokeWidth > 0f) {
            // Drawn only when a visible color and a positive width are set. With stroke 4, the
            // path sits at -2 and the stroke covers -4 to 0, so the outline lies just outside the
            // view bounds.
            canvas.drawRoundRect(
                -normalStrokeWidth / 2,
                -normalStrokeWidth / 2,
                view.width + normalStrokeWidth / 2,
                view.height + normalStrokeWidth / 2,
                normalCornerRadius,
                normalCornerRadius,
                normalPaint
            )
        }
    }

    init {
        // Index 0 holds the background color, index 1 the background corner radius
        val typedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(
                R.attr.bv,
                R.attr.c2,
                R.attr.a08,
                R.attr.a09,
                R.attr.a0_,
                R.attr.a62,
                R.attr.a63,
                R.attr.a64,
                R.attr.a65
            )
        )
        // Indexes follow positions in the array above: 5 to 8 give the selected color, corner
        // radius, offset and stroke width, and 2 to 4 give the normal color, corner radius and
        // stroke width.
        selectedColor = typedArray.getColor(5, Color.TRANSPARENT)
        selectedStrokeWidth = typedArray.getDimension(8, 0f)
        selectedOffset = typedArray.getDimension(7, 0f)
        selectedCornerRadius = typedArray.getDimension(6, 0f)

        normalColor = typedArray.getColor(2, Color.TRANSPARENT)
        normalStrokeWidth = typedArray.getDimension(4, 0f)
        normalCornerRadius = typedArray.getDimension(3, 0f)

        // init paints
        selectedPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = selectedStrokeWidth
            color = selectedColor
        }
        normalPaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = normalStrokeWidth
            color = normalColor
        }

        //init drawable
        val defaultBackgroundColor = MaterialResources.getColorStateList(context, typedArray, 0)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(defaultBackgroundColor)
        gradientDrawable.cornerRadius = typedArray.getDimension(1, 0f)
        view.background = gradientDrawable
        typedArray.recycle()

        // Clears the will-not-draw flag that ViewGroups set by default, so the host's draw
        // override, and with it drawSelection, is called.
        view.setWillNotDraw(false)
    }
}
