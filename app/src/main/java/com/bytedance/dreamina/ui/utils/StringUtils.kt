/*
 * Builds a run of spaces filling a pixel width, measured with a paint or a bare text size.
 */
package com.bytedance.dreamina.ui.utils

import android.graphics.Paint

object StringUtils {

    fun makeSpaces(paint: Paint, width: Float): String {
        // Truncates toward zero, so the spaces never exceed the width: width 10 with a space of 3
        // gives 3 spaces.
        val count = (width / paint.measureText(" ")).toInt()
        return List(count) { " " }.joinToString(separator = "")
    }

    fun makeSpaces(textSize: Float, width: Float): String {
        val paint = Paint().apply {
            this.textSize = textSize
        }
        return makeSpaces(paint, width)
    }
}
