/*
 * Builds a speech-bubble outline on a 24 by 24 viewport, with a tail at the lower middle and three
 * round holes in a row, and exposes it as an extension property on IconPack.Common. The first read
 * builds the ImageVector and caches it in a file-private field, and later reads return the cached
 * instance.
 */
package com.mimenix.compose.icon.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.mimenix.compose.icon.IconPack

private var cachedCommentFilled: ImageVector? = null

public val IconPack.Common.CommentFilled: ImageVector
  get() {
    if (cachedCommentFilled != null) {
        return cachedCommentFilled!!
    }
    cachedCommentFilled = ImageVector.Builder(
        name = "Common.CommentFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // EvenOdd is what turns all three dots into holes. On screen the bubble is traced
        // counterclockwise, the first and third dots clockwise, and the middle dot
        // counterclockwise. Under NonZero the middle dot's winding would add up to 2 and it would
        // fill in.
        path(
            fill = SolidColor(Color(0xFF090C14)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The bubble outline runs up the right side to (22, 10.813), over the top at y 2, down
            // the left side at x 2 and along the bottom to (12.145, 19.022).
            moveTo(18.857f, 17.249f)
            curveTo(20.841f, 15.271f, 22.0f, 13.212f, 22.0f, 10.813f)
            curveTo(22.0f, 5.946f, 17.523f, 2.0f, 12.0f, 2.0f)
            curveTo(6.477f, 2.0f, 2.0f, 5.946f, 2.0f, 10.813f)
            curveTo(2.0f, 15.681f, 6.622f, 19.022f, 12.145f, 19.022f)
            // The tail drops to y 20.945, hooks right at (12.855, 21.38) and curves back to the
            // start point.
            verticalLineTo(20.945f)
            curveTo(12.145f, 21.314f, 12.529f, 21.552f, 12.855f, 21.38f)
            curveTo(14.175f, 20.682f, 17.039f, 19.062f, 18.857f, 17.249f)
            close()
            // Each dot is four curves around a center on y 11.036, with a radius of about 1.43.
            // The centers sit at x 7.142, 12.0 and 16.858, each 4.858 apart.
            moveTo(8.571f, 11.036f)
            curveTo(8.571f, 11.816f, 7.931f, 12.448f, 7.142f, 12.448f)
            curveTo(6.354f, 12.448f, 5.714f, 11.816f, 5.714f, 11.036f)
            curveTo(5.714f, 10.257f, 6.354f, 9.624f, 7.142f, 9.624f)
            curveTo(7.931f, 9.624f, 8.571f, 10.257f, 8.571f, 11.036f)
            close()
            moveTo(12.0f, 12.448f)
            curveTo(12.789f, 12.448f, 13.429f, 11.816f, 13.429f, 11.036f)
            curveTo(13.429f, 10.257f, 12.789f, 9.624f, 12.0f, 9.624f)
            curveTo(11.212f, 9.624f, 10.572f, 10.257f, 10.572f, 11.036f)
            curveTo(10.572f, 11.816f, 11.212f, 12.448f, 12.0f, 12.448f)
            close()
            moveTo(18.286f, 11.036f)
            curveTo(18.286f, 11.816f, 17.647f, 12.448f, 16.858f, 12.448f)
            curveTo(16.068f, 12.448f, 15.429f, 11.816f, 15.429f, 11.036f)
            curveTo(15.429f, 10.257f, 16.068f, 9.624f, 16.858f, 9.624f)
            curveTo(17.647f, 9.624f, 18.286f, 10.257f, 18.286f, 11.036f)
            close()
        }
    }.build()
    return cachedCommentFilled!!
  }
