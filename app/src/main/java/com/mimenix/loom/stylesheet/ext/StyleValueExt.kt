package com.mimenix.loom.stylesheet.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize

/**
 * Receiver forms of the style value parsers, as the stylesheet and components call them.
 */
internal fun String.parseColor(): Color? = parseColor(this)

internal fun String.toColorOrNull(): Color? = parseColor(this)

fun String.toLinearGradientOrNull(): LinearGradient? = parseLinearGradient(this)

fun LinearGradient.toBrushFactory(): (Float, Float) -> Brush = createBrushFactory()

@Composable
fun screenSize(): DpSize = getScreenSize()
