/*
 * Builds a 44dp white icon, made of two horizontal rounded bars that each carry a ring-shaped
 * knob, as one filled path. The first read of recommend constructs the ImageVector and stores it
 * in a file-private variable, and later reads return that instance. Each bar is traced as one
 * outline that bulges around its knob, followed by a smaller circle that cuts the knob's hole.
 */
package com.bytedance.ralmedor.usercenter.feature.login.icon.loginiconpack

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.bytedance.ralmedor.usercenter.feature.login.icon.LoginIconPack

public val LoginIconPack.recommend: ImageVector
  get() {
    if (recommendIcon != null) {
      return recommendIcon!!
    }
    recommendIcon = ImageVector.Builder(
      name = "Recommend",
      defaultWidth = 44.dp,
      defaultHeight = 44.dp,
      viewportWidth = 44f,
      viewportHeight = 44f,
    ).apply {
      // NonZero fill produces the holes because each outer contour runs clockwise on screen and
      // each inner circle runs counter-clockwise, so their windings cancel inside the inner
      // circles.
      path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
        pathFillType = PathFillType.NonZero,
      ) {
        moveTo(19.75f, 23.75f)
        curveTo(21.196f, 23.75f, 22.421f, 24.6944f, 22.8428f, 26f)
        horizontalLineTo(30f)
        // The bar ends are radius-1 semicircles drawn with the standard 0.5523 cubic offset.
        curveTo(30.5523f, 26f, 31f, 26.4477f, 31f, 27f)
        curveTo(31f, 27.5523f, 30.5523f, 28f, 30f, 28f)
        horizontalLineTo(22.8428f)
        curveTo(22.421f, 29.3056f, 21.196f, 30.25f, 19.75f, 30.25f)
        curveTo(18.304f, 30.25f, 17.079f, 29.3056f, 16.6572f, 28f)
        horizontalLineTo(14f)
        curveTo(13.4477f, 28f, 13f, 27.5523f, 13f, 27f)
        curveTo(13f, 26.4477f, 13.4477f, 26f, 14f, 26f)
        horizontalLineTo(16.6572f)
        curveTo(17.079f, 24.6944f, 18.304f, 23.75f, 19.75f, 23.75f)
        close()
        // The hole has radius 1.25 around the same centre, which leaves a ring 2 units thick.
        moveTo(19.75f, 25.75f)
        curveTo(19.0596f, 25.75f, 18.5f, 26.3096f, 18.5f, 27f)
        curveTo(18.5f, 27.6904f, 19.0596f, 28.25f, 19.75f, 28.25f)
        curveTo(20.4404f, 28.25f, 21f, 27.6904f, 21f, 27f)
        curveTo(21f, 26.3096f, 20.4404f, 25.75f, 19.75f, 25.75f)
        close()
        // The upper bar repeats the shape between y 16 and 18, with its knob moved to (24.25, 17).
        moveTo(24.25f, 13.75f)
        curveTo(25.696f, 13.75f, 26.921f, 14.6944f, 27.3428f, 16f)
        horizontalLineTo(30f)
        curveTo(30.5523f, 16f, 31f, 16.4477f, 31f, 17f)
        curveTo(31f, 17.5523f, 30.5523f, 18f, 30f, 18f)
        horizontalLineTo(27.3428f)
        curveTo(26.921f, 19.3056f, 25.696f, 20.25f, 24.25f, 20.25f)
        curveTo(22.804f, 20.25f, 21.579f, 19.3056f, 21.1572f, 18f)
        horizontalLineTo(14f)
        curveTo(13.4477f, 18f, 13f, 17.5523f, 13f, 17f)
        curveTo(13f, 16.4477f, 13.4477f, 16f, 14f, 16f)
        horizontalLineTo(21.1572f)
        curveTo(21.579f, 14.6944f, 22.804f, 13.75f, 24.25f, 13.75f)
        close()
        moveTo(24.25f, 15.75f)
        curveTo(23.5596f, 15.75f, 23f, 16.3096f, 23f, 17f)
        curveTo(23f, 17.6904f, 23.5596f, 18.25f, 24.25f, 18.25f)
        curveTo(24.9404f, 18.25f, 25.5f, 17.6904f, 25.5f, 17f)
        curveTo(25.5f, 16.3096f, 24.9404f, 15.75f, 24.25f, 15.75f)
        close()
      }
    }
      .build()

    return recommendIcon!!
  }

private var recommendIcon: ImageVector? = null
