/*
 * Builds, on first read, an 18 by 18 dp speaker icon with two sound waves and caches it in a
 * file-private variable, so later reads return the same ImageVector. One path, filled at 0.42
 * alpha, holds four closed contours: the outer wave, the speaker outline, a cut-out inside the
 * speaker and the inner wave.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

private var cachedIcon: ImageVector? = null

public val IconPack.Editor.Volume: ImageVector
    get() {
        val cached = cachedIcon
        if (cached != null) return cached
        val image = ImageVector.Builder(
            name = "Volume",
            defaultWidth = 18.0.dp,
            defaultHeight = 18.0.dp,
            viewportWidth = 18f,
            viewportHeight = 18f
        ).apply {
            // No fill type is set, so the default non-zero rule decides where holes appear. The
            // waves (x from 12 rightwards) never overlap the speaker (x at most 10.5), so only the
            // speaker cut-out depends on winding direction.
            path(
            fill = SolidColor(Color(0xFFF6F7FE)),
            fillAlpha = 0.42f,
            strokeAlpha = 0.6f
        ) {
                // Outer wave: a band 1.5 units thick, with its outer arc reaching x 17.25 and its
                // inner arc x 15.75. Each end closes with a short vertical step between rounded
                // corners.
                this.moveTo(12.481f, 2.013f)
                this.curveTo(15.273f, 3.105f, 17.25f, 5.822f, 17.25f, 9.0f)
                this.curveTo(17.25f, 12.179f, 15.273f, 14.895f, 12.481f, 15.987f)
                this.curveTo(12.246f, 16.079f, 12.0f, 15.899f, 12.0f, 15.646f)
                verticalLineTo(14.817f)
            this.curveTo(12.0f, 14.664f, 12.093f, 14.528f, 12.232f, 14.464f)
            this.curveTo(14.307f, 13.52f, 15.75f, 11.429f, 15.75f, 9.0f)
            this.curveTo(15.75f, 6.572f, 14.307f, 4.481f, 12.232f, 3.537f)
            this.curveTo(12.093f, 3.473f, 12.0f, 3.336f, 12.0f, 3.183f)
            verticalLineTo(2.354f)
            this.curveTo(12.0f, 2.101f, 12.246f, 1.921f, 12.481f, 2.013f)
                close()
                this.moveTo(9.75f, 2.25f)
                this.curveTo(10.164f, 2.25f, 10.5f, 2.586f, 10.5f, 3.0f)
                verticalLineTo(15.0f)
            this.curveTo(10.5f, 15.415f, 10.164f, 15.75f, 9.75f, 15.75f)
                horizontalLineTo(9.0f)
            this.curveTo(8.801f, 15.75f, 8.61f, 15.671f, 8.47f, 15.531f)
            lineTo(4.939f, 12.0f)
                horizontalLineTo(2.25f)
            this.curveTo(1.836f, 12.0f, 1.5f, 11.665f, 1.5f, 11.25f)
                verticalLineTo(6.75f)
            this.curveTo(1.5f, 6.336f, 1.836f, 6.0f, 2.25f, 6.0f)
                horizontalLineTo(4.939f)
            lineTo(8.47f, 2.47f)
            this.curveTo(8.61f, 2.33f, 8.801f, 2.25f, 9.0f, 2.25f)
                horizontalLineTo(9.75f)
                close()
                // Cut-out: this contour runs opposite to the speaker outline, going left along its
                // top edge, then down, right and up. Under non-zero winding the two counts cancel,
                // so the inside stays empty; tracing it in the outline's direction would fill the
                // speaker solid.
                this.moveTo(5.561f, 7.5f)
                horizontalLineTo(3.0f)
                verticalLineTo(10.5f)
                horizontalLineTo(5.561f)
            lineTo(9.0f, 13.94f)
            verticalLineTo(4.061f)
                lineTo(5.561f, 7.5f)
                close()
                this.moveTo(12.0f, 5.752f)
            this.curveTo(12.0f, 5.464f, 12.311f, 5.289f, 12.537f, 5.467f)
            this.curveTo(13.58f, 6.291f, 14.25f, 7.568f, 14.25f, 9.0f)
            this.curveTo(14.25f, 10.433f, 13.58f, 11.71f, 12.537f, 12.534f)
            this.curveTo(12.311f, 12.712f, 12.0f, 12.537f, 12.0f, 12.248f)
                verticalLineTo(11.126f)
            this.curveTo(12.0f, 11.035f, 12.035f, 10.948f, 12.092f, 10.876f)
            this.curveTo(12.504f, 10.363f, 12.75f, 9.71f, 12.75f, 9.0f)
            this.curveTo(12.75f, 8.291f, 12.504f, 7.638f, 12.092f, 7.124f)
            this.curveTo(12.035f, 7.053f, 12.0f, 6.966f, 12.0f, 6.874f)
                verticalLineTo(5.752f)
                close()
            }
        }.build()
        cachedIcon = image
        return image
    }
