/*
 * Wraps scrollable content in a pull-to-refresh container. A nested scroll connection turns
 * downward drags at the top of the given scroll state into a raw pull distance, and upward drags
 * take that distance back first. applyResistance damps the raw distance into the visible shift of
 * the content and the indicator's progress. On release, onPreFling compares the damped distance
 * with the trigger distance, resets the pull, and calls onRefresh when the trigger was reached.
 * While refreshing is true the content stays at rest and the indicator spins at full progress.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * Damped pull distance at which releasing starts a refresh; applyResistance maps a raw pull of
 * exactly this many pixels to itself.
 */
private val triggerDistance = 80.dp
/**
 * Cap on the damped shift applied to the content and the indicator.
 */
private val maxDistance = 120.dp
/**
 * Used as the Canvas size and, through its dp number, in the centering arithmetic of
 * indicatorOffset.
 */
private val indicatorSize = 16.dp
private val strokeWidth = 2.dp
private val trackColor = Color(0xFF040404).copy(alpha = 0.04f)
private val indicatorColor = Color.Black.copy(alpha = 0.36f)

/** 读取下拉位移。 */
private fun readOffset(state: State<Float>): Float = state.value

/** 更新下拉位移。 */
private fun writeOffset(state: MutableState<Float>, value: Float) {
    state.value = value
}

/**
 * 对下拉位移施加阻尼，超过刷新触发距离后收敛到最大位移。
 */
private fun applyResistance(rawOffset: Float, triggerPx: Float, maxPx: Float): Float {
    // Negative pulls count as zero. Up to the trigger the factor rises from 0.75 to 1, so with a
    // trigger of 80 px a raw 40 px gives 40 * 0.875 = 35 px and a raw 80 px gives exactly 80 px.
    // Past the trigger only 30% of the extra distance shows, so a raw 200 px gives 80 + 36 = 116
    // px, capped at maxPx.
    val offset = rawOffset.coerceAtLeast(0f)
    return when {
        offset <= triggerPx -> {
            val progress = (offset / triggerPx).coerceIn(0f, 1f)
            min(offset * (0.75f + progress * 0.25f), maxPx)
        }
        else -> min(triggerPx + (offset - triggerPx) * 0.3f, maxPx)
    }
}

/** 计算阻尼后达到最大位移所需的原始下拉距离。 */
private fun rubberBand(distance: Float, overflow: Float): Float {
    // Inverts the 30% slope of applyResistance: with distance 80 and overflow 120 it returns 80 +
    // 40 / 0.3 ≈ 213.3, the raw pull at which the damped value first reaches 120.
    if (overflow <= distance) return overflow
    return distance + (overflow - distance) / 0.3f
}

/** 根据刷新状态计算指示器位置，刷新中由 restOffset 决定，拖拽时跟随下拉位移。 */
private fun indicatorOffset(dragOffset: Float, restOffset: Float, refreshing: Boolean): Dp {
    // Works in dp numbers. While dragging, (dragOffset - 16) / 2 centers the 16 dp indicator in
    // the gap opened above the content, so an 80 dp shift gives 32 dp. While refreshing the result
    // is negative, so a restOffset of 40 gives -28 dp.
    return if (refreshing) {
        -((restOffset + indicatorSize.value) / 2).dp
    } else {
        ((dragOffset - indicatorSize.value) / 2).dp
    }
}

@Composable
private fun HomepagePullRefreshIndicator(
    progress: Float,
    refreshing: Boolean,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn, and no animation is set up, while there is no pull and no refresh.
    if (progress <= 0f && !refreshing) return
    val transition = rememberInfiniteTransition()
    // One full turn every 800 ms, restarting at 0; the rotation is applied only while refreshing.
    val rotation by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
    )
    Canvas(
        modifier = modifier
            .size(indicatorSize)
            .graphicsLayer {
                alpha = progress.coerceIn(0f, 1f)
                rotationZ = if (refreshing) rotation else 0f
            }
    ) {
        val stroke = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
        drawArc(
            color = trackColor,
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            style = stroke
        )
        // Arc drawn clockwise from the top that grows to 270 degrees at full progress, so it never
        // closes the circle.
        drawArc(
            color = indicatorColor,
            startAngle = -90f,
            sweepAngle = progress.coerceIn(0f, 1f) * 270f,
            useCenter = false,
            style = stroke
        )
    }
}

