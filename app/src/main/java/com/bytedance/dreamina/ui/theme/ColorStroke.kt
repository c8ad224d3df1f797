/*
 * Holds the primary and secondary stroke colours as an immutable value that equals another only
 * when both colours match.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ColorStroke(
    val primary: Color,
    val secondary: Color
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorStroke) return false

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-based mixing as the other groups here, 31 * hash(primary) +
        // hash(secondary), with Int overflow wrapping silently.
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorStroke(primary=$primary, secondary=$secondary)"
    }

}
