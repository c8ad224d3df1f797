/*
 * Draws a white check mark as two round-capped 2 dp lines. They meet at 42% of the width and 76%
 * of the height, and their ends scale with the scope.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal object UnifiedAgentSelectionMarkCanvas : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        // In a 20 px square, the short leg runs from (3.2, 10.4) to (8.4, 15.2).
        scope.drawLine(
            color = Color.White,
            start = Offset(scope.size.width * 0.16f, scope.size.height * 0.52f),
            end = Offset(scope.size.width * 0.42f, scope.size.height * 0.76f),
            strokeWidth = with(scope) { 2.dp.toPx() },
            cap = StrokeCap.Round,
        )
        // The long leg starts where the short one ends, so the joint has no gap.
        scope.drawLine(
            color = Color.White,
            start = Offset(scope.size.width * 0.42f, scope.size.height * 0.76f),
            end = Offset(scope.size.width * 0.86f, scope.size.height * 0.24f),
            strokeWidth = with(scope) { 2.dp.toPx() },
            cap = StrokeCap.Round,
        )
    }
}
