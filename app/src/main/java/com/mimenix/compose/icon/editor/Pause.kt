/*
 * Builds a 24 by 24 pause icon, two rounded bars over a faint full-size disc, and keeps it in a
 * file-private field so only the first call does the work. Both paths sit inside one group whose
 * rotation, scale and translation are identity values, so the group neither moves nor resizes
 * anything. The disc is added first and is therefore drawn underneath the bars.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

private var cachedIcon: ImageVector? = null

public fun IconPack.Editor.getPause(): ImageVector {
  val cached = cachedIcon
  if (cached != null) return cached
  val icon = ImageVector.Builder(
    name = "Pause",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
  ).apply {
    group(
      name = "",
      rotate = 0.0f,
      pivotX = 0.0f,
      pivotY = 0.0f,
      scaleX = 1.0f,
      scaleY = 1.0f,
      translationX = 0.0f,
      translationY = 0.0f,
    ) {
      // Disc of radius 12 centred on (12,12) at 12 percent opacity; the zero-length lineTo calls
      // between the arcs leave the outline unchanged.
      path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 0.12f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        pathFillType = PathFillType.NonZero,
      ) {
        moveTo(12.0f, 0.0f)
        lineTo(12.0f, 0.0f)
        arcTo(12.0f, 12.0f, 0.0f, false, true, 24.0f, 12.0f)
        lineTo(24.0f, 12.0f)
        arcTo(12.0f, 12.0f, 0.0f, false, true, 12.0f, 24.0f)
        lineTo(12.0f, 24.0f)
        arcTo(12.0f, 12.0f, 0.0f, false, true, 0.0f, 12.0f)
        lineTo(0.0f, 12.0f)
        arcTo(12.0f, 12.0f, 0.0f, false, true, 12.0f, 0.0f)
        close()
      }
      path(
        fill = SolidColor(Color(0xFFFFFFFF)),
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        pathFillType = PathFillType.NonZero,
      ) {
        // Left bar spans x 6.6667 to 9.9997 and y 6.6665 to 17.3335, about 3.33 by 10.67, with
        // corners rounded by roughly 0.667.
        moveTo(9.3337f, 6.6665f)
        curveTo(9.7017f, 6.6667f, 9.9997f, 6.9654f, 9.9997f, 7.3335f)
        verticalLineTo(16.6665f)
        curveTo(9.9997f, 17.0346f, 9.7017f, 17.3333f, 9.3337f, 17.3335f)
        horizontalLineTo(7.3337f)
        curveTo(6.9655f, 17.3335f, 6.6667f, 17.0347f, 6.6667f, 16.6665f)
        verticalLineTo(7.3335f)
        curveTo(6.6667f, 6.9653f, 6.9655f, 6.6665f, 7.3337f, 6.6665f)
        horizontalLineTo(9.3337f)
        close()
        // Right bar is the left one shifted by 7.333, leaving a 4.0 gap between 9.9997 and
        // 13.9997. The outer edges 6.6667 and 17.3337 average to about 12.0, which centres the
        // pair on the disc.
        moveTo(16.6667f, 6.6665f)
        curveTo(17.0349f, 6.6665f, 17.3337f, 6.9653f, 17.3337f, 7.3335f)
        verticalLineTo(16.6665f)
        curveTo(17.3337f, 17.0347f, 17.0349f, 17.3335f, 16.6667f, 17.3335f)
        horizontalLineTo(14.6667f)
        curveTo(14.2985f, 17.3335f, 13.9997f, 17.0347f, 13.9997f, 16.6665f)
        verticalLineTo(7.3335f)
        curveTo(13.9997f, 6.9653f, 14.2985f, 6.6665f, 14.6667f, 6.6665f)
        horizontalLineTo(16.6667f)
        close()
      }
    }
  }.build()
  cachedIcon = icon
  return icon
}
