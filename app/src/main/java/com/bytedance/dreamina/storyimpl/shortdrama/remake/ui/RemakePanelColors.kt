/*
 * Gathers one fixed palette of Compose colors that callers read by name. Each value is an ARGB
 * long whose top byte is alpha, so 0x99 gives about 60% opacity.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.ui.graphics.Color

object RemakePanelColors {
    val color01: Color = Color(0xFF333333)
    val color02: Color = Color(0x1AFFFFFF)
    val color03: Color = Color(0xFFFFFFFF)
    val color04: Color = Color(0x99FFFFFF)
    val color05: Color = Color(0xE6FFFFFF)
    val color06: Color = Color(0x80FFFFFF)
    val color07: Color = Color(0x66FFFFFF)
    val color08: Color = Color(0x33FFFFFF)
    /**
     * This has the same value as color03 and color22. The names are separate, so editing one
     * leaves the others unchanged.
     */
    val color09: Color = Color(0xFFFFFFFF)
    private val color10: Color = Color(0x1AFFFFFF)
    val color11: Color = Color(0x33FFFFFF)
    val color12: Color = Color(0x14FFFFFF)
    val color13: Color = Color(0x29FFFFFF)
    val color14: Color = Color(0xCCFFFFFF)
    val color15: Color = Color(0x33FFFFFF)
    val color16: Color = Color(0x1FFFFFFF)
    val color17: Color = Color.Transparent
    val color18: Color = Color(0x33FFFFFF)
    val color19: Color = Color(0xE6FFFFFF)
    val color20: Color = Color(0xE6FFFFFF)
    val color21: Color = Color(0x80FFFFFF)
    val color22: Color = Color(0xFFFFFFFF)
    val color23: Color = Color(0xFF161823)
    val color24: Color = Color(0x1AFFFFFF)
    val color25: Color = Color(0x99FFFFFF)
    /**
     * This is one of only four fully opaque entries that is not plain white.
     */
    val color26: Color = Color(0xFF8863F7)
    val color27: Color = Color(0x99FFFFFF)
}
