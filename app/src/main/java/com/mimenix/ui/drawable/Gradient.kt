package com.mimenix.ui.drawable

import android.graphics.PointF
import android.graphics.drawable.GradientDrawable

/**
 * Settings copied onto a GradientDrawable by applyGradient; a radius of -1 means no radius.
 */
class Gradient(
    colors: IntArray = IntArray(0),
    val useLevel: Boolean = false,
    val orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM,
    val gradientType: Int = GradientDrawable.LINEAR_GRADIENT,
    val gradientCenter: PointF? = null,
    val gradientRadius: Float = -1F
) {
    var colors = colors
        set(value) {
            field = value
        }

    /** Called forms of colors: a call and the solid-colors name both set the gradient's colors. */
    fun colors(colors: IntArray) {
        this.colors = colors
    }

    var solidColors: IntArray
        get() = colors
        set(value) {
            colors = value
        }
}
