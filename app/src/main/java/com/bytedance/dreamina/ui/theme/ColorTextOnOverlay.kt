/*
 * Holds the primary and secondary colours for text drawn on an overlay; ColorText keeps one
 * instance in its overlay field, so this equality and hash feed into those of ColorText.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ColorTextOnOverlay(
    val primary: Color,
    val secondary: Color
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorTextOnOverlay) return false

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorTextOnOverlay(primary=$primary, secondary=$secondary)"
    }

}
