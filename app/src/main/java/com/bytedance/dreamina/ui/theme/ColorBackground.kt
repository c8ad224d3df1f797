/*
 * Collects a theme's background colors, including nested border and block groups, into one
 * immutable value compared field by field.
 */
package com.bytedance.dreamina.ui.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bytedance.hotfix.base.ChangeQuickRedirect

@Immutable
data class ColorBackground(
    val one: Color,
    val two: Color,
    val three: Color,
    val default: Color,
    val hover: Color,
    val overlay: Color,
    val overlaySecondary: Color,
    val black: Color,
    val dark: Color,
    val border: ColorBgBorderStoke,
    val block: ColorBgBlock
) {
    /** The three background levels under the names other pages read them by. */
    val primary: Color get() = one
    /**
     * Like primary, this and tertiary are getters rather than stored properties, so they stay out
     * of equals, hashCode, copy and toString.
     */
    val secondary: Color get() = two
    val tertiary: Color get() = three

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
