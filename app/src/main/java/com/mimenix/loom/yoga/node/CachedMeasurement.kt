/*
 * Holds one measurement record: the available width and height with their sizing modes as inputs,
 * and the computed width and height as the result. Equality counts a field as matching when both
 * sides are NaN, and hashCode folds all six fields together with the usual multiply-by-31 scheme.
 */
package com.mimenix.loom.yoga.node

import com.mimenix.loom.yoga.algorithm.SizingMode
import com.mimenix.loom.yoga.numeric.isNaN

/**
 * Both sizes and both computed values default to -1, and both modes default to MaxContent.
 */
internal class CachedMeasurement(
    internal var availableWidth: Float = -1.0f,
    internal var availableHeight: Float = -1.0f,
    widthSizingMode: SizingMode = SizingMode.MaxContent,
    heightSizingMode: SizingMode = SizingMode.MaxContent,
    internal var computedWidth: Float = -1.0f,
    internal var computedHeight: Float = -1.0f,
) {
    internal var widthSizingMode = widthSizingMode

    internal var heightSizingMode = heightSizingMode

    override fun hashCode(): Int {
        var hash = availableWidth.hashCode()
        hash = 31 * hash + availableHeight.hashCode()
        hash = 31 * hash + widthSizingMode.hashCode()
        hash = 31 * hash + heightSizingMode.hashCode()
        hash = 31 * hash + computedWidth.hashCode()
        hash = 31 * hash + computedHeight.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CachedMeasurement) {
            return false
        }

        // Each float below is compared only when the two sides are not both NaN, since NaN == NaN
        // is false. For example, availableWidth NaN on both sides is skipped, while NaN against
        // 5.0 falls through to == and yields false.
        var eq = widthSizingMode == other.widthSizingMode && heightSizingMode == other.heightSizingMode

        if (availableWidth.isNaN() && other.availableWidth.isNaN()) {
            // Skip
        } else {
            eq = eq && availableWidth == other.availableWidth
        }
        if (availableHeight.isNaN() && other.availableHeight.isNaN()) {
            // Skip
        } else {
            eq = eq && availableHeight == other.availableHeight
        }
        if (computedWidth.isNaN() && other.computedWidth.isNaN()) {
            // Skip
        } else {
            eq = eq && computedWidth == other.computedWidth
        }
        if (computedHeight.isNaN() && other.computedHeight.isNaN()) {
            // Skip
        } else {
            eq = eq && computedHeight == other.computedHeight
        }

        return eq
    }

    override fun toString(): String {
        return "CachedMeasurement(availableWidth=$availableWidth, availableHeight=$availableHeight, " +
            "widthSizingMode=$widthSizingMode, heightSizingMode=$heightSizingMode, " +
            "computedWidth=$computedWidth, computedHeight=$computedHeight)"
    }
}
