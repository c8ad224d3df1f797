/*
 * Builds a drawing on a 24 by 24 viewport made of four parts. A slanted rounded bar sits at the
 * top right, over a square frame whose top-right corner is left open, and two short bars lie
 * inside the frame. The IconPack.Common extension builds the ImageVector on the first read, keeps
 * it in a file-private field and returns that instance afterwards.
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

private var cachedFeedback: ImageVector? = null

public val IconPack.Common.Feedback: ImageVector
  get() {
    if (cachedFeedback != null) {
        return cachedFeedback!!
    }
    cachedFeedback = ImageVector.Builder(
        name = "Common.Feedback",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // EvenOdd only changes the result where subpaths overlap. Here the slanted bar, the frame
        // and the two inner bars occupy separate areas, so each one fills solid.
        path(
            fill = SolidColor(Color(0xFF090C14)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The slanted bar has a rounded upper-right end near (21.5, 2.7) and edges at 45
            // degrees. It ends in a short, rounded point between (14.128, 9.536) and (14.656,
            // 10.064).
            moveTo(21.132f, 2.353f)
            curveTo(20.936f, 2.158f, 20.62f, 2.158f, 20.424f, 2.353f)
            lineTo(14.901f, 7.877f)
            curveTo(14.858f, 7.92f, 14.823f, 7.971f, 14.798f, 8.027f)
            lineTo(14.128f, 9.536f)
            curveTo(13.98f, 9.871f, 14.322f, 10.212f, 14.656f, 10.064f)
            lineTo(16.165f, 9.394f)
            curveTo(16.221f, 9.369f, 16.272f, 9.334f, 16.316f, 9.291f)
            lineTo(21.839f, 3.768f)
            curveTo(22.034f, 3.572f, 22.034f, 3.256f, 21.839f, 3.061f)
            lineTo(21.132f, 2.353f)
            close()
            // The frame is one outline. Its outer edge runs from (15, 3) around to (21, 9), steps
            // 2 units in to x 19, then the inner edge returns to (15, 5) and climbs to the start.
            // This leaves the area right of x 15 and above y 9 open for the slanted bar.
            moveTo(15.0f, 3.0f)
            horizontalLineTo(5.0f)
            curveTo(3.895f, 3.0f, 3.0f, 3.895f, 3.0f, 5.0f)
            verticalLineTo(19.0f)
            curveTo(3.0f, 20.104f, 3.895f, 21.0f, 5.0f, 21.0f)
            horizontalLineTo(19.0f)
            curveTo(20.105f, 21.0f, 21.0f, 20.104f, 21.0f, 19.0f)
            verticalLineTo(9.0f)
            horizontalLineTo(19.0f)
            verticalLineTo(19.0f)
            horizontalLineTo(5.0f)
            lineTo(5.0f, 5.0f)
            horizontalLineTo(15.0f)
            verticalLineTo(3.0f)
            close()
            // Two bars 2 units tall with corner radius 0.5: the first spans x 7 to 12 at y 8 to
            // 10, and the second spans x 7 to 16 at y 12 to 14.
            moveTo(12.0f, 9.5f)
            curveTo(12.0f, 9.776f, 11.776f, 10.0f, 11.5f, 10.0f)
            horizontalLineTo(7.5f)
            curveTo(7.224f, 10.0f, 7.0f, 9.776f, 7.0f, 9.5f)
            verticalLineTo(8.5f)
            curveTo(7.0f, 8.224f, 7.224f, 8.0f, 7.5f, 8.0f)
            horizontalLineTo(11.5f)
            curveTo(11.776f, 8.0f, 12.0f, 8.224f, 12.0f, 8.5f)
            verticalLineTo(9.5f)
            close()
            moveTo(16.0f, 13.5f)
            curveTo(16.0f, 13.776f, 15.776f, 14.0f, 15.5f, 14.0f)
            horizontalLineTo(7.5f)
            curveTo(7.224f, 14.0f, 7.0f, 13.776f, 7.0f, 13.5f)
            verticalLineTo(12.5f)
            curveTo(7.0f, 12.224f, 7.224f, 12.0f, 7.5f, 12.0f)
            horizontalLineTo(15.5f)
            curveTo(15.776f, 12.0f, 16.0f, 12.224f, 16.0f, 12.5f)
            verticalLineTo(13.5f)
            close()
        }
    }.build()
    return cachedFeedback!!
  }
