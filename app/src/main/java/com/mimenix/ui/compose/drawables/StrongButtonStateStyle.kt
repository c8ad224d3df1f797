/*
 * Holds the text and background colour pair for one button state. Its equals, hashCode and
 * toString are written by hand, so two instances with the same colours compare and hash as equal.
 */
package com.mimenix.ui.compose.drawables

import androidx.compose.ui.graphics.Color

class StrongButtonStateStyle (
    val textColor: Color,
    val backgroundColor: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrongButtonStateStyle) return false

        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = textColor.hashCode()
        // Combines the two colour hashes with a multiplier of 31, matching equals, which compares
        // exactly these two fields.
        result = 31 * result + backgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "StrongButtonStateStyle(textColor=$textColor, backgroundColor=$backgroundColor)"
    }

}
