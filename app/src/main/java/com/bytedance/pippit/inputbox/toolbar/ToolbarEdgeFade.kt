/*
 * Fades the start edge, the end edge or both edges of toolbar content to transparent. The content
 * is drawn into an offscreen layer first. Horizontal gradient rectangles are then drawn over it
 * with DstIn blending, which scales the content's alpha without touching anything behind it.
 */
package com.bytedance.pippit.inputbox.toolbar

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp

internal fun Modifier.toolbarEdgeFadeMask(
    fadeWidthDp: Dp,
    fadeStart: Boolean,
    fadeEnd: Boolean
): Modifier = if (!fadeStart && !fadeEnd) {
    // When no edge is faded, the receiver is returned unchanged, so no offscreen layer is created.
    this
} else {
    // Offscreen layer so the DstIn gradients mask only this content.
    graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
        .drawWithContent {
            drawContent()
            // The fade width is capped at half the width so the two ramps never overlap. For
            // example, 24dp at density 2 gives 48px, but a 60px-wide toolbar caps it at 30px.
            val fadePx = fadeWidthDp.toPx().coerceAtMost(size.width / 2f)
            // A zero or negative width, from an empty layout or a 0dp fade, skips masking and
            // leaves the content fully opaque.
            if (fadePx <= 0f) return@drawWithContent
            // DstIn scales the content by the source alpha. The transparent stop at x=0 erases the
            // content there, and the black stop at fadePx keeps it fully visible.
            if (fadeStart) {
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.Transparent, Color.Black),
                        startX = 0f,
                        endX = fadePx
                    ),
                    size = Size(fadePx, size.height),
                    blendMode = BlendMode.DstIn
                )
            }
            // This is the mirror ramp at the right edge. Its topLeft matches startX so the
            // gradient lines up with the rectangle.
            if (fadeEnd) {
                drawRect(
                    brush = Brush.horizontalGradient(
                        colors = listOf(Color.Black, Color.Transparent),
                        startX = size.width - fadePx,
                        endX = size.width
                    ),
                    topLeft = Offset(size.width - fadePx, 0f),
                    size = Size(fadePx, size.height),
                    blendMode = BlendMode.DstIn
                )
            }
        }
}
