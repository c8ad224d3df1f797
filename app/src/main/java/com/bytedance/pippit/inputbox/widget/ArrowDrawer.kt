/*
 * Draws a filled downward-pointing arrow whose horizontal centre follows a nullable offset state,
 * and draws nothing while that state is null. The path is defined in a 20-by-7 design box. Its x
 * values are scaled to a 20dp-wide arrow centred on the clamped offset, and its y values stretch
 * to the full draw height.
 */
package com.bytedance.pippit.inputbox.widget

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

private class ArrowDrawer(
    private val arrowOffset: MutableState<Float?>
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val arrowHalfW = scope.run { 10.dp.toPx() }
        // Keeping max at least arrowHalfW stops coerceIn from throwing when the area is narrower
        // than the arrow. For example, with a 30px half-width and a 300px width, centres clamp to
        // 30..270.
        val max = (scope.size.width - arrowHalfW).coerceAtLeast(arrowHalfW)
        var offset = arrowOffset.value
        offset ?: return
        val v = offset.coerceIn(arrowHalfW, max)
        val scale = arrowHalfW / 10f
        val yScale = scope.size.height / 7f
        fun scaleY(y: Float) = y * yScale
        // Design x = 10 lands exactly on v.
        fun mapX(x: Float) = v + (x - 10f) * scale
        scope.drawPath(
            path = Path().apply {
                moveTo(mapX(7.5918f), scaleY(5.27575f))
                cubicTo(mapX(8.42329f), scaleY(6.23109f), mapX(8.83903f), scaleY(6.70877f), mapX(9.33159f), scaleY(6.88437f))
                cubicTo(mapX(9.76403f), scaleY(7.03854f), mapX(10.2361f), scaleY(7.03854f), mapX(10.6685f), scaleY(6.88437f))
                cubicTo(mapX(11.1611f), scaleY(6.70877f), mapX(11.5768f), scaleY(6.23109f), mapX(12.4083f), scaleY(5.27574f))
                lineTo(mapX(15.0246f), scaleY(2.26975f))
                cubicTo(mapX(16.2799f), scaleY(0.827359f), mapX(18.0936f), scaleY(0f), mapX(20f), scaleY(0f))
                lineTo(mapX(0f), scaleY(0f))
                cubicTo(mapX(1.90648f), scaleY(0f), mapX(3.72016f), scaleY(0.827384f), mapX(4.97558f), scaleY(2.26982f))
                lineTo(mapX(7.5918f), scaleY(5.27575f))
                close()
            },
            color = Color(4281545523)
        )
    }
}
