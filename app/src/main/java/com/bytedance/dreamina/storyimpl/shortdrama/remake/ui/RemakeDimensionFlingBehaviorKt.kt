/*
 * Keeps a horizontal lazy list of dimension keys in sync with a shared
 * RemakeDimensionInteractionState. rememberRemakeDimensionInteractionState runs three effects. One
 * reads scroll snapshots to tell user scrolling from programmatic scrolling and updates the
 * selected and fractional visual index. One debounces user selection events and reports the chosen
 * key. One scrolls to initialIndex whenever it changes. computeSnapTarget measures items against
 * the viewport center to find the pixel delta that centers a target item, and getOffsetAt and
 * getSlopeAt linearly interpolate fixed per-index tables.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.ceil
import kotlin.math.floor

@Composable
internal fun rememberRemakeDimensionInteractionState(
    listState: LazyListState,
    dimensionKeys: List<String>,
    initialIndex: Int,
    onDimensionSelected: (String) -> Unit,
): RemakeDimensionInteractionState {
    // Keyed only on listState and dimensionKeys, so a new initialIndex does not recreate the
    // state; a negative index such as -1 is raised to 0.
    val interactionState = remember(listState, dimensionKeys) {
        RemakeDimensionInteractionState(initialIndex.coerceAtLeast(0))
    }
    // These wrappers let the long-running effects below read the latest index and callback without
    // being restarted.
    val updatedInitialIndex = rememberUpdatedState(initialIndex)
    val currentOnDimensionSelected = rememberUpdatedState(onDimensionSelected)
    LaunchedEffect(listState, dimensionKeys) {
        // snapshotFlow emits again whenever any state read inside the block changes to an unequal
        // value.
        snapshotFlow {
            RemakeDimensionScrollSnapshot(
                isScrolling = listState.isScrollInProgress, // 检测lazylist原生的滚动状态
                centeredIndex = listState.nearestItemIndex(), // 根据lazylist原生的对齐状态获取选中的index
                visualIndex = listState.interpolatedCenterIndex(), // lazylist底部刻度加slider实时位置
                programmaticTargetIndex = interactionState.programmaticTargetIndex, // kotlin自定义滚动目标index
                isProgrammaticScrollAwaitingIdle = interactionState.isProgrammaticScrollAwaitingIdle, // kotlin自定义滚动状态
            )
        }.collect { snapshot ->
            val wasUserScrolling = interactionState.isScrolling
            // A scroll counts as user-driven only if no programmatic target is pending (-1) or a
            // user scroll was already running, so the list's own motion from scrollToItem is not
            // mistaken for a drag.
            val isUserScrolling =
                snapshot.isScrolling && (snapshot.programmaticTargetIndex == -1 || wasUserScrolling) // 判断lazylist不是kotlin自定义index，而是用户主导滚动
            if (isUserScrolling && !interactionState.isScrolling) {
                // When a user scroll starts, the pending target is set to the current index, so
                // later snapshots keep target != -1 but stay user-driven through wasUserScrolling.
                interactionState.setProgrammaticTargetIndex(interactionState.currentIndex)
            }
            interactionState.setScrolling(isUserScrolling)
            // Only the first matching branch runs, so a settled programmatic scroll is finished
            // before the user-scroll-ended branch is considered.
            when {
                // 判断用户滚动的状态
                isUserScrolling -> {
                    snapshot.centeredIndex?.takeIf { it in dimensionKeys.indices } // 用户正在滚动 更新sliderposition激活态
                        ?.let(interactionState::selectIndex)
                    snapshot.visualIndex?.let(interactionState::setVisualIndex) // 用户正在滚动 更新sliderposition实时state
                }

                // 用户滚动停止（isScrolling = false），程序滚动目标仍在（programmaticTargetIndex != -1）且滚动准备结束（isProgrammaticScrollAwaitingIdle = true）
                !snapshot.isScrolling
                        && snapshot.programmaticTargetIndex != -1
                        && snapshot.isProgrammaticScrollAwaitingIdle -> {
                    interactionState.finishProgrammaticScroll(snapshot.programmaticTargetIndex)
                }

                // 刚刚完成用户滚动
                !snapshot.isScrolling && wasUserScrolling -> {
                    snapshot.centeredIndex?.takeIf { it in dimensionKeys.indices } // 更新sliderposition激活态
                        ?.let { centered ->
                            interactionState.selectIndex(centered)
                            interactionState.setVisualIndex(centered.toFloat()) // 更新sliderposition实时state
                        }
                    // This clears the target so the next scroll is judged as user or programmatic
                    // afresh.
                    interactionState.setProgrammaticTargetIndex(-1)
                }
            }
        }
    }

    LaunchedEffect(interactionState, dimensionKeys) {
        snapshotFlow {
            interactionState.lastUserSelectionEvent
        }.collectLatest { event ->
            if (event == null) return@collectLatest
            val index = event.index
            if (index !in dimensionKeys.indices) return@collectLatest
            // collectLatest cancels this wait when a newer event arrives, and the equality check
            // after it drops an event replaced during the delay, so only a selection that holds
            // for 50 ms is reported.
            delay(50)
            if (interactionState.lastUserSelectionEvent != event) return@collectLatest
            // Selecting the index already passed in as initialIndex fires no callback.
            if (index != updatedInitialIndex.readIntState()) {
                currentOnDimensionSelected.readSelectionCallback()
                    .invoke(dimensionKeys[index])
            }
        }
    }

    LaunchedEffect(initialIndex, dimensionKeys) {
        val targetAlreadyCentered = interactionState.programmaticTargetIndex == initialIndex
        // This effect scrolls only when the user is not dragging, unless the pending target
        // already equals initialIndex.
        if (initialIndex in dimensionKeys.indices && (!listState.isScrollInProgress || targetAlreadyCentered)) {
            val target = interactionState.beginProgrammaticScroll(initialIndex)
            try {
                listState.scrollToItem(initialIndex)
            } catch (throwable: Throwable) {
                interactionState.onProgrammaticScrollEnd(
                    initialIndex,
                    target,
                    false,
                )
                throw throwable
            }
            interactionState.onProgrammaticScrollEnd(
                initialIndex,
                target,
                true,
            )
        }
    }

    return interactionState
}

@Composable
internal fun rememberRemakeDimensionFlingBehavior(
    listState: LazyListState,
    itemCount: Int,
    interactionState: RemakeDimensionInteractionState,
): FlingBehavior {
    return remember(listState, itemCount, interactionState) {
        RemakeDimensionFlingBehavior(
            listState,
            itemCount,
            interactionState,
        )
    }
}

/**
 * Worked example: with the viewport 0..300 (center 150), items 2, 3 and 4 of size 60 at offsets
 * 40, 100 and 160 have centers 70, 130 and 190. Item 3 is nearest. With currentIndex 3 and
 * velocity 1000 the target becomes 4, the spacing is 60, targetCenter is 130 + 60 = 190, and
 * deltaPx = 40.
 */
