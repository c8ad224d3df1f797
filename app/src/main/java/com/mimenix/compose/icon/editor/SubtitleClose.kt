/*
 * Builds a 20 by 20 X icon as a single closed outline with no backdrop, and caches it in a
 * file-private field so only the first call constructs it.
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

public fun IconPack.Editor.getSubtitleClose(): ImageVector {
  val cached = cachedIcon
  if (cached != null) return cached
  val icon = ImageVector.Builder(
    name = " 2",
    defaultWidth = 20.0.dp,
    defaultHeight = 20.0.dp,
    viewportWidth = 20.0f,
    viewportHeight = 20.0f,
  ).apply {
    // The one outline never crosses itself, so the even-odd fill gives the same result as non-zero
    // would.
    path(
      fill = SolidColor(Color(0xFFFAFBFF)),
      pathFillType = PathFillType.EvenOdd,
    ) {
      // Starts at the left inner notch and walks round all four arms. The notches sit about 1.414
      // from the centre (10,10), and opposite edges lie on x+y=18.586 and x+y=21.415, so each arm
      // is 2.829 divided by the square root of 2, about 2.0 units thick.
      moveTo(8.585f, 10.001f)
      lineTo(3.628f, 14.959f)
      curveTo(3.465f, 15.121f, 3.465f, 15.385f, 3.628f, 15.548f)
      lineTo(4.453f, 16.373f)
      curveTo(4.616f, 16.535f, 4.879f, 16.535f, 5.042f, 16.373f)
      lineTo(10.0f, 11.415f)
      lineTo(14.958f, 16.373f)
      curveTo(15.12f, 16.536f, 15.384f, 16.536f, 15.547f, 16.373f)
      lineTo(16.372f, 15.548f)
      curveTo(16.534f, 15.385f, 16.534f, 15.122f, 16.372f, 14.959f)
      lineTo(11.414f, 10.001f)
      lineTo(16.372f, 5.042f)
      curveTo(16.534f, 4.88f, 16.534f, 4.616f, 16.372f, 4.453f)
      lineTo(15.547f, 3.628f)
      curveTo(15.384f, 3.465f, 15.12f, 3.465f, 14.958f, 3.628f)
      lineTo(10.0f, 8.586f)
      lineTo(5.042f, 3.628f)
      curveTo(4.879f, 3.466f, 4.616f, 3.466f, 4.453f, 3.628f)
      lineTo(3.628f, 4.453f)
      curveTo(3.465f, 4.616f, 3.465f, 4.88f, 3.628f, 5.043f)
      lineTo(8.585f, 10.001f)
      close()
    }
  }.build()
  cachedIcon = icon
  return icon
}
