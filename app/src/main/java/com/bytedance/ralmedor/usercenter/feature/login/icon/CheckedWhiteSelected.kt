/*
 * Builds a 14dp white ring with a check mark inside, using the same ring geometry as checkedWhite.
 * The first read of checkedWhiteSelected constructs the ImageVector and stores it in a
 * file-private variable, and later reads return that instance.
 */
package com.bytedance.ralmedor.usercenter.feature.login.icon

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val LoginIconPack.checkedWhiteSelected: ImageVector
  get() {
    if (checkedWhiteSelectedIcon != null) {
      return checkedWhiteSelectedIcon!!
    }
    checkedWhiteSelectedIcon = ImageVector.Builder(
      name = "WhiteCircleChecked14",
      defaultWidth = 14.dp,
      defaultHeight = 14.dp,
      viewportWidth = 14f,
      viewportHeight = 14f,
    ).apply {
      // Four cubic curves with control offsets of 3.6244, about 0.5523 times the radius 6.5625,
      // approximate a circle centred at (7, 7).
      path(
        fill = SolidColor(Color.Transparent),
        fillAlpha = 1.0f,
        stroke = SolidColor(Color(0xFFFFFFFF)),
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.875f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
      ) {
        moveTo(7f, 0.4375f)
        curveTo(10.6244f, 0.4375f, 13.5625f, 3.37563f, 13.5625f, 7f)
        curveTo(13.5625f, 10.6244f, 10.6244f, 13.5625f, 7f, 13.5625f)
        curveTo(3.37563f, 13.5625f, 0.4375f, 10.6244f, 0.4375f, 7f)
        curveTo(0.4375f, 3.37563f, 3.37563f, 0.4375f, 7f, 0.4375f)
        close()
      }
      // The check mark is drawn after the ring, so it sits on top. Its fill is null, so the open
      // polyline is only stroked, with round caps and joins.
      path(
        fill = null,
        fillAlpha = 1.0f,
        stroke = SolidColor(Color(0xFFFFFFFF)),
        strokeAlpha = 1.0f,
        strokeLineWidth = 1f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero,
      ) {
        // Both strokes run at 45 degrees: down-right by 1.8 to (6.1, 9), then up-right by 3.7 to
        // (9.8, 5.3).
        moveTo(4.3f, 7.2f)
        lineTo(6.1f, 9f)
        lineTo(9.8f, 5.3f)
      }
    }
      .build()

    return checkedWhiteSelectedIcon!!
  }

private var checkedWhiteSelectedIcon: ImageVector? = null
