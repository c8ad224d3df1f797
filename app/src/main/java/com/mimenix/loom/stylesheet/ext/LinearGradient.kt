/*
 * Holds a gradient's angle in degrees and a list of colors, each paired with a position.
 */
package com.mimenix.loom.stylesheet.ext

import androidx.compose.ui.graphics.Color

data class LinearGradient(val angleDegrees: Float, val colorStops: List<ColorStop>) {

    data class ColorStop(val color: Color, val position: Float)
}
