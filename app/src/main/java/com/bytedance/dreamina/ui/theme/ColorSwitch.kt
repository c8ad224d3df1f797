/*
 * Groups the thumb and track colours of a switch for its unselected and selected states into one
 * immutable value, compared and hashed over all four colours in declaration order.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ColorSwitch(
    val thumbColor: Color,
    val trackColor: Color,
    val selectThumbColor: Color,
    val selectTrackColor: Color
) {

    /**
     * Returns false at the first colour that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorSwitch) return false

        if (thumbColor != other.thumbColor) return false
        if (trackColor != other.trackColor) return false
        if (selectThumbColor != other.selectThumbColor) return false
        if (selectTrackColor != other.selectTrackColor) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 before adding the next hash, and Int overflow wraps silently,
        // so the result may be negative.
        var result = thumbColor.hashCode()
        result = 31 * result + trackColor.hashCode()
        result = 31 * result + selectThumbColor.hashCode()
        result = 31 * result + selectTrackColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorSwitch(thumbColor=$thumbColor, trackColor=$trackColor, selectThumbColor=$selectThumbColor, selectTrackColor=$selectTrackColor)"
    }
}
