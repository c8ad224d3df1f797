/*
 * Draws a document icon into the DrawScope it is given: a stroked rounded frame over the whole
 * area and two horizontal text lines, the second one shorter. Line positions scale with the scope
 * size, while the stroke width and corner radius stay fixed in dp.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal object UnifiedAgentDocumentIconCanvas : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val stroke = with(scope) { 3.dp.toPx() }
        // No topLeft or size is passed, so the frame covers the full scope. The stroke is centred
        // on that outline, so half of its width lies outside the bounds.
        scope.drawRoundRect(
            color = Color(0xFF5EA0FF),
            cornerRadius = CornerRadius(with(scope) { 3.dp.toPx() }),
            style = Stroke(width = stroke),
        )
        // Both ends are fractions of the size. In a 40 by 40 px scope, this line runs from (12,
        // 14.4) to (28.8, 14.4).
        scope.drawLine(
            color = Color(0xFF5EA0FF),
            start = Offset(scope.size.width * 0.30f, scope.size.height * 0.36f),
            end = Offset(scope.size.width * 0.72f, scope.size.height * 0.36f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
        scope.drawLine(
            color = Color(0xFF5EA0FF),
            start = Offset(scope.size.width * 0.30f, scope.size.height * 0.58f),
            end = Offset(scope.size.width * 0.60f, scope.size.height * 0.58f),
            strokeWidth = stroke,
            cap = StrokeCap.Round,
        )
    }
}
