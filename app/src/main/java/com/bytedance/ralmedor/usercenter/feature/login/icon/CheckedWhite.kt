/*
 * Builds a 14dp white circle outline on the first read of checkedWhite and stores it in a
 * file-private variable, so every later read returns that same ImageVector.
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

public val LoginIconPack.checkedWhite: ImageVector
  get() {
    // A non-null cache means the vector was already built, so reads after the first skip
    // construction.
    if (checkedWhiteIcon != null) {
      return checkedWhiteIcon!!
    }
    checkedWhiteIcon = ImageVector.Builder(
      name = "WhiteCircleOutline14",
      defaultWidth = 14.dp,
      defaultHeight = 14.dp,
      viewportWidth = 14f,
      viewportHeight = 14f,
    ).apply {
      // Half of the 0.875 stroke (0.4375) falls on each side of a radius-6.5625 circle centred at
      // (7, 7), so the outline exactly touches the edges of the 14-unit viewport.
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
    }
      .build()

    return checkedWhiteIcon!!
  }

private var checkedWhiteIcon: ImageVector? = null
