/*
 * Declares thirty top-level Compose Color constants, each built from a Long literal in 0xAARRGGBB
 * form, where the top byte is alpha and the rest is red, green and blue.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.theme

import androidx.compose.ui.graphics.Color

val color1 = Color(0xFF5E40DF)

val color2 = Color(0xFF3E28BA)

val color3 = Color(0xFF000000)

/**
 * Alpha 0x99 is 153 of 255, about 60% opacity over black. The 0x5C, 0x66, 0x33, 0x1A and 0x0F
 * alphas below give fainter black tints in the same way.
 */
val color4 = Color(0x99000000)

val color5 = Color(0x5C000000)

val color6 = Color(0x66000000)

val color7 = Color(0x33000000)

val color8 = Color(0xFFFFFFFF)

val color9 = Color(0xFFF5F5F5)

val color10 = Color(0x80EDF0FD)

/**
 * This is the same ARGB value as color8, so the two compare equal. Likewise color12 matches
 * color9, and color16 matches color7.
 */
val color11 = Color(0xFFFFFFFF)

val color12 = Color(0xFFF5F5F5)

val color13 = Color(0xFFE5E5E5)

val color14 = Color(0xFFE3E6E8)

val color15 = Color(0xFFDCDEE0)

val color16 = Color(0x33000000)

val color17 = Color(0x1A000000)

val color18 = Color(0x0F000000)

val color19 = Color(0x33FF6663)

val color20 = Color(0x333DD196)

val color21 = Color(0x33FFD033)

val color22 = Color(0x332668FF)

val color23 = Color(0xFFE61919)
val color24 = Color(0xFF009900)
val color25 = Color(0xFFFFC100)

val color26 = Color(0xFF2668FF)

val color27 = Color(0xFFB7183E)

val color28 = Color(0xFF169681)

val color29 = Color(0xFFF5AE0A)

val color30 = Color(0xFF0B46B1)
