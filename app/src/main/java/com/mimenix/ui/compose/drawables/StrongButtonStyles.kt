/*
 * Groups the font size, the corner radius and the three state colour pairs that StrongButton
 * reads. The defaults keep the same RGB text and background colours for every state and change
 * only the alpha: 0x66 for disabled, 0xB4 for pressed and 0xFF for normal. StrongButton's default
 * argument builds a new instance on every call, and the value-based equals below makes such
 * instances compare equal.
 */
package com.mimenix.ui.compose.drawables

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 强调按钮
 */
class StrongButtonStyles(
    val fontSize: TextUnit = 14.sp,
    val roundedCornerRadius: Dp = 8.dp,
    val disableStyle: StrongButtonStateStyle = StrongButtonStateStyle(
        textColor = Color(0x66FFFFFF),
        backgroundColor = Color(0x66FE2C55)
    ),
    val pressedStyle: StrongButtonStateStyle = StrongButtonStateStyle(
        textColor = Color(0xB4FFFFFF),
        backgroundColor = Color(0xB4FE2C55)
    ),
    val normalStyle: StrongButtonStateStyle = StrongButtonStateStyle(
        textColor = Color(0xFFFFFFFF),
        backgroundColor = Color(0xFFFE2C55)
    )
) {

    /**
     * Compares all five properties. The nested state styles are compared through their own
     * value-based equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StrongButtonStyles) return false

        if (fontSize != other.fontSize) return false
        if (roundedCornerRadius != other.roundedCornerRadius) return false
        if (disableStyle != other.disableStyle) return false
        if (pressedStyle != other.pressedStyle) return false
        if (normalStyle != other.normalStyle) return false

        return true
    }

    /**
     * Folds all five property hashes in declaration order with a multiplier of 31, consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = fontSize.hashCode()
        result = 31 * result + roundedCornerRadius.hashCode()
        result = 31 * result + disableStyle.hashCode()
        result = 31 * result + pressedStyle.hashCode()
        result = 31 * result + normalStyle.hashCode()
        return result
    }

    override fun toString(): String {
        return "StrongButtonStyles(fontSize=$fontSize, roundedCornerRadius=$roundedCornerRadius, disableStyle=$disableStyle, pressedStyle=$pressedStyle, normalStyle=$normalStyle)"
    }

}