internal fun computeSnapTarget(
    state: LazyListState,
    itemCount: Int,
    currentIndex: Int,
    velocity: Float,
): RemakeDimensionSnapTarget? {
    if (itemCount <= 0) return null // 通过刻度总数判断
    val layoutInfo = state.layoutInfo
    val visibleItems = layoutInfo.visibleItemsInfo.takeIf { it.isNotEmpty() } ?: return null // 获取可见的刻度（可能多个）
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f // 获取中线在哪
    val nearestVisibleItem = visibleItems.minByOrNull { item -> // 遍历可见刻度中，找到距离中心最近的一个
        kotlin.math.abs((item.offset + item.size / 2f) - viewportCenter)
    } ?: return null

    val targetIndex = clampTargetIndex(
        nearestIndex = nearestVisibleItem.index,
        currentIndex = currentIndex,
        itemCount = itemCount,
        velocity = velocity,
    )
    // Centers are sorted by index so that the pairs formed next are adjacent.
    val offsets = visibleItems
        .map { item -> item.index to (item.offset + item.size / 2f) }
        .sortedBy { it.first }
    // Despite the name, this takes the first adjacent pair with a positive per-index spacing, not
    // a mean. It falls back to the nearest item's size when fewer than two items are visible.
    val averageSpacing = offsets
        .zipWithNext()
        .mapNotNull { (first, second) ->
            val indexDelta = second.first - first.first
            if (indexDelta <= 0) {
                null
            } else {
                (second.second - first.second) / indexDelta.toFloat()
            }
        }
        .firstOrNull { it > 0f }
        ?: nearestVisibleItem.size.toFloat()
    // The target center is extrapolated from the nearest item, so it works even when the target
    // item is not laid out yet.
    val targetCenter =
        nearestVisibleItem.offset + nearestVisibleItem.size / 2f + (targetIndex - nearestVisibleItem.index) * averageSpacing

    return RemakeDimensionSnapTarget(
        deltaPx = targetCenter - viewportCenter,
    )
}

