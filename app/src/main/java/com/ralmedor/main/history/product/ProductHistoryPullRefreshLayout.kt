/*
 * Wraps content in a pull-to-refresh layout driven by nested scrolling. Downward drag left over
 * after the child scrolls grows a pull offset at half rate up to a cap, and upward drag shrinks
 * that offset before the child sees it. When a fling begins, the offset is cleared and the refresh
 * callback fires if the pull reached the trigger distance while no refresh was running. An
 * animated copy of the offset shifts the content and places a dots indicator whose alpha follows
 * the pull.
 */
package com.ralmedor.main.history.product

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.mimenix.compose.DotsLoadingIndicator

private fun readOnRefresh(state: State<() -> Unit>): () -> Unit {
    return state.value
}

private fun readOffsetState(state: State<Float>): Float {
    return state.value
}

private fun readOffset(state: MutableState<Float>): Float {
    return state.value
}

private fun readArmed(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun readRefreshing(state: State<Boolean>): Boolean {
    return state.value
}

private fun writeOffset(state: MutableState<Float>, value: Float) {
    state.value = value
}

private fun writeArmed(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// Resets the pull and fires the refresh when released past the threshold while not already refreshing.
private fun onPullRelease(
    threshold: Float,
    offsetState: MutableState<Float>,
    refreshing: State<Boolean>,
    armed: MutableState<Boolean>,
    onRefresh: State<() -> Unit>
) {
    // The decision is taken before the offset is cleared on the next lines; with a trigger of 80
    // px, an offset of 85 px fires the callback and one of 60 px does not.
    val shouldRefresh = readOffset(offsetState) >= threshold && !readRefreshing(refreshing)
    writeArmed(armed, false)
    writeOffset(offsetState, 0f)
    if (shouldRefresh) {
        readOnRefresh(onRefresh)()
    }
}

@Composable
fun ProductHistoryPullRefreshLayout(
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    // Both distances are converted to pixels because pullOffset adds up raw scroll deltas, which
    // are in pixels.
    val triggerDistance = with(density) { 80.dp.toPx() }
    val indicatorDistance = with(density) { 112.dp.toPx() }
    // Updated states let the remembered connection, which is keyed only on the two distances, read
    // the latest refreshing flag and callback without being rebuilt.
    val refreshingState = rememberUpdatedState(refreshing)
    val onRefreshState = rememberUpdatedState(onRefresh)
    val pullOffset = remember { mutableStateOf(0f) }
    val pullArmed = remember { mutableStateOf(false) }
    val nestedScrollConnection = remember(triggerDistance, indicatorDistance) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (source == NestedScrollSource.Drag && available.y < 0f && readOffset(pullOffset) > 0f) {
                    writeArmed(pullArmed, true)
                    // Clamping to minus the offset stops the connection taking more upward drag
                    // than the pull holds; an offset of 30 with available -50 consumes -30, the
                    // offset drops to 0, and the remaining -20 reaches the child.
                    val consumed = available.y.coerceAtLeast(-readOffset(pullOffset))
                    writeOffset(pullOffset, (readOffset(pullOffset) + consumed).coerceAtLeast(0f))
                    return Offset(0f, consumed)
                }
                return Offset.Zero
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (source == NestedScrollSource.Drag && available.y > 0f && !readRefreshing(refreshingState)) {
                    writeArmed(pullArmed, true)
                    // Drag counts at half rate: an offset of 100 with 40 available becomes 120,
                    // then is capped at indicatorDistance.
                    val nextOffset = (readOffset(pullOffset) + available.y * 0.5f).coerceAtMost(indicatorDistance)
                    writeOffset(pullOffset, nextOffset)
                    // All available drag is consumed, even once the offset is capped, so nothing
                    // further passes to the parent.
                    return Offset(0f, available.y)
                }
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                onPullRelease(
                    threshold = triggerDistance,
                    offsetState = pullOffset,
                    refreshing = refreshingState,
                    armed = pullArmed,
                    onRefresh = onRefreshState
                )
                return Velocity.Zero
            }

            /**
             * If onPreFling already cleared the offset, it is now 0, which is below the positive
             * threshold, so the same release cannot refresh twice.
             */
            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                onPullRelease(
                    threshold = triggerDistance,
                    offsetState = pullOffset,
                    refreshing = refreshingState,
                    armed = pullArmed,
                    onRefresh = onRefreshState
                )
                return Velocity.Zero
            }
        }
    }

    // When a refresh ends, the pull is cleared so the content animates back to the top.
    LaunchedEffect(refreshing) {
        if (!refreshing) {
            writeOffset(pullOffset, 0f)
        }
    }

    // While refreshing, the content stays 48 dp down; otherwise the pixel offset is turned into a
    // dp value for the animation.
    val targetOffset = if (refreshing) 48f else with(density) { readOffset(pullOffset).toDp().value }
    val animatedOffset = animateFloatAsState(
        targetValue = targetOffset,
        animationSpec = if (readArmed(pullArmed)) {
            snap()
        } else {
            tween(durationMillis = 220, easing = CubicBezierEasing(0f, 0f, 0.58f, 1f))
        },
        label = "product_history_pull_offset"
    )
    val indicatorAlpha = if (refreshing) 1f else {
        // Alpha grows with the pull, reaching 0.5 at 24 dp and 1 at 48 dp; once unarmed and not
        // refreshing it is 0, even while the content is still easing back.
        if (readArmed(pullArmed)) (readOffsetState(animatedOffset) / 48f).coerceIn(0f, 1f) else 0f
    }

    Box(modifier.nestedScroll(nestedScrollConnection)) {
        Box(
            Modifier
                .fillMaxWidth()
                .offset(y = readOffsetState(animatedOffset).dp)
        ) {
            content()
        }
        // The indicator is not composed at all while it would be almost invisible.
        if (indicatorAlpha > 0.01f) {
            DotsLoadingIndicator(
                Modifier
                    .align(Alignment.TopCenter)
                    .offset(y = ((16 + readOffsetState(animatedOffset) - 20) / 2f).dp)
                    .size(20.dp)
                    .alpha(indicatorAlpha),
                refreshing
            )
        }
    }
}
