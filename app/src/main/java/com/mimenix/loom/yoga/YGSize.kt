/*
 * Holds a fixed pair of float width and height values, with equality by value.
 */
package com.mimenix.loom.yoga

class YGSize(val width: Float, val height: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YGSize) return false

        // compareTo on the floats counts NaN as equal to NaN. This keeps equals consistent with
        // the hashCode below.
        if (width.compareTo(other.width) != 0) return false
        return height.compareTo(other.height) == 0
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "YGSize(width=$width, height=$height)"
    }
}
