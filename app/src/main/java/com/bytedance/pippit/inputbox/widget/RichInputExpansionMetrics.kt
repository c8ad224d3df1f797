/*
 * Holds fixed size constants for the expanding rich input and derives a min/max height pair from
 * the width and measured content height.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object RichInputExpansionMetrics {

    private val maxHeight: Dp = 180.dp

    private val gap: Dp = 8.dp

    private val compactHeight: Dp = 88.dp

    private val wideHeight: Dp = 120.dp

    fun resolveHeight(width: Dp?): Dp {
        if (width == null) return compactHeight
        // Only widths strictly above 850dp use the wide height; exactly 850dp stays compact.
        return if (width > 850.dp) wideHeight else compactHeight
    }

    fun computeAdaptiveHeight(
        measuredInputHeight: Dp?,
        inputWidth: Dp?,
    ): AdaptiveRichInputHeight {
        val baseHeight = resolveHeight(inputWidth)
        // Max never falls below base: width 900dp gives base 120dp, so a measured 60dp or null
        // still yields max 120dp.
        val maxHeight = maxOf(baseHeight, measuredInputHeight ?: baseHeight)

        return AdaptiveRichInputHeight(
            minHeight = baseHeight,
            maxHeight = maxHeight,
        )
    }

    fun getMaxHeight(): Dp = maxHeight

    fun getGap(): Dp = gap
}
