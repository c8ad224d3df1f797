/*
 * Describes a background as either one solid color or a gradient whose brush is built from the
 * drawn width and height in pixels.
 */
package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

internal sealed interface BackgroundLayer {
    data class Solid(
        val color: Color
    ): BackgroundLayer

    data class Gradient(
        val brushFactory: (widthPx: Float, heightPx: Float) -> Brush
    ): BackgroundLayer
}
