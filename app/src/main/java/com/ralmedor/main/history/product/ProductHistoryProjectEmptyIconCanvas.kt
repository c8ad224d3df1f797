/*
 * Draws the empty-state icon by building a two-part even-odd path in an 80×80 coordinate space and
 * then scaling it to fill the current canvas. The result is a translucent black fill. The path is
 * rebuilt on every invoke, so no state is kept between draws.
 */
package com.ralmedor.main.history.product

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * 空态图标的绘制，路径基于 80×80 的视口并缩放到画布尺寸。
 */
internal object ProductHistoryProjectEmptyIconCanvas : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val path = Path().apply {
            // EvenOdd makes the second subpath, which lies fully inside the first, a hole instead
            // of adding more fill.
            fillType = PathFillType.EvenOdd
            // Outer outline, spanning about x 10–70 and y 16–65 of the viewport.
            moveTo(11.354f, 24.672f)
            lineTo(14.656f, 18.211f)
            cubicTo(15.351f, 16.853f, 16.737f, 16.0f, 18.249f, 16.0f)
            lineTo(61.751f, 16.0f)
            cubicTo(63.263f, 16.0f, 64.649f, 16.853f, 65.343f, 18.211f)
            lineTo(68.646f, 24.672f)
            cubicTo(69.743f, 26.818f, 70.189f, 29.245f, 69.927f, 31.646f)
            lineTo(66.881f, 59.541f)
            cubicTo(66.542f, 62.648f, 63.944f, 65.0f, 60.852f, 65.0f)
            lineTo(19.148f, 65.0f)
            cubicTo(16.056f, 65.0f, 13.458f, 62.648f, 13.119f, 59.541f)
            lineTo(10.073f, 31.646f)
            cubicTo(9.811f, 29.245f, 10.257f, 26.818f, 11.354f, 24.672f)
            close()
            // Inner strip near the top edge, about y 19–25, cut out of the outer shape.
            moveTo(16.313f, 24.898f)
            cubicTo(15.555f, 24.898f, 15.067f, 24.087f, 15.414f, 23.407f)
            lineTo(17.351f, 19.618f)
            cubicTo(17.524f, 19.279f, 17.871f, 19.066f, 18.249f, 19.066f)
            lineTo(61.751f, 19.066f)
            cubicTo(62.129f, 19.066f, 62.475f, 19.279f, 62.649f, 19.618f)
            lineTo(64.586f, 23.407f)
            cubicTo(64.933f, 24.087f, 64.445f, 24.898f, 63.688f, 24.898f)
            lineTo(16.313f, 24.898f)
            close()
        }
        // Scaling from Offset.Zero keeps the viewport origin at the canvas origin. On a 160×160
        // canvas the factor is 2, so (11.354, 24.672) lands at (22.708, 49.344). Width and height
        // scale independently, so a non-square canvas stretches the icon. Alpha 0x33 is 51 of 255,
        // about 20% opacity.
        drawScope.withTransform(
            transformBlock = { scale(size.width / 80f, size.height / 80f, pivot = Offset.Zero) },
            drawBlock = { drawPath(path, color = Color(0x33_000000)) }
        )
    }
}
