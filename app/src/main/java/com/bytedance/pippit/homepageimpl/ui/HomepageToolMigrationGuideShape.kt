/*
 * Builds a Compose Shape outline: a rounded body filling the size minus a 6dp strip at the bottom,
 * with a triangular arrow in that strip whose tip touches the bottom edge. arrowCenterX is in
 * pixels from the shape's left edge.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Rounded bubble with a downward arrow centered at arrowCenterX.
internal class HomepageToolMigrationGuideShape(
    private val arrowCenterX: Float
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Corners are quadratic curves with the corner point as control, an approximation of a
        // 12dp radius, not a circular arc.
        val cornerRadius = with(density) { 12.dp.toPx() }
        val arrowHeight = with(density) { 6.dp.toPx() }
        // Clamped so a size shorter than the arrow does not put the body bottom above zero.
        val bodyBottom = (size.height - arrowHeight).coerceAtLeast(0f)
        val path = Path().apply {
            moveTo(cornerRadius, 0f)
            lineTo(size.width - cornerRadius, 0f)
            quadraticTo(size.width, 0f, size.width, cornerRadius)
            lineTo(size.width, bodyBottom - cornerRadius)
            quadraticTo(size.width, bodyBottom, size.width - cornerRadius, bodyBottom)
            // The arrow reaches as far to each side as it is tall.
            lineTo(arrowCenterX + arrowHeight, bodyBottom)
            // At density 1, arrowCenterX 24 gives a base running from 18 to 30 along bodyBottom
            // and a tip at (24, size.height).
            lineTo(arrowCenterX, size.height)
            lineTo(arrowCenterX - arrowHeight, bodyBottom)
            lineTo(cornerRadius, bodyBottom)
            quadraticTo(0f, bodyBottom, 0f, bodyBottom - cornerRadius)
            lineTo(0f, cornerRadius)
            quadraticTo(0f, 0f, cornerRadius, 0f)
            close()
        }
        return Outline.Generic(path)
    }
}
