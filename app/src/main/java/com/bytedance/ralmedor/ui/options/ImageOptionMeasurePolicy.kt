/*
 * Measures the child with its minimum constraints dropped, then reports a fixed 16dp width and the
 * child's own height, placing it at the top.
 */
package com.bytedance.ralmedor.ui.options

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Lays the image option out in a 16dp wide slot, centred horizontally.
internal val ImageOptionMeasurePolicy: MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
    val width = 16.dp.roundToPx()
    layout(width, placeable.height) {
        // A child wider than the slot gets a negative x, e.g. a 20px child in a 16px slot sits at
        // -2.
        placeable.place((width - placeable.width) / 2, 0)
    }
}
