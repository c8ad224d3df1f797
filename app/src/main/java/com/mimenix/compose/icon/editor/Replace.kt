/*
 * Builds a 25 by 25 icon of two opposing bent arrows and caches it in a file-private field, so the
 * first call builds it and later calls return that same instance. One path holds two closed
 * outlines. The upper arrow points right and turns down at its left end, and the lower arrow
 * points left and turns up at its right end. They occupy separate bands, y about 2 to 11.5 and
 * 13.5 to 23, so the even-odd rule never hollows out either shape.
 */
package com.mimenix.compose.icon.editor

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.mimenix.compose.icon.IconPack

private var cachedIcon: ImageVector? = null

public fun IconPack.Editor.getReplace(): ImageVector {
  val cached = cachedIcon
  if (cached != null) return cached
  val icon = ImageVector.Builder(
    name = "Replace",
    defaultWidth = 25.0.dp,
    defaultHeight = 25.0.dp,
    viewportWidth = 25.0f,
    viewportHeight = 25.0f,
  ).apply {
    path(
      fill = SolidColor(Color(0xFFFFFFFF)),
      strokeLineCap = StrokeCap.Butt,
      strokeLineJoin = StrokeJoin.Miter,
      pathFillType = PathFillType.EvenOdd,
    ) {
      // Upper arrow: its shaft is 2 units thick, between y 5.0024 and 7.0024, and the tip of its
      // head sits near x 22 at about y 6.
      moveTo(5.5003f, 7.0024f)
      horizontalLineTo(18.5851f)
      lineTo(17.1103f, 8.4773f)
      curveTo(16.915f, 8.6725f, 16.915f, 8.9891f, 17.1103f, 9.1844f)
      lineTo(17.8174f, 9.8915f)
      curveTo(18.0126f, 10.0868f, 18.3292f, 10.0868f, 18.5245f, 9.8915f)
      lineTo(20.9162f, 7.4997f)
      horizontalLineTo(20.9283f)
      verticalLineTo(7.4877f)
      lineTo(21.7064f, 6.7095f)
      curveTo(22.097f, 6.319f, 22.097f, 5.6858f, 21.7064f, 5.2953f)
      lineTo(18.5245f, 2.1133f)
      curveTo(18.3292f, 1.9181f, 18.0126f, 1.9181f, 17.8174f, 2.1133f)
      lineTo(17.1103f, 2.8204f)
      curveTo(16.915f, 3.0157f, 16.915f, 3.3323f, 17.1103f, 3.5275f)
      lineTo(18.5851f, 5.0024f)
      horizontalLineTo(5.5003f)
      // Left end of the shaft rounds into a 2-unit-wide stem, x 3.5003 to 5.5003, that ends in
      // rounded corners at y 11.4997.
      curveTo(4.3957f, 5.0024f, 3.5003f, 5.8978f, 3.5003f, 7.0024f)
      verticalLineTo(10.9997f)
      curveTo(3.5003f, 11.2759f, 3.7241f, 11.4997f, 4.0003f, 11.4997f)
      horizontalLineTo(5.0003f)
      curveTo(5.2764f, 11.4997f, 5.5003f, 11.2759f, 5.5003f, 10.9997f)
      verticalLineTo(7.0024f)
      close()
      // Lower arrow mirrors the upper one: shaft between y 18.0024 and 20.0024, head tip near x 3,
      // and stem from x 19.5003 to 21.5003 rising to y 13.4997.
      moveTo(6.42f, 20.0024f)
      lineTo(7.8949f, 21.4773f)
      curveTo(8.0902f, 21.6726f, 8.0902f, 21.9892f, 7.8949f, 22.1844f)
      lineTo(7.1878f, 22.8915f)
      curveTo(6.9926f, 23.0868f, 6.676f, 23.0868f, 6.4807f, 22.8915f)
      lineTo(3.2987f, 19.7095f)
      curveTo(2.9082f, 19.319f, 2.9082f, 18.6859f, 3.2987f, 18.2953f)
      lineTo(4.077f, 17.5171f)
      verticalLineTo(17.4997f)
      horizontalLineTo(4.0944f)
      lineTo(6.4807f, 15.1134f)
      curveTo(6.676f, 14.9181f, 6.9926f, 14.9181f, 7.1878f, 15.1134f)
      lineTo(7.8949f, 15.8205f)
      curveTo(8.0902f, 16.0157f, 8.0902f, 16.3323f, 7.8949f, 16.5276f)
      lineTo(6.4201f, 18.0024f)
      horizontalLineTo(19.5003f)
      verticalLineTo(13.9997f)
      curveTo(19.5003f, 13.7236f, 19.7241f, 13.4997f, 20.0003f, 13.4997f)
      horizontalLineTo(21.0003f)
      curveTo(21.2764f, 13.4997f, 21.5003f, 13.7236f, 21.5003f, 13.9997f)
      verticalLineTo(18.0024f)
      curveTo(21.5003f, 19.107f, 20.6048f, 20.0024f, 19.5003f, 20.0024f)
      horizontalLineTo(6.42f)
      close()
    }
  }.build()
  cachedIcon = icon
  return icon
}
