/*
 * Builds a page outline with a folded top-right corner and two bars inside it, on a 20 by 20
 * viewport, so its default size is 20.dp rather than 24. It draws four separate paths in order.
 * The IconPack.Common extension caches the finished ImageVector in a file-private field on the
 * first read and returns that instance on later reads.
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

private var cachedFile: ImageVector? = null

public val IconPack.Common.File: ImageVector
  get() {
    if (cachedFile != null) {
        return cachedFile!!
    }
    cachedFile = ImageVector.Builder(
        name = "Common.File",
        defaultWidth = 20.dp,
        defaultHeight = 20.dp,
        viewportWidth = 20f,
        viewportHeight = 20f
    ).apply {
        // Fills the whole 0 to 20 square at 1% alpha, so it is nearly invisible; because it is
        // drawn first, every later path paints over it.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 0.01f,
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(0f, 0f)
            horizontalLineToRelative(20f)
            verticalLineToRelative(20f)
            horizontalLineToRelative(-20f)
            close()
        }
        // The two bars are separate NonZero paths, so the page path's EvenOdd rule never cuts
        // them. The first spans x 6.667 to 10.833 at y 9.583 to 11.25, and the second spans x
        // 6.667 to 13.333 at y 12.917 to 14.583.
        path(
            fill = SolidColor(Color(0xFF090C14)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(10.833f, 10.833f)
            curveTo(10.833f, 11.063f, 10.647f, 11.25f, 10.417f, 11.25f)
            horizontalLineTo(7.083f)
            curveTo(6.853f, 11.25f, 6.667f, 11.063f, 6.667f, 10.833f)
            verticalLineTo(10.0f)
            curveTo(6.667f, 9.77f, 6.853f, 9.583f, 7.083f, 9.583f)
            horizontalLineTo(10.417f)
            curveTo(10.647f, 9.583f, 10.833f, 9.77f, 10.833f, 10.0f)
            verticalLineTo(10.833f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF090C14)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(6.667f, 14.167f)
            curveTo(6.667f, 14.397f, 6.853f, 14.583f, 7.083f, 14.583f)
            horizontalLineTo(12.917f)
            curveTo(13.147f, 14.583f, 13.333f, 14.397f, 13.333f, 14.167f)
            verticalLineTo(13.333f)
            curveTo(13.333f, 13.103f, 13.147f, 12.917f, 12.917f, 12.917f)
            horizontalLineTo(7.083f)
            curveTo(6.853f, 12.917f, 6.667f, 13.103f, 6.667f, 13.333f)
            verticalLineTo(14.167f)
            close()
        }
        // Both inner subpaths of this path lie inside the outer page outline, so EvenOdd turns
        // each of them into a hole.
        path(
            fill = SolidColor(Color(0xFF090C14)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer page has a top edge from x 5 to 11.81, a chamfer down to (16.667, 6.94), a
            // right edge down to y 16.25, and rounded corners of radius about 1.667.
            moveTo(11.81f, 2.083f)
            curveTo(12.252f, 2.083f, 12.676f, 2.259f, 12.988f, 2.571f)
            lineTo(16.179f, 5.762f)
            curveTo(16.491f, 6.074f, 16.667f, 6.498f, 16.667f, 6.94f)
            verticalLineTo(16.25f)
            curveTo(16.667f, 17.17f, 15.921f, 17.917f, 15.0f, 17.917f)
            horizontalLineTo(5.0f)
            curveTo(4.08f, 17.917f, 3.333f, 17.17f, 3.333f, 16.25f)
            verticalLineTo(3.75f)
            curveTo(3.333f, 2.829f, 4.08f, 2.083f, 5.0f, 2.083f)
            horizontalLineTo(11.81f)
            close()
            // The inner hole leaves a border 1.667 wide (16.667 - 15), and it skips the block
            // right of x 10.833 and above about y 7.917, where the fold sits.
            moveTo(15.0f, 16.25f)
            horizontalLineTo(5.0f)
            verticalLineTo(3.75f)
            horizontalLineTo(10.833f)
            verticalLineTo(6.25f)
            curveTo(10.833f, 7.17f, 11.58f, 7.917f, 12.5f, 7.917f)
            horizontalLineTo(15.0f)
            verticalLineTo(16.25f)
            close()
            // This triangle hole's long side runs from (12.5, 4.44) to (14.31, 6.25), on the line
            // y = x - 8.06. That line is parallel to the chamfer, which lies on y = x - 10.417.
            // The gap is 2.357 vertically, or about 1.667 measured square to the lines, which
            // matches the border width.
            moveTo(14.31f, 6.25f)
            lineTo(12.5f, 4.44f)
            verticalLineTo(6.25f)
            horizontalLineTo(14.31f)
            close()
        }
    }.build()
    return cachedFile!!
  }