private fun State<Int>.readIntState(): Int {
    return value
}

private fun State<(String) -> Unit>.readSelectionCallback(): (String) -> Unit {
    return value
}

private fun clampTargetIndex(
    nearestIndex: Int,
    currentIndex: Int,
    itemCount: Int,
    velocity: Float,
): Int {
    // itemCount = 总刻度数量
    if (itemCount <= 0) return 0
    // A fast fling that still lands on the current item moves one step in the sign direction of
    // the velocity. Otherwise the nearest item wins.
    val expectedIndex = // 判断如果刚好nearest就是当前的index，速度大于一定阈值，强制index+1（下滑时）-1（上滑时）
        if (nearestIndex == currentIndex && kotlin.math.abs(velocity) >= 800f) {
            nearestIndex + if (velocity > 0f) 1 else -1
        } else {
            nearestIndex
        }
    return expectedIndex.coerceIn(0, itemCount - 1) // 在有效index之间
}

fun LazyListState.nearestItemIndex(): Int? {
    val layoutInfo = layoutInfo
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
    // minByOrNull keeps the first of tied items and returns null when nothing is visible.
    return layoutInfo.visibleItemsInfo
        .minByOrNull { item ->
            kotlin.math.abs((item.offset + item.size / 2f) - viewportCenter)
        }
        ?.index
}

/**
 * Returns a fractional index under the viewport center, clamped to the first and last visible
 * indices. Example: with item 2's center at 100, item 3's at 160 and the viewport center at 130,
 * progress is 0.5 and the result is 2.5.
 */
private fun LazyListState.interpolatedCenterIndex(): Float? {
    val layoutInfo = layoutInfo
    val points = layoutInfo.visibleItemsInfo
        .map { item -> item.index to (item.offset + item.size / 2f) }
        .sortedBy { it.first }
    if (points.isEmpty()) return null
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
    if (viewportCenter <= points.first().second) return points.first().first.toFloat()

    for ((left, right) in points.zipWithNext()) {
        if (viewportCenter <= right.second) {
            val spanPx = right.second - left.second
            // A zero or negative span would divide by zero, so the left index is returned.
            if (spanPx <= 0f) return left.first.toFloat()
            val progress = (viewportCenter - left.second) / spanPx
            return left.first + (right.first - left.first) * progress
        }
    }
    return points.last().first.toFloat()
}

/**
 * Indices outside the table fall through to 0.
 */
private fun getCurveOffset(index: Int): Float {
    return when (index) {
        -5 -> 124.757f
        -4 -> 89.322f
        -3 -> 74.322f
        -2 -> 42f
        -1 -> 32.752f
        0 -> 0f
        1 -> -9.243f
        2 -> -44.678f
        3 -> -59.678f
        4 -> -92f
        5 -> -101.243f
        else -> 0f
    }
}

private fun getCurveSlope(index: Int): Float {
    return when (index) {
        -5 -> -13.7f
        -4 -> 15.0f
        -3, -1 -> -15.0f
        1 -> 13.7f
        2 -> -15.0f
        3 -> 15.0f
        in 5..Int.MAX_VALUE -> 13.7f
        else -> 0.0f
    }
}

/**
 * The position is index - fraction. Example: getOffsetAt(1, 0.5) gives position 0.5, lower 0 and
 * upper 1, so the result is 0 + (-9.243 - 0) * 0.5 = -4.6215.
 */
fun getOffsetAt(index: Int, fraction: Float): Float {
    val position = index - fraction
    val lower = floor(position.toDouble()).toFloat().toInt()
    val upper = ceil(position.toDouble()).toFloat().toInt()
    val lowerValue = getCurveOffset(lower)

    // A whole-number position has equal floor and ceil, so the table value is returned without
    // interpolating.
    if (lower == upper) return lowerValue
    return lowerValue + ((getCurveOffset(upper) - lowerValue) * (position - lower))
}

/**
 * Same interpolation as getOffsetAt, but over the slope table.
 */
fun getSlopeAt(index: Int, fraction: Float): Float {
    val position = index - fraction
    val lower = floor(position.toDouble()).toFloat().toInt()
    val upper = ceil(position.toDouble()).toFloat().toInt()
    val lowerValue = getCurveSlope(lower)

    if (lower == upper) return lowerValue
    return lowerValue + ((getCurveSlope(upper) - lowerValue) * (position - lower))
}
