/*
 * Measure policy for a viewport whose rows may be wider than the viewport itself. Each child is
 * measured without a width limit and placed at the top-left corner. The viewport reports the
 * parent's maximum size as its own.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object HomepageBannerRowsViewportPolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Rows may be wider than the viewport; they are all placed at the origin.
        val childConstraints = constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity)
        // Children keep the parent's height constraints, so only their width can exceed the
        // viewport.
        val placeables = measurables.map { it.measure(childConstraints) }
        // The reported size ignores the children's sizes; wider rows are simply not accounted for.
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach { placeable -> placeable.place(0, 0) }
        }
    }
}
