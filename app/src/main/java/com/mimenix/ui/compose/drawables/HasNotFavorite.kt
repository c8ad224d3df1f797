/*
 * Builds and caches an 18 by 18 outline icon: a 1.5-wide white stroke around a closed ten-vertex
 * polygon, with no fill. It is built on the first read, kept in cachedIcon, and returned unchanged
 * afterwards.
 */
package com.mimenix.ui.compose.drawables

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

val HasNotFavorite: ImageVector
    get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }
        return ImageVector.Builder(
            name = "HasNotFavorite",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 18f,
            viewportHeight = 18f
        ).apply {
            // Bevel joins cut off each corner, so the sharp tips are not extended past their
            // vertices the way miter joins would extend them.
            path(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(androidx.compose.ui.graphics.Color(0xFFFFFFFF)),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The vertices alternate between outer tips (top at 9,2, sides near x 1.39 and
                // 16.61, bottom near y 15.57) and inner corners, giving a five-pointed star
                // symmetric about x 9. The last lineTo returns to the start before close().
                moveTo(9f, 13.6199f)
                lineTo(4.2977f, 15.5676f)
                lineTo(4.8205f, 10.7731f)
                lineTo(1.3915f, 7.1824f)
                lineTo(6.4169f, 6.1669f)
                lineTo(9f, 2f)
                lineTo(11.5831f, 6.1669f)
                lineTo(16.6085f, 7.1824f)
                lineTo(13.1795f, 10.7731f)
                lineTo(13.7023f, 15.5676f)
                lineTo(9f, 13.6199f)
                close()
            }
        }.build().also { cachedIcon = it }
    }
