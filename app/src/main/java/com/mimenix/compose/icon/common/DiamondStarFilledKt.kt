/*
 * Builds a gem outline on a 24 by 24 viewport with a four-pointed sparkle cut out of it, and
 * exposes it as an extension property on IconPack.Common. The gem has a flat top edge at y 3.325,
 * widens to points at x 1.124 and 22.876, and narrows to a rounded tip at the bottom center. The
 * first read builds the ImageVector and caches it in a file-private field, and later reads reuse
 * it.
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

private var cachedDiamondStarFilled: ImageVector? = null

public val IconPack.Common.DiamondStarFilled: ImageVector
  get() {
    if (cachedDiamondStarFilled != null) {
        return cachedDiamondStarFilled!!
    }
    cachedDiamondStarFilled = ImageVector.Builder(
        name = "Common.DiamondStarFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // The sparkle lies wholly inside the gem, so under EvenOdd it becomes a hole.
        path(
            fill = SolidColor(Color(0xFF090C14)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(18.937f, 3.325f)
            curveTo(19.283f, 3.325f, 19.604f, 3.504f, 19.787f, 3.799f)
            lineTo(22.876f, 8.786f)
            curveTo(23.121f, 9.181f, 23.061f, 9.693f, 22.732f, 10.021f)
            lineTo(12.705f, 20.0f)
            curveTo(12.315f, 20.388f, 11.685f, 20.388f, 11.295f, 20.0f)
            lineTo(1.268f, 10.021f)
            curveTo(0.939f, 9.693f, 0.879f, 9.181f, 1.124f, 8.786f)
            lineTo(4.213f, 3.799f)
            curveTo(4.396f, 3.504f, 4.717f, 3.325f, 5.063f, 3.325f)
            horizontalLineTo(18.937f)
            close()
            // The sparkle's points sit at (16.216, 13.236), (12.059, 9.139), (16.216, 4.999) and
            // (20.334, 9.139). Each curve's control points lie on the center lines x 16.216 and y
            // 9.139, which pinches the sides inward.
            moveTo(16.216f, 13.236f)
            curveTo(16.216f, 11.262f, 14.132f, 9.139f, 12.059f, 9.139f)
            curveTo(14.154f, 9.139f, 16.216f, 7.056f, 16.216f, 4.999f)
            curveTo(16.216f, 7.055f, 18.305f, 9.139f, 20.334f, 9.139f)
            curveTo(18.305f, 9.139f, 16.216f, 11.273f, 16.216f, 13.236f)
            close()
        }
    }.build()
    return cachedDiamondStarFilled!!
  }
