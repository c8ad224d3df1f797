/*
 * Draws a format icon from a drawable resource id with an optional alpha. Most ids go through a
 * plain Image. One specific id is drawn manually on a Canvas, scaled and offset to fit the given
 * bounds.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.res.painterResource

@Composable
internal fun LibraryFormatIcon(
  iconRes: Int,
  modifier: Modifier = Modifier,
  alpha: Float = 1f
) {
  val painter = painterResource(id = iconRes)
  if (iconRes == 2130839740) {
    // This resource is drawn on a 60x60 reference grid, enlarged and shifted
    Canvas(modifier = modifier) {
      // The scale factors map the 60-unit grid to the real canvas. For example, a 30x30 canvas
      // gives 0.5, so the painter is drawn at 39.5x45 and shifted about 5.66 left and 6.5 up.
      val scaleX = size.width / 60f
      val scaleY = size.height / 60f

      translate(left = -11.3247f * scaleX, top = -13f * scaleY) {
        with(painter) {
          draw(
            size = Size(
              width = 79f * scaleX,
              height = 90f * scaleY
            ),
            alpha = alpha
          )
        }
      }
    }
  } else {
    // Other resources are drawn by Image, fitted into the modifier's bounds at their own aspect
    // ratio.
    Image(
      painter = painter,
      contentDescription = null,
      modifier = modifier,
      alpha = alpha
    )
  }
}
