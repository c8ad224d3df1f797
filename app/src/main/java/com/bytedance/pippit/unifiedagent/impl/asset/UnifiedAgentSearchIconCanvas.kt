/*
 * Draws a magnifier icon in one colour with a 2 dp stroke: an outlined circle, plus a round-capped
 * handle that runs diagonally down and to the right from it.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal object UnifiedAgentSearchIconCanvas : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val color = Color(0xFF9AA2AF)
        val stroke = with(scope) { 2.dp.toPx() }
        // The radius uses minDimension, so the lens stays round in a non-square scope. In a 40 by
        // 40 px scope, the radius is 11.2 px and the centre is (17.2, 17.2).
        scope.drawCircle(
            color = color,
            radius = scope.size.minDimension * 0.28f,
            center = Offset(scope.size.width * 0.43f, scope.size.height * 0.43f),
            style = Stroke(width = stroke),
        )
        scope.drawLine(
            color = color,
            start = Offset(scope.size.width * 0.62f, scope.size.height * 0.62f),
            end = Offset(scope.size.width * 0.84f, scope.size.height * 0.84f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
    }
}
