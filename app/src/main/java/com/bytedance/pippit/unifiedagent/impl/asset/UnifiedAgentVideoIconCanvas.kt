/*
 * Draws a video icon: a stroked rounded frame over the whole scope, with a play triangle inside
 * outlined by three round-capped lines. All shapes share one colour and a 3 dp stroke, and the
 * triangle's corners are fractions of the scope size.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal object UnifiedAgentVideoIconCanvas : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val color = Color(0xFF6C5CE7)
        val stroke = with(scope) { 3.dp.toPx() }
        scope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(with(scope) { 6.dp.toPx() }),
            style = Stroke(width = stroke),
        )
        // This is the vertical edge at 42% of the width. In a 50 px square, it runs from y 16 to y
        // 34.
        scope.drawLine(
            color = color,
            start = Offset(scope.size.width * 0.42f, scope.size.height * 0.32f),
            end = Offset(scope.size.width * 0.42f, scope.size.height * 0.68f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
        // The other two edges meet at the tip, at 68% of the width and 50% of the height. Each one
        // reuses an end of the vertical edge, so the outline closes.
        scope.drawLine(
            color = color,
            start = Offset(scope.size.width * 0.42f, scope.size.height * 0.32f),
            end = Offset(scope.size.width * 0.68f, scope.size.height * 0.50f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
        scope.drawLine(
            color = color,
            start = Offset(scope.size.width * 0.68f, scope.size.height * 0.50f),
            end = Offset(scope.size.width * 0.42f, scope.size.height * 0.68f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
    }
}
