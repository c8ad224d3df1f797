/*
 * Builds a 20 by 20 vector icon of an X over a faint filled disc, then returns the same
 * ImageVector on every later call. The getter checks the file-private cache and builds through
 * ImageVector.Builder only when the cache is empty. It then stores the result and returns it.
 * Paths are painted in the order they are added, so the disc sits behind the X.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

/**
 * Private at top level, so only this file can see it; each icon file keeps its own field of this
 * name without a clash.
 */
private var cachedIcon: ImageVector? = null

public fun IconPack.Editor.getInputClear(): ImageVector {
  val cached = cachedIcon
  if (cached != null) return cached
  val icon = ImageVector.Builder(
    name = " 2",
    defaultWidth = 20.0.dp,
    defaultHeight = 20.0.dp,
    viewportWidth = 20.0f,
    viewportHeight = 20.0f,
  ).apply {
    // Backdrop disc of radius 10 centred on (10,10), painted at 10 percent opacity.
    path(
      fill = SolidColor(Color(0xFFE5ECFF)),
      fillAlpha = 0.1f,
    ) {
      moveTo(0.0f, 10.0f)
      lineTo(0.0f, 10.0f)
      // Both radii are equal, so this arc lies on a circle and the 118.741 rotation leaves its
      // shape unchanged; four such arcs join (0,10), (10,20), (20,10) and (10,0).
      arcTo(10.0f, 10.0f, 118.741f, false, false, 10.0f, 20.0f)
      lineTo(10.0f, 20.0f)
      arcTo(10.0f, 10.0f, 118.741f, false, false, 20.0f, 10.0f)
      lineTo(20.0f, 10.0f)
      arcTo(10.0f, 10.0f, 118.741f, false, false, 10.0f, -0.0f)
      lineTo(10.0f, -0.0f)
      arcTo(10.0f, 10.0f, 118.741f, false, false, 0.0f, 10.0f)
      close()
    }
    path(
      fill = SolidColor(Color(0xFFFAFBFF)),
    ) {
      // Two crossed bars with rounded ends. Opposite edges lie on x+y=18.821 and x+y=21.178, and
      // 2.357 divided by the square root of 2 makes each bar about 1.67 units thick.
      moveTo(5.261f, 13.561f)
      curveTo(5.098f, 13.723f, 5.098f, 13.987f, 5.261f, 14.149f)
      lineTo(5.85f, 14.739f)
      curveTo(6.012f, 14.902f, 6.277f, 14.902f, 6.439f, 14.739f)
      lineTo(10.0f, 11.179f)
      lineTo(13.561f, 14.739f)
      curveTo(13.723f, 14.902f, 13.987f, 14.902f, 14.149f, 14.739f)
      lineTo(14.739f, 14.149f)
      curveTo(14.901f, 13.987f, 14.902f, 13.723f, 14.739f, 13.561f)
      lineTo(11.179f, 10.0f)
      lineTo(14.739f, 6.439f)
      curveTo(14.902f, 6.277f, 14.902f, 6.012f, 14.739f, 5.85f)
      lineTo(14.149f, 5.261f)
      curveTo(13.987f, 5.098f, 13.723f, 5.098f, 13.561f, 5.261f)
      lineTo(10.0f, 8.821f)
      lineTo(6.439f, 5.261f)
      curveTo(6.277f, 5.098f, 6.012f, 5.098f, 5.85f, 5.261f)
      lineTo(5.261f, 5.85f)
      curveTo(5.098f, 6.012f, 5.098f, 6.277f, 5.261f, 6.439f)
      lineTo(8.821f, 10.0f)
      lineTo(5.261f, 13.561f)
      close()
    }
  }.build()
  cachedIcon = icon
  return icon
}
