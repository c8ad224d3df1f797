/*
 * Central color constants for the character screens; the lower properties are aliases that return
 * the same Color values as the constants above them.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.compose.ui.graphics.Color

internal object CharacterColors {
    val Primary = Color(0xFFF7F7F7)
    val Secondary = Color(0xE6000000)
    val Tertiary = Color(0x99000000)
    val Shadow = Color(0x66000000)
    val Highlight = Color(0xFFEDEEF0)
    val ScrimColor = Color(0x52000000)
    val BorderColor = Color(0xFFD9D9D9)

    // The names the character screens use: text in Secondary, secondary text in Tertiary.
    val primaryColor: Color get() = Primary
    /**
     * The JVM getter would otherwise be getSecondaryColor, which clashes with the function of that
     * name below.
     */
    @get:JvmName("secondaryColorValue")
    val secondaryColor: Color get() = Secondary
    val highlightColor: Color get() = Highlight
    val textColor: Color get() = Secondary
    val subTextColor: Color get() = Tertiary

    /**
     * Returns the same value as secondaryColor and textColor.
     */
    fun getSecondaryColor(): Color = Secondary
}
