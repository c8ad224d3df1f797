/*
 * Describes a linear gradient by angle in degrees and an ordered stop list, with hand-written
 * value equality, hashing and text form.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils.color

import androidx.compose.ui.graphics.Color

class LinearGradient(
    val angleDegrees: Float,
    val colorStops: List<ColorStop>
) {

    data class ColorStop(
        val color: Color,
        val position: Float
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinearGradient) return false

        /**
         * compareTo, not ==, so NaN equals NaN and 0.0 differs from -0.0, matching how
         * Float.hashCode behaves.
         */
        if (angleDegrees.compareTo(other.angleDegrees) != 0) return false
        if (colorStops != other.colorStops) return false

        return true
    }

    override fun hashCode(): Int {
        var result = angleDegrees.hashCode()
        result = 31 * result + colorStops.hashCode()
        return result
    }

    override fun toString(): String {
        return "LinearGradient(angleDegrees=$angleDegrees, colorStops=$colorStops)"
    }
}
