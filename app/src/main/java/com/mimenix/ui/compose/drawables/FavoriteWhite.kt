/*
 * Builds and caches an 18 by 18 solid white icon drawn from one closed, filled path. The first
 * read constructs the ImageVector and stores it in the file-private cachedIcon, and every later
 * read returns that same instance.
 */
package com.mimenix.ui.compose.drawables

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var cachedIcon: ImageVector? = null

val FavoriteWhite: ImageVector
    get() {
        val current = cachedIcon
        if (current != null) {
            return current
        }
        return ImageVector.Builder(
            name = "FavoriteWhite",
            defaultWidth = 18.dp,
            defaultHeight = 18.dp,
            viewportWidth = 18f,
            viewportHeight = 18f
        ).apply {
            path(
                fill = SolidColor(androidx.compose.ui.graphics.Color(0xFFFFFFFF)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4f,
                pathFillType = DefaultFillType
            ) {
                // The outline has rounded top corners of radius 0.9 between x 2.7 and 15.3 and
                // runs down both sides to y 14.757. Its bottom edge rises from the corners, near y
                // 15.57, to a rounded point near y 13.19 on the centre line x 9, giving a notched
                // base.
                moveTo(2.7f, 2.7f)
                curveTo(2.7f, 2.203f, 3.103f, 1.8f, 3.6f, 1.8f)
                horizontalLineTo(14.4f)
                curveTo(14.897f, 1.8f, 15.3f, 2.203f, 15.3f, 2.7f)
                verticalLineTo(14.757f)
                curveTo(15.3f, 15.423f, 14.602f, 15.858f, 14.004f, 15.565f)
                lineTo(9.396f, 13.308f)
                curveTo(9.146f, 13.186f, 8.854f, 13.186f, 8.604f, 13.308f)
                lineTo(3.996f, 15.565f)
                curveTo(3.398f, 15.858f, 2.7f, 15.423f, 2.7f, 14.757f)
                verticalLineTo(2.7f)
                // The preceding verticalLineTo already returns to (2.7,2.7), so close() adds no
                // visible segment and only marks the contour as closed.
                close()
            }
        }.build().also { cachedIcon = it }
    }
