/*
 * Builds and caches a 20 by 20 dp empty-circle outline from one even-odd path holding two
 * concentric circles centred at (10, 10), with radii 6.25 and 7.5. Only the 1.25-unit ring between
 * them is filled, at 0.16 alpha.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

private var cachedIcon: ImageVector? = null

public val IconPack.Editor.Unchecked: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached
        val image = ImageVector.Builder(
            name = " 3",
            defaultWidth = 20.0.dp,
            defaultHeight = 20.0.dp,
            viewportWidth = 20f,
            viewportHeight = 20f
        ).apply {
            path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.16f,
            pathFillType = PathFillType.EvenOdd
        ) {
                this.moveTo(10.0f, 16.25f)
                // Each circle is drawn as four cubic quarter-arcs. The control points sit 3.452
                // from the arc ends, about 0.552 × 6.25, the usual factor for approximating a
                // quarter circle with a Bézier curve.
                this.curveTo(13.452f, 16.25f, 16.25f, 13.452f, 16.25f, 10.0f)
                this.curveTo(16.25f, 6.548f, 13.452f, 3.75f, 10.0f, 3.75f)
                this.curveTo(6.548f, 3.75f, 3.75f, 6.548f, 3.75f, 10.0f)
                this.curveTo(3.75f, 13.452f, 6.548f, 16.25f, 10.0f, 16.25f)
                this.close()
                this.moveTo(10.0f, 17.5f)
                this.curveTo(14.142f, 17.5f, 17.5f, 14.142f, 17.5f, 10.0f)
                this.curveTo(17.5f, 5.858f, 14.142f, 2.5f, 10.0f, 2.5f)
                this.curveTo(5.858f, 2.5f, 2.5f, 5.858f, 2.5f, 10.0f)
                this.curveTo(2.5f, 14.142f, 5.858f, 17.5f, 10.0f, 17.5f)
                this.close()
            }
        }.build()
        cachedIcon = image
        return image
    }
