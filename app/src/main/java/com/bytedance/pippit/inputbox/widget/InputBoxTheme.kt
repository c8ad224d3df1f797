/*
 * Bundles all visual settings for the input box into one immutable value, with a dark and a light
 * preset. Only backgroundColor and cornerRadiusDp are required and every other field has a
 * default, so each preset states only what it changes. Callers can adjust a preset with the data
 * class copy().
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.graphics.Color

/**
 * Sizes are raw Float values with a Dp suffix rather than Compose Dp values. The border colors
 * default to null, the highlight color defaults to Color.Unspecified, and the highlight sizes and
 * shadow elevation default to 0f.
 */
data class InputBoxTheme(
    val backgroundColor: Color,
    val cornerRadiusDp: Float,
    val borderStyle: InputBoxBorderStyle = InputBoxBorderStyle.None,
    val shadowElevationDp: Float = 0f,
    val contentPaddingDp: Float = 12f,
    val outerPaddingDp: Float = 0f,
    val sectionSpacingDp: Float = 10f,
    val borderColor: Color? = null,
    val borderWidthDp: Float = 1f,
    val innerBorderColor: Color? = null,
    val innerBorderWidthDp: Float = 0f,
    val innerHighlightColor: Color = Color.Unspecified,
    val innerHighlightStrokeWidthDp: Float = 0f,
    val innerHighlightHeightDp: Float = 0f,
    val shadowAmbientColor: Color = Color.Black.copy(alpha = 0.04f),
    val shadowSpotColor: Color = Color.Black.copy(alpha = 0.05f),
    val pageBackground: InputBoxPageBackground = InputBoxPageBackground.DarkOverlay,
    val textColor: Color = Color.White,
    val hintColor: Color = Color(0x99FFFFFF)
) {
    companion object {
        /**
         * The values passed for pageBackground, textColor and hintColor equal the defaults. The
         * effective changes are the background color, a 32f radius and the gradient border, and
         * the shadow stays at 0f elevation.
         */
        fun createDark(): InputBoxTheme = InputBoxTheme(
            pageBackground = InputBoxPageBackground.DarkOverlay,
            backgroundColor = Color(0xFF1C1C1C),
            cornerRadiusDp = 32f,
            borderStyle = InputBoxBorderStyle.Gradient,
            textColor = Color.White,
            hintColor = Color(0x99FFFFFF)
        )

        /**
         * Sets a solid white 1f border that borderColor repeats, a 24f elevation with stronger
         * shadow alphas than the defaults, a 12f translucent white inner highlight, and text and
         * hint colors that replace the white defaults.
         */
        fun createLight(): InputBoxTheme = InputBoxTheme(
            pageBackground = InputBoxPageBackground.LightGradient,
            backgroundColor = Color(0xFFF7F7F7),
            cornerRadiusDp = 36f,
            borderStyle = InputBoxBorderStyle.Solid(Color.White, 1f),
            shadowElevationDp = 24f,
            contentPaddingDp = 12f,
            sectionSpacingDp = 12f,
            borderColor = Color.White,
            innerHighlightColor = Color.White.copy(alpha = 0.32f),
            innerHighlightStrokeWidthDp = 12f,
            innerHighlightHeightDp = 12f,
            shadowAmbientColor = Color.Black.copy(alpha = 0.1f),
            shadowSpotColor = Color.Black.copy(alpha = 0.16f),
            textColor = Color(0xFF1A1A1A),
            hintColor = Color(0x661A1A1A)
        )
    }
}
