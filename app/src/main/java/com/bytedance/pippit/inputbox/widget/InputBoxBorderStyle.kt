/*
 * Closed set of input box border choices: a sized solid line, a top-only colored line, a gradient,
 * or no border.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.ui.graphics.Color

sealed class InputBoxBorderStyle {
    data class Solid(
        val color: Color,
        val widthDp: Float
    ) : InputBoxBorderStyle()

    data class TopOnly(val color: Color) : InputBoxBorderStyle()

    object Gradient : InputBoxBorderStyle()

    object None : InputBoxBorderStyle()
}
