/*
 * Lays children out in one horizontal row in which each child after the first overlaps its left
 * neighbour by 12dp, and centres each child vertically within the tallest child's height. Every
 * child is measured with the incoming constraints unchanged.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import kotlin.math.max

internal object BottomRoleListMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val overlapPx = with(this) { 12.dp.roundToPx() }
        val placeables = measurables.map { measurable ->
            measurable.measure(constraints)
        }

        var totalWidth = 0
        var maxHeight = 0

        // The first child adds its full width and each later child adds its width minus the
        // overlap, so three 32dp children give 32 + 20 + 20 = 72dp. An empty list gives a 0×0
        // layout.
        placeables.forEachIndexed { index, placeable ->
            totalWidth += if (index == 0) {
                placeable.width
            } else {
                placeable.width - overlapPx
            }
            maxHeight = max(maxHeight, placeable.height)
        }

        return layout(totalWidth, maxHeight) {
            var xOffset = 0
            placeables.forEach { placeable ->
                val y = (maxHeight - placeable.height) / 2
                placeable.placeRelative(xOffset, y)
                xOffset += placeable.width - overlapPx
            }
        }
    }
}
