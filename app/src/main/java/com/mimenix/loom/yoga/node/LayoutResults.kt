/*
 * Stores what a layout pass produces for one node: measured, exact and computed sizes per axis,
 * and margins, borders, paddings and positions per physical edge. It also keeps directions, eight
 * cached measurement slots and one separate cached measurement. Sizes start as NaN and edge values
 * start at 0. Callers read and write values through getters and setters indexed by the ordinal of
 * the axis or edge enum, so each ordinal must fit the array it indexes. equals and hashCode
 * compare and combine most of these fields.
 */
package com.mimenix.loom.yoga.node

import com.mimenix.loom.yoga.YGDimension
import com.mimenix.loom.yoga.YGDirection
import com.mimenix.loom.yoga.enums.PhysicalEdge
import com.mimenix.loom.yoga.numeric.FloatOptional
import com.mimenix.loom.yoga.numeric.arraysEqual

class LayoutResults {
    internal var layoutDirection: YGDirection = YGDirection.Inherit

    internal var lastMeasureIndex: Int = 0
    internal var cachedSlotCount: Int = 0
    internal var layoutPassCount: Int = 0
    internal var availableWidth: FloatOptional = FloatOptional.UNDEFINED

    internal var childCount: Int = 0
    /**
     * The array is fixed at eight slots, and equals walks exactly these eight indices.
     */
    internal val cachedMeasurements = Array(8) {
        CachedMeasurement()
    }
    internal val cachedMeasurement: CachedMeasurement = CachedMeasurement()

    internal var resolvedDirection = YGDirection.Inherit
        set(direction) {
            field = direction
        }

    internal var hasNewLayout: Boolean = false

    /**
     * Each of these arrays has two slots, indexed by YGDimension ordinal, and holds NaN until a
     * setter writes it.
     */
    private var measuredDimensions = arrayOf(Float.NaN, Float.NaN)
    private var exactDimensions = arrayOf(Float.NaN, Float.NaN)
    private var computedDimensions = arrayOf(Float.NaN, Float.NaN)
    /**
     * Each of these arrays has four slots, indexed by PhysicalEdge ordinal, starting at 0.
     */
    private var margins = Array(4) { 0.0f }
    private var borders = Array(4) { 0.0f }
    private var paddings = Array(4) { 0.0f }
    private var positions = Array(4) { 0.0f }

    /**
     * Fields are combined with the multiply-by-31 scheme, and arrays go through contentHashCode so
     * that element values count rather than array identity. computedDimensions, cachedSlotCount
     * and layoutPassCount do not take part.
     */
    override fun hashCode(): Int {
        var hash = availableWidth.hashCode()
        hash = 31 * hash + lastMeasureIndex
        hash = 31 * hash + layoutDirection.hashCode()
        hash = 31 * hash + childCount
        hash = 31 * hash + cachedMeasurements.contentHashCode()
        hash = 31 * hash + cachedMeasurement.hashCode()

        hash = 31 * hash + resolvedDirection.hashCode()
        hash = 31 * hash + hasNewLayout.hashCode()
        hash = 31 * hash + measuredDimensions.contentHashCode()
        hash = 31 * hash + exactDimensions.contentHashCode()
        hash = 31 * hash + margins.contentHashCode()
        hash = 31 * hash + borders.contentHashCode()
        hash = 31 * hash + paddings.contentHashCode()
        hash = 31 * hash + positions.contentHashCode()

        return hash
    }

    internal fun getMeasuredDimension(axis: YGDimension): Float {
        return measuredDimensions[axis.ordinal]
    }

    fun getExactDimension(axis: YGDimension): Float {
        return exactDimensions[axis.ordinal]
    }

    internal fun getComputedDimension(axis: YGDimension): Float {
        return computedDimensions[axis.ordinal]
    }

    internal fun getMargin(physicalEdge: PhysicalEdge): Float {
        return margins[physicalEdge.ordinal]
    }

    internal fun getPadding(physicalEdge: PhysicalEdge): Float {
        return paddings[physicalEdge.ordinal]
    }

    internal fun getPosition(physicalEdge: PhysicalEdge): Float {
        return positions[physicalEdge.ordinal]
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LayoutResults) {
            return false
        }

        // Equality leaves out computedDimensions, cachedSlotCount and layoutPassCount, so two
        // results that differ only in those fields compare equal.
        var eq = arraysEqual(margins, other.margins) &&
            arraysEqual(measuredDimensions, other.measuredDimensions) &&
            arraysEqual(borders, other.borders) &&
            arraysEqual(paddings, other.paddings) &&
            arraysEqual(positions, other.positions) &&
            resolvedDirection == other.resolvedDirection &&
            hasNewLayout == other.hasNewLayout &&
            layoutDirection == other.layoutDirection &&
            lastMeasureIndex == other.lastMeasureIndex &&
            childCount == other.childCount &&
            cachedMeasurement == other.cachedMeasurement &&
            availableWidth == other.availableWidth

        var i = 0
        // The loop stops at the first slot that differs, because eq can no longer become true
        // again.
        while (i < 8 && eq) {
            eq = eq && cachedMeasurements[i] == other.cachedMeasurements[i]
            ++i
        }

        // Exact sizes get a NaN-aware check: NaN on both sides counts as equal, whereas a plain ==
        // would never match NaN with NaN. For example, [NaN, 10] equals [NaN, 10], but [NaN, 10]
        // and [4, 10] differ.
        if (exactDimensions[0].isNaN() && other.exactDimensions[0].isNaN()) {
            // skip
        } else {
            eq = eq && exactDimensions[0] == other.exactDimensions[0]
        }

        if (exactDimensions[1].isNaN() && other.exactDimensions[1].isNaN()) {
            // skip
        } else {
            eq = eq && exactDimensions[1] == other.exactDimensions[1]
        }

        return eq
    }

    internal fun setMeasuredDimension(axis: YGDimension, value: Float) {
        measuredDimensions[axis.ordinal] = value
    }

    internal fun setExactDimension(axis: YGDimension, value: Float) {
        exactDimensions[axis.ordinal] = value
    }

    internal fun setComputedDimension(axis: YGDimension, value: Float) {
        computedDimensions[axis.ordinal] = value
    }

    internal fun setMargin(physicalEdge: PhysicalEdge, value: Float) {
        margins[physicalEdge.ordinal] = value
    }

    internal fun setBorder(physicalEdge: PhysicalEdge, value: Float) {
        borders[physicalEdge.ordinal] = value
    }

    internal fun setPadding(physicalEdge: PhysicalEdge, value: Float) {
        paddings[physicalEdge.ordinal] = value
    }

    internal fun setPosition(physicalEdge: PhysicalEdge, value: Float) {
        positions[physicalEdge.ordinal] = value
    }

    companion object
}
