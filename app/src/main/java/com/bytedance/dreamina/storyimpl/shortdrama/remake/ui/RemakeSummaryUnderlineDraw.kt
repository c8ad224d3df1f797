package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 在内容底部绘制一条 1dp 的虚线下划线。
 */
internal val RemakeSummaryUnderlineDraw: ContentDrawScope.() -> Unit = {
    // 先绘制内容，再在底部绘制虚线。
    drawContent()

    val strokeWidth = Dp(1f).toPx()
    val horizontalInset = Dp(24f).toPx() - Dp(16f).toPx()
    val y = size.height - strokeWidth / 2f
    drawLine(
        color = RemakePanelColors.color08,
        start = Offset(x = 0f, y = y),
        end = Offset(x = (size.width - horizontalInset / 2f).coerceAtLeast(0f), y = y),
        strokeWidth = strokeWidth,
        pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(1.dp.toPx(), 1.dp.toPx()),
            phase = 0f,
        ),
    )
}
