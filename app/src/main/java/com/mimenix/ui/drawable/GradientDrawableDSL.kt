/*
 * Builds GradientDrawables: each shape helper makes a fresh drawable, sets its shape and an
 * optional solid color, then runs the caller's block, so the block can override those settings.
 * applyGradient and applyStroke fill a fresh Gradient or Stroke holder through their block, then
 * copy its values onto the drawable in one pass.
 */
package com.mimenix.ui.drawable

import android.graphics.drawable.GradientDrawable

fun shape(block: GradientDrawable.() -> Unit): GradientDrawable {
    val gd = GradientDrawable()
    block(gd)
    return gd
}

fun shapeOval(
    solidColor: Int?,
    block: (GradientDrawable.() -> Unit)?
): GradientDrawable = shape {
    shape = GradientDrawable.OVAL
    if (solidColor != null) {
        setColor(solidColor)
    }
    // Runs last, so settings made in the block win over solidColor.
    block?.invoke(this)
}

fun shapeRectangle(
    solidColor: Int? = null,
    block: (GradientDrawable.() -> Unit)? = null
): GradientDrawable = shape {
    shape = GradientDrawable.RECTANGLE
    if (solidColor != null) {
        setColor(solidColor)
    }
    block?.invoke(this)
}

inline fun GradientDrawable.applyGradient(block: Gradient.() -> Unit) {
    val gradient = Gradient()
    block(gradient)
    // Every field is copied, so any setting the block leaves alone resets the drawable to
    // Gradient's default.
    colors = gradient.colors
    useLevel = gradient.useLevel
    orientation = gradient.orientation
    gradientType = gradient.gradientType
    // A null center leaves the drawable's center as it was.
    gradient.gradientCenter?.let {
        setGradientCenter(it.x, it.y)
    }
    // Only a positive radius is applied; the default of -1 leaves the drawable's radius untouched.
    if (gradient.gradientRadius > 0F) {
        gradientRadius = gradient.gradientRadius
    }
}

/** The name the feed and share panels call applyGradient by. */
inline fun GradientDrawable.gradient(block: Gradient.() -> Unit) = applyGradient(block)

inline fun GradientDrawable.applyStroke(block: Stroke.() -> Unit) {
    val stroke = Stroke()
    block(stroke)
    setStroke(stroke.width, stroke.color, stroke.dashWidth, stroke.dashGap)
}

/**
 * Like the other rectangle builder, but sets cornerRadius before the block runs.
 */
fun shapeRectangle(
    radius: Float,
    solidColor: Int? = null,
    block: (GradientDrawable.() -> Unit)? = null
): GradientDrawable = shape {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = radius
    if (solidColor != null) {
        setColor(solidColor)
    }
    block?.invoke(this)
}
