/*
 * Collects the text colours of the theme, nesting the colours for text on overlays as their own
 * ColorTextOnOverlay group, and gives the whole set value-based equality, hashing and text form.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ColorText(
    val primary: Color,
    val secondary: Color,
    val placeholder: Color,
    val disable: Color,
    val dot: Color,
    val overlay: ColorTextOnOverlay
) {
    /** The primary text colour, under the name the album banners read it by. */
    val textPrimary: Color get() = primary


    /**
     * textPrimary is left out here because it only reads primary, so comparing primary already
     * covers it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorText) return false

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (placeholder != other.placeholder) return false
        if (disable != other.disable) return false
        if (dot != other.dot) return false
        // Delegates to ColorTextOnOverlay.equals, which compares its two colours, so a separately
        // built but equal overlay group still matches.
        if (overlay != other.overlay) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + disable.hashCode()
        result = 31 * result + dot.hashCode()
        result = 31 * result + overlay.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorText(primary=$primary, secondary=$secondary, placeholder=$placeholder, disable=$disable, dot=$dot, overlay=$overlay)"
    }
}
