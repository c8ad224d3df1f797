/*
 * Holds three line colors as an immutable value whose equals and hashCode both work field by field
 * over level1 to level3, which keeps the two consistent.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme

import androidx.compose.ui.graphics.Color

class ColorLine constructor(
    val level1: Color,
    val level2: Color,
    val level3: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a ColorLine returns false here, even if it carries matching
        // colors.
        if (other !is ColorLine) return false

        if (level1 != other.level1) return false
        if (level2 != other.level2) return false
        if (level3 != other.level3) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level1.hashCode()
        result = 31 * result + level2.hashCode()
        result = 31 * result + level3.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorLine(level1=$level1, level2=$level2, level3=$level3)"
    }
}
