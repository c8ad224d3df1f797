/*
 * Holds five background colors as an immutable value with hand-written structural equality.
 * equals, hashCode and toString all cover level1 through level5 in the same order, so two
 * instances built from equal colors are interchangeable as map keys or as state.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme

import androidx.compose.ui.graphics.Color

class ColorBackground constructor(
    val level1: Color,
    val level2: Color,
    val level3: Color,
    val level4: Color,
    val level5: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorBackground) return false

        if (level1 != other.level1) return false
        if (level2 != other.level2) return false
        if (level3 != other.level3) return false
        if (level4 != other.level4) return false
        if (level5 != other.level5) return false

        return true
    }

    override fun hashCode(): Int {
        // This is the 31-multiplier fold, so field order matters: swapping two levels generally
        // changes the hash.
        var result = level1.hashCode()
        result = 31 * result + level2.hashCode()
        result = 31 * result + level3.hashCode()
        result = 31 * result + level4.hashCode()
        result = 31 * result + level5.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorBackground(level1=$level1, level2=$level2, level3=$level3, level4=$level4, level5=$level5)"
    }
}
