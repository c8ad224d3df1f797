/*
 * Compose Shape that outlines a rectangle anchored at the left edge, spanning the full height,
 * with a width equal to the progress fraction of the full width.
 */
package com.ralmedor.edit.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class VolumeProgressShape(private var progress: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // For example, progress 0.25 on a 400px-wide size gives a 100px-wide rectangle; progress
        // is not clamped here.
        val width = size.width * progress

        val path = Path()
        path.moveTo(0F, 0F)
        path.lineTo(width, 0F)
        path.lineTo(width, size.height)
        path.lineTo(0F, size.height)
        path.close()

        return Outline.Generic(path)
    }
}
