/*
 * Describes a thumbnail's width and height in dp, either the fixed 56x56 default and fallback or a
 * size derived from an aspect ratio. The private constructor means instances come only from the
 * companion's properties and fromAspectRatio.
 */
package com.ralmedor.main.history.product

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.sqrt

data class ProductHistoryThumbnailSpec private constructor(
    val width: Dp,
    val height: Dp,
) {
    companion object {
        private val DEFAULT = ProductHistoryThumbnailSpec(56.dp, 56.dp)
        /**
         * Same 56x56 size as DEFAULT, so as data class values the two compare equal.
         */
        private val FALLBACK = ProductHistoryThumbnailSpec(56.dp, 56.dp)

        val default: ProductHistoryThumbnailSpec
            get() = DEFAULT

        val fallback: ProductHistoryThumbnailSpec
            get() = FALLBACK

        /**
         * Returns null for zero, negative, NaN or infinite ratios. Example: ratio 2.0 snaps to
         * 1.5, giving width sqrt(3136*1.5)≈68.6dp and height sqrt(3136/1.5)≈45.7dp, whose product
         * stays 3136.
         */
        fun fromAspectRatio(ratio: Double): ProductHistoryThumbnailSpec? {
            if (ratio <= 0 || ratio.isNaN() || ratio.isInfinite()) {
                return null
            }
            // Snap to landscape (3:2), portrait (2:3) or square while keeping the 56dp square's area
            val normalizedRatio = when {
                ratio > 1.0 -> 1.5
                ratio < 1.0 -> 1.0 / 1.5
                else -> 1.0
            }
            val baseArea = 56.0 * 56.0
            val width = sqrt(baseArea * normalizedRatio).toFloat()
            val height = sqrt(baseArea / normalizedRatio).toFloat()
            return ProductHistoryThumbnailSpec(width.dp, height.dp)
        }
    }
}
