/*
 * Builds a Compose outline shape: a circle whose radius is given in dp and converted to pixels
 * with the current density on each outline request. The circle is centred horizontally and sits on
 * the bottom edge.
 */
package com.ralmedor.main.newmaterial

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A circle of the given radius, centred horizontally and touching the bottom edge.
 */
class BottomCircleShape(
    radiusDp: Float
) : Shape {

    private var radius = radiusDp

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val radiusPx = with(density) { Dp(radius).toPx() }
        val centerX = size.width / 2
        // For a 100×100 px size and a radius of 20 dp at density 2, the radius is 40 px and the
        // centre is (50, 60), so the oval's bounds run 10..90 across and 20..100 down.
        val centerY = size.height - radiusPx
        val path = Path().apply {
            addOval(
                Rect(
                    left = centerX - radiusPx,
                    top = centerY - radiusPx,
                    right = centerX + radiusPx,
                    bottom = centerY + radiusPx
                )
            )
        }
        return Outline.Generic(path = path)
    }
}
