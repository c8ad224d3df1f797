/*
 * Draws a solid downward-pointing triangle: its base spans the view's top edge and its tip sits at
 * the bottom centre, filled with the colour from setColor.
 */
package com.ralmedor.main.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View

class TabTooltipArrowView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shared path is cleared first so each draw rebuilds the triangle from the current
        // size instead of adding to the previous one.
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width / 2f, height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