@Composable
fun HomepagePullToRefreshContainer(
    scrollState: ScrollState,
    topOffsetDp: Float,
    refreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(Modifier) -> Unit
) {
    val density = LocalDensity.current
    val triggerPx = with(density) { triggerDistance.toPx() }
    val maxPx = with(density) { maxDistance.toPx() }
    // Raw pull limit: the clamp in onPreScroll keeps dragOffset at or below this value, which
    // applyResistance maps to maxPx.
    val maxOverflowPx = rubberBand(triggerPx, maxPx)
    // Raw, undamped pull in pixels; it is read during composition, so each change recomposes the
    // container.
    val dragOffset = remember { mutableStateOf(0f) }

    // Runs on first composition and whenever refreshing changes, dropping any leftover pull.
    LaunchedEffect(refreshing) {
        if (refreshing || readOffset(dragOffset) > 0f) {
            writeOffset(dragOffset, 0f)
        }
    }

    // Rebuilt when refreshing changes, so the callbacks see the current value.
    val nestedScrollConnection = remember(scrollState, refreshing, triggerPx, maxPx) {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Only touch drags pull; flings and other sources pass through, and nothing is
                // taken during a refresh.
                if (source != NestedScrollSource.Drag || refreshing) return Offset.Zero

                val atTop = scrollState.value == 0
                return when {
                    available.y > 0f && atTop -> {
                        // 页面在顶部时由容器消费下拉位移。
                        val nextOffset = (readOffset(dragOffset) + available.y)
                            .coerceIn(0f, maxOverflowPx)
                        // Only the part actually added is consumed, so once the limit is reached
                        // the rest goes on to the content.
                        val consumedY = nextOffset - readOffset(dragOffset)
                        writeOffset(dragOffset, nextOffset)
                        Offset(x = 0f, y = consumedY)
                    }
                    available.y < 0f && readOffset(dragOffset) > 0f -> {
                        // 下拉距离未松手刷新前，优先被反向滚动手势收回。
                        val nextOffset = (readOffset(dragOffset) + available.y).coerceAtLeast(0f)
                        // For example, with a pull of 30 px and -50 px available, the pull drops
                        // to 0, -30 px is consumed and the remaining -20 px scrolls the content.
                        val consumedY = nextOffset - readOffset(dragOffset)
                        writeOffset(dragOffset, nextOffset)
                        Offset(x = 0f, y = consumedY)
                    }
                    else -> Offset.Zero
                }
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // With no pull, the fling is left to the content.
                if (refreshing || readOffset(dragOffset) <= 0f) return Velocity.Zero

                val effectiveOffset = applyResistance(readOffset(dragOffset), triggerPx, maxPx)
                // applyResistance returns the trigger for a raw pull equal to it and less for
                // anything below, so this holds only when the raw pull reached triggerPx. A raw 60
                // px against a trigger of 80 gives 56.25 px and no refresh.
                return if (effectiveOffset >= triggerPx) {
                    // The pull is reset at once, without animation, in both branches.
                    writeOffset(dragOffset, 0f)
                    // 容器负责收敛下拉位移，真正的请求由页面回调发起。
                    onRefresh()
                    // Consumes the whole vertical velocity so the content does not fling once a
                    // refresh starts.
                    Velocity(0f, available.y)
                } else {
                    writeOffset(dragOffset, 0f)
                    Velocity.Zero
                }
            }
        }
    }

    val effectiveOffset = applyResistance(readOffset(dragOffset), triggerPx, maxPx)
    val contentOffsetDp = with(density) {
        // 刷新中内容复位。
        if (refreshing) 0f.toDp() else effectiveOffset.toDp()
    }
    // The damped shift goes in as a dp number; topOffsetDp is the resting value used while
    // refreshing.
    val indicatorOffsetDp = with(density) { indicatorOffset(effectiveOffset.toDp().value, topOffsetDp, refreshing) }
    val progress = when {
        refreshing -> 1f
        else -> (effectiveOffset / triggerPx).coerceIn(0f, 1f)
    }

    Box(
        modifier = modifier.nestedScroll(nestedScrollConnection)
    ) {
        // 指示器顶部居中，按计算出的位移纵向偏移。
        HomepagePullRefreshIndicator(
            progress = progress,
            refreshing = refreshing,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = indicatorOffsetDp)
        )
        // The content must apply this modifier itself to follow the pull; it is drawn after the
        // indicator, so it lies above it within the Box.
        content(Modifier.offset(y = contentOffsetDp))
    }
}
