/*
 * Draws a white chevron pointing left as two round-capped strokes that meet at one vertex, with
 * every point scaled from the draw area so it fits any size.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * 发布页 Canvas 子视图：返回箭头
 */
object BackChevronCanvas : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The stroke is 2dp converted to pixels with the scope's density, so its thickness stays
        // fixed however large the area is.
        val strokeWidth = with(scope) { 2.dp.toPx() }
        // The upper arm runs to the vertex: for a 24×24 px area, from (14.88, 5.28) to (7.68, 12).
        scope.drawLine(
            color = Color.White,
            start = Offset(scope.size.width * 0.62f, scope.size.height * 0.22f),
            end = Offset(scope.size.width * 0.32f, scope.size.height * 0.5f),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round,
        )
        // The lower arm starts at the same vertex, so the round caps overlap there and form the
        // tip.
        scope.drawLine(
            color = Color.White,
            start = Offset(scope.size.width * 0.32f, scope.size.height * 0.5f),
            end = Offset(scope.size.width * 0.62f, scope.size.height * 0.78f),
            strokeWidth = strokeWidth,
            cap = StrokeCap.Round,
        )
    }
}
