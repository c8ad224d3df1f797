/*
 * Pairs the negative and warning status colours as one immutable value that is compared field by
 * field.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class ColorState(
    val negative: Color,  // 负面状态
    val warning: Color
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorState) return false

        if (negative != other.negative) return false
        if (warning != other.warning) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as 31 * hash(negative) + hash(warning), so order matters and
        // swapped colours usually hash differently.
        var result = negative.hashCode()
        result = 31 * result + warning.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorState(negative=$negative, warning=$warning)"
    }

}
