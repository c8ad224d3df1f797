/*
 * Turns overscroll at the top of a nested scrollable into a pull-to-refresh gesture that moves the
 * content down and reveals a spinner above it. LibraryRefresh keys the body on resetKey, so a new
 * key starts again from zero pull. Inside the body, a nested scroll connection grows the pull in
 * onPostScroll, shrinks it in onPreScroll and ends it in onPreFling, where refresh is called if
 * the pull reached the threshold. The spinner and the content both read one animated offset, which
 * follows the finger while pulling, rests at the indicator height while refreshing and springs
 * back to zero otherwise.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

@Composable
internal fun LibraryRefresh(
    resetKey: Any,
    enabled: Boolean,
    refreshing: Boolean,
    refresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // A new resetKey drops all pull state of the body
    key(resetKey) {
        LibraryRefreshBody(resetKey, enabled, refreshing, refresh, content)
    }
}

@Composable
internal fun LibraryRefreshBody(
    resetKey: Any,
    enabled: Boolean,
    refreshing: Boolean,
    refresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    val dragOffset = remember(resetKey) { mutableStateOf(0f) }
    // True from the first top overscroll until release; while it is set, the offset follows the
    // pull exactly.
    val isRefreshing = remember(resetKey) { mutableStateOf(false) }
    // rememberUpdatedState lets the remembered connection read the latest values, and a new pull
    // cannot start while refreshing is true.
    val isEnabled = rememberUpdatedState(enabled && !refreshing)
    val onRefresh = rememberUpdatedState(refresh)

    val density = LocalDensity.current
    // Pull distance needed to refresh; at density 2 this is 128 px.
    val threshold = with(density) { 64.dp.toPx() }

    val indicatorOffset = with(density) { 56.dp.toPx() }
    // snap makes the offset track the finger with no lag; after release, or when refreshing
    // changes, the spring animates to the new target.
    val animatedOffset by animateFloatAsState(
        targetValue = when {
            isRefreshing.value -> dragOffset.value
            refreshing -> indicatorOffset
            else -> 0f
        },
        animationSpec = if (isRefreshing.value) {
            snap()
        } else {
            spring(dampingRatio = 0.85f, stiffness = 450f)
        }
    )
    // Rebuilt only when resetKey or threshold change; every other input is read through the state
    // holders above.
    val nestedScrollConnection = remember(resetKey, threshold) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Scrolling back up first shrinks the pulled distance
                if (isRefreshing.value && dragOffset.value > 0f && available.y < 0f) {
                    // Consumes at most the pulled distance, so the offset stops at zero and any
                    // remainder goes on to scroll the child.
                    val consume = available.y.coerceAtLeast(-dragOffset.value)
                    dragOffset.value = dragOffset.value + consume

                    return Offset(0f, consume)
                }

                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                if (isRefreshing.value) {
                    // Decided before the reset below; at density 2, for example, a pull of 130 px
                    // meets the 128 px threshold.
                    val shouldRefresh = isEnabled.value && dragOffset.value >= threshold
                    isRefreshing.value = false
                    dragOffset.value = 0f
                    if (shouldRefresh) onRefresh.value.invoke()
                    // Consumes all fling velocity so the child does not fling on release.
                    return Velocity(0f, available.y)
                }
                return Velocity.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Overscroll at the top pulls at half speed, capped at 1.5x the threshold
                if (isEnabled.value && source == NestedScrollSource.Drag && available.y > 0f) {
                    isRefreshing.value = true
                    // At density 2, an overscroll of 40 px adds 20 px, and the pull stops at 192
                    // px.
                    dragOffset.value =
                        (dragOffset.value + (available.y * 0.5f)).coerceAtMost(threshold * 1.5f)

                    // All of the overscroll is consumed, so no outer parent sees it.
                    return Offset(0f, available.y)
                }

                return Offset.Zero
            }
        }
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .nestedScroll(nestedScrollConnection)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .size(56.dp)
                .offset {
                    // Keeps the 56 dp indicator just above the content: hidden at offset zero and
                    // fully in view at 56 dp.
                    IntOffset(
                        x = 0,
                        y = (animatedOffset - indicatorOffset).roundToInt()
                    )
                },
            contentAlignment = Alignment.Center
        ) {
            // Progress is the share of the threshold reached, so 64 px of a 128 px threshold gives
            // 0.5.
            if (animatedOffset > 0f || refreshing) {
                LibrarySpinner(
                    spinning = refreshing,
                    progress = (animatedOffset / threshold).coerceIn(0f, 1f)
                )
            }
        }

        // Content moves down by the same offset as the indicator.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(x = 0, y = animatedOffset.roundToInt()) },
            content = content
        )
    }
}
