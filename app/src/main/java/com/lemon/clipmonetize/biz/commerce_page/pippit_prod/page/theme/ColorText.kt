/*
 * Groups six text colors into an immutable value. equals returns false at the first field that
 * differs, and hashCode folds the same six fields with multiplier 31 in the same order, so equal
 * instances always hash alike.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme

import androidx.compose.ui.graphics.Color

class ColorText constructor(
    val primary: Color,
    val secondary: Color,
    val placeholder: Color,
    val tertiary: Color,
    val disable: Color,
    val inverted: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorText) return false

        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (placeholder != other.placeholder) return false
        if (tertiary != other.tertiary) return false
        if (disable != other.disable) return false
        if (inverted != other.inverted) return false

        return true
    }

    override fun hashCode(): Int {
        // For two fields with hashes a and b, the result is 31 * a + b. Int arithmetic wraps on
        // overflow, which is acceptable for a hash code.
        var result = primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + placeholder.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + disable.hashCode()
        result = 31 * result + inverted.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorText(primary=$primary, secondary=$secondary, placeholder=$placeholder, tertiary=$tertiary, disable=$disable, inverted=$inverted)"
    }
}
