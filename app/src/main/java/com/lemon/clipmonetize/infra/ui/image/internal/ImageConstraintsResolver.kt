/*
 * Layout modifier that stores the constraints of each measure pass in a state flow and lays out
 * its content unchanged at the measured size. resolveSize reads those stored constraints to derive
 * a target pixel size. It suspends until a measure pass with positive max width and height has
 * happened, so it needs layout to run on this modifier.
 */
package com.lemon.clipmonetize.infra.ui.image.internal

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class ImageConstraintsResolver : LayoutModifier {
    /**
     * Starts null so resolveSize waits for the first measure pass; each later pass overwrites it,
     * and only the latest value is kept.
     */
    private val constraintsFlow = MutableStateFlow<Constraints?>(null)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Written on every pass, so a waiting resolveSize gets the current constraints, not stale
        // ones.
        constraintsFlow.value = constraints
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeImage(placeable, this)
        }
    }

    // Intrinsic measurements are delegated unchanged to the wrapped content.

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int = measurable.minIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int = measurable.minIntrinsicHeight(width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int,
    ): Int = measurable.maxIntrinsicWidth(height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int,
    ): Int = measurable.maxIntrinsicHeight(width)

    private fun placeImage(
        placeable: Placeable,
        scope: Placeable.PlacementScope,
    ) = with(scope) {
        // The layout is exactly the placeable's size, so placing it at the origin needs no
        // alignment offset.
        placeable.place(0, 0)
    }

    /**
     * Takes the first rule that applies: an explicit size on the request, then a default-argument
     * StaticImageSize for ContentScale.None, then the layout constraints.
     */
    suspend fun resolveSize(
        request: StaticImageRequest,
        scale: ContentScale,
    ): StaticImageSize {
        request.size?.let { return it }
        if (scale == ContentScale.None) {
            return StaticImageSize()
        }

        // Zero-size passes are skipped; constraints with maxWidth 0 keep the call suspended until
        // a later pass is positive in both axes.
        val constraints = constraintsFlow.filterNotNull().first { constraints ->
            constraints.maxWidth > 0 && constraints.maxHeight > 0
        }
        // An unbounded axis becomes null; maxWidth 400 with an infinite maxHeight gives widthPx
        // 400 and heightPx null.
        return StaticImageSize(
            widthPx = constraints.maxWidth.takeIf { constraints.hasBoundedWidth },
            heightPx = constraints.maxHeight.takeIf { constraints.hasBoundedHeight },
        )
    }
}
