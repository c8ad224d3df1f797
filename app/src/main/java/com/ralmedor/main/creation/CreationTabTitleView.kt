/*
 * A TextView that, while selected, draws its text a second time as a 0.4dp stroke in the selected
 * background colour over the normal glyphs, outlining them.
 */
package com.ralmedor.main.creation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mimenix.ui.util.DisplayUtils

class CreationTabTitleView(context: Context) : AppCompatTextView(context) {
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isSelected.not()) {
            return
        }

        // Copying the TextView's paint keeps the typeface and size. Drawing at compoundPaddingLeft
        // and the baseline matches a single left-aligned line.
        textPaint.set(paint)
        textPaint.color = ContextCompat.getColor(context, R.color.ccpro_main_creation_bg_selected)
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = DisplayUtils.dpToPxFloatValue(0.4f)
        canvas.drawText(
            text.toString(),
            compoundPaddingLeft.toFloat(),
            baseline.toFloat(),
            textPaint
        )
    }
}
