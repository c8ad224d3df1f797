/*
 * Wraps content in a Box that sums one horizontal drag and, when it ends, calls the back or
 * forward callback by the sum's sign, but only if the sum reached the density-scaled threshold.
 * The callbacks are read through updated state, so a change of threshold is the only thing that
 * restarts gesture detection.
 */
package com.ralmedor.main.history.product

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/**
 * 主 Tab 页面的左右滑动容器。
 *
 * 拖动结束时累计位移达到 72dp 才触发：
 * - 右滑（累计位移 > 0）：触发 [onSwipeForward]
 * - 左滑（累计位移 < 0）：触发 [onSwipeBack]
 */
@Composable
fun ProductHistoryPrimaryTabSwipeContainer(
    onSwipeForward: (() -> Unit)? = null,
    onSwipeBack: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Lets the pointerInput coroutine, keyed only on thresholdPx, call the newest lambdas without
    // restarting.
    val onForward = rememberUpdatedState(onSwipeForward)
    val onBack = rememberUpdatedState(onSwipeBack)
    val thresholdPx = with(LocalDensity.current) { 72.dp.toPx() }

    Box(
        modifier = modifier
            .pointerInput(thresholdPx) {
                // Shared by all detector callbacks and reset on start, cancel and end, so each
                // gesture counts from zero.
                var totalDx = 0f
                detectHorizontalDragGestures(
                    onDragStart = { totalDx = 0f },
                    onDragCancel = { totalDx = 0f },
                    onDragEnd = {
                        val action = if (abs(totalDx) < thresholdPx) {
                            null
                        } else if (totalDx < 0f) {
                            onBack.value
                        } else {
                            onForward.value
                        }
                        totalDx = 0f
                        action?.invoke()
                    },
                ) { change, dragAmount ->
                    totalDx += dragAmount
                    // At density 2.75 the threshold is 198px; once the sum reaches it, later moves
                    // are consumed and marked handled for other pointer handlers.
                    if (abs(totalDx) >= thresholdPx) change.consume()
                }
            }
    ) {
        content()
    }
}
