/*
 * Draws an image icon: a stroked rounded frame over the full scope, a small circle near the top
 * right, and two joined strokes that form a peak. Every shape uses one colour and one dp stroke
 * width, and positions scale with the scope size.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal object UnifiedAgentImageIconCanvas : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val color = Color(0xFF38A169)
        val stroke = with(scope) { 3.dp.toPx() }
        scope.drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(with(scope) { 6.dp.toPx() }),
            style = Stroke(width = stroke),
        )
        // The radius stays at 4 dp whatever the scope size, but the centre moves with the size.
        scope.drawCircle(
            color = color,
            radius = with(scope) { 4.dp.toPx() },
            center = Offset(scope.size.width * 0.72f, scope.size.height * 0.28f),
            style = Stroke(width = stroke),
        )
        // The two lines share the point at 42% of the width and 48% of the height, so they meet at
        // the peak. In a 50 px square, that point is (21, 24).
        scope.drawLine(
            color = color,
            start = Offset(scope.size.width * 0.16f, scope.size.height * 0.72f),
            end = Offset(scope.size.width * 0.42f, scope.size.height * 0.48f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
        scope.drawLine(
            color = color,
            start = Offset(scope.size.width * 0.42f, scope.size.height * 0.48f),
            end = Offset(scope.size.width * 0.68f, scope.size.height * 0.72f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
    }
}
