/*
 * Represents a playback rate with a display label and six preset rates. Equality uses
 * Float.compareTo and hashing uses the float's own hash.
 */
package com.mimenix.libmedia

import java.util.Locale

class PlayerSpeed(val value: Float) {
    /** The text a speed control shows for this speed. */
    val label: String
        get() = formatSpeedText()

    /**
     * For 1.5, 15*10 = 150 matches 150, so the label is 1.5X. For 1.25, 120 differs from 125, so
     * the label is 1.25X. Locale.US forces a dot as the decimal separator.
     */
    fun formatSpeedText(): String {
        // One decimal place unless the value has a second decimal digit
        return String.format(
            Locale.US,
            if ((value * 10).toInt() * 10 == (value * 100).toInt()) "%.1fX" else "%.2fX",
            value
        )
    }

    companion object {
        val half = PlayerSpeed(0.5f)
        val threeQuarters = PlayerSpeed(0.75f)
        val normal = PlayerSpeed(1f)
        val oneAndQuarter = PlayerSpeed(1.25f)
        val oneAndHalf = PlayerSpeed(1.5f)
        val twice = PlayerSpeed(2f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerSpeed) return false

        // Under compareTo, NaN equals NaN and 0.0 differs from -0.0, which matches Float.hashCode.
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PlayerSpeed(value=$value)"
    }
}
