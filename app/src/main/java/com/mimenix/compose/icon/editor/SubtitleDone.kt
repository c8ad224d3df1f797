/*
 * Builds a 20 by 20 check-mark icon as one closed outline and keeps it in a file-private field, so
 * later calls skip construction and return the stored ImageVector.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

private var cachedIcon: ImageVector? = null

public fun IconPack.Editor.getSubtitleDone(): ImageVector {
  val cached = cachedIcon
  if (cached != null) return cached
  val icon = ImageVector.Builder(
    name = " 3",
    defaultWidth = 20.0.dp,
    defaultHeight = 20.0.dp,
    viewportWidth = 20.0f,
    viewportHeight = 20.0f,
  ).apply {
    path(
      fill = SolidColor(Color(0xFFFFFFFF)),
      pathFillType = PathFillType.EvenOdd,
    ) {
      // Runs down the long arm from its upper end, rounds the bottom corner near (8.3,16.8), and
      // climbs the short arm. That arm's edges lie on x-y=-8.944 and x-y=-6.115, about 2.0 units
      // apart, and the two arms meet at the inner corner (8.197,14.34).
      moveTo(18.899f, 3.702f)
      curveTo(19.077f, 3.847f, 19.104f, 4.109f, 18.959f, 4.288f)
      lineTo(9.047f, 16.465f)
      curveTo(8.868f, 16.684f, 8.604f, 16.818f, 8.321f, 16.832f)
      curveTo(8.038f, 16.846f, 7.762f, 16.739f, 7.562f, 16.538f)
      lineTo(1.668f, 10.612f)
      curveTo(1.506f, 10.448f, 1.507f, 10.185f, 1.67f, 10.022f)
      lineTo(2.497f, 9.2f)
      curveTo(2.66f, 9.037f, 2.924f, 9.038f, 3.086f, 9.201f)
      lineTo(8.197f, 14.34f)
      lineTo(17.408f, 3.025f)
      curveTo(17.553f, 2.847f, 17.816f, 2.82f, 17.994f, 2.965f)
      lineTo(18.899f, 3.702f)
      close()
    }
  }.build()
  cachedIcon = icon
  return icon
}
