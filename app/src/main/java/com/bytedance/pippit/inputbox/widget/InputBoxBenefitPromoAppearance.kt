/*
 * Holds the colours for the benefit promo text and banner, each with a default; creditsIconTint is
 * the only nullable one and defaults to null.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.graphics.Color

data class InputBoxBenefitPromoAppearance(
    val baseTextColor: Color = Color(0x66000000),
    val highlightColor: Color = Color(0xFF8863F7),
    val bannerBackgroundColor: Color = Color(0xFFEAE3FC),
    val bannerTextColor: Color = Color(0xFF372A5B),
    val bannerActualTextColor: Color = bannerTextColor,
    val bannerOriginalTextColor: Color = Color(0xFF988DB8),
    val bannerInfoColor: Color = Color(0xFF372A5B),
    val creditsIconTint: Color? = null
)
