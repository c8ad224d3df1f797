/*
 * Holds an item's size plus optional text rectangles and an optional position, all fixed at
 * construction.
 */
package com.ralmedor.edit.operation.view

import android.graphics.PointF
import android.graphics.RectF
import android.util.SizeF

class ItemBox(
    box: SizeF,
    textBoxes: List<RectF> = emptyList(),
    position: PointF? = null
) {

    val box: SizeF = box

    private val textBoxes: List<RectF> = textBoxes

    val position: PointF? = position
}
