/*
 * Shows its drawable stretched to exactly the view's size through an image matrix, with a slight
 * horizontal skew around the centre.
 */
package com.ralmedor.main.creation

import android.content.Context
import android.graphics.Matrix
import android.widget.ImageView
import kotlin.math.tan

class CreationTabStarView(context: Context) : ImageView(context) {

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The matrix is rebuilt only when the view's size changes.
        val drawable = drawable ?: return
        val matrix = Matrix().apply {
            val scaleX = w.toFloat() / drawable.intrinsicWidth.toFloat()
            // Each axis is scaled on its own. A 24px drawable in a 12px view gets a scale of 0.5.
            val scaleY = h.toFloat() / drawable.intrinsicHeight.toFloat()
            setScale(scaleX, scaleY)
            val skewDegree = 0.47
            // tan(0.47°) ≈ 0.0082, so a point 10px from the centre vertically shifts about 0.08px
            // sideways. The centre pivot keeps the middle fixed.
            val skewX = tan(Math.toRadians(skewDegree)).toFloat()
            postSkew(skewX, 0f, w / 2f, h / 2f)
        }
        imageMatrix = matrix
    }
}
