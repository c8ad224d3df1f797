/*
 * Wraps the one background colour of a secondary button in an immutable value; equality, hash and
 * text form all come from that colour alone, so two instances with equal colours compare equal.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

// 次级按钮
@Immutable
class ColorSecondaryButton(
    val bgDefault: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorSecondaryButton) return false

        if (bgDefault != other.bgDefault) return false

        return true
    }

    override fun hashCode(): Int {
        return bgDefault.hashCode()
    }

    override fun toString(): String {
        return "ColorSecondaryButton(bgDefault=$bgDefault)"
    }

}
