/*
 * Pairs a default and a pressed color as an immutable value with field-wise equals, hashCode and
 * toString.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme

import androidx.compose.ui.graphics.Color

class ColorMain constructor(
    val default: Color,
    val pressed: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorMain) return false

        if (default != other.default) return false
        if (pressed != other.pressed) return false

        return true
    }

    override fun hashCode(): Int {
        // With two fields the result is 31 * default.hashCode() + pressed.hashCode(), so swapping
        // the two colors normally gives a different hash.
        var result = default.hashCode()
        result = 31 * result + pressed.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorMain(default=$default, pressed=$pressed)"
    }
}
