/*
 * Works out where a carousel fling should stop. It measures the item pitch from the laid-out items
 * and turns the current scroll and the last settled item into pixel offsets. It then picks a
 * target index from the drag distance and the fling velocity. computeSnap returns null when the
 * list is empty, when the first visible item has no layout info, or when the measured pitch is not
 * positive.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.lazy.LazyListState

import kotlin.math.abs
import kotlin.math.roundToInt

internal val settleEasing = CubicBezierEasing(0.16f, 0f, 0.16f, 1f)

internal fun computeSnap(
  listState: LazyListState,
  itemCount: Int,
  initialVelocity: Float,
  viewportCenterPx: Float,
  settledIndex: Int,
): HomepageCarouselSnap? {
  if (itemCount <= 0) {
    return null
  }

  val startingItem = listState.layoutInfo.visibleItemsInfo.firstOrNull {
    it.index == listState.firstVisibleItemIndex
  } ?: return null
  val itemSpacingPx = measureItemSpacing(listState, startingItem.size)
  if (itemSpacingPx <= 0f) {
    return null
  }

  // This assumes every item before the first visible one takes exactly one pitch.
  val currentScrollPx = listState.firstVisibleItemIndex * itemSpacingPx + listState.firstVisibleItemScrollOffset
  // Clamping keeps a stale settled index inside the current item range.
  val safeSettledIndex = settledIndex.coerceIn(0, itemCount - 1)
  val currentSettledOffset = itemOffset(
    index = safeSettledIndex,
    itemSpacingPx = itemSpacingPx,
    itemSize = startingItem.size,
    viewportCenterPx = viewportCenterPx,
  )
  val relativeDisplacement = currentScrollPx - currentSettledOffset
  val targetIndex = resolveSettledIndex(
    settledIndex = safeSettledIndex,
    relativeDisplacement = relativeDisplacement,
    velocity = initialVelocity,
    itemSpacingPx = itemSpacingPx,
    viewportWidthPx = listState.layoutInfo.viewportSize.width.toFloat(),
    itemCount = itemCount,
  )
  val targetOffset = itemOffset(
    index = targetIndex,
    itemSpacingPx = itemSpacingPx,
    itemSize = startingItem.size,
    viewportCenterPx = viewportCenterPx,
  )

  return HomepageCarouselSnap(
    targetIndex = targetIndex,
    deltaPx = targetOffset - currentScrollPx,
  )
}

/**
 * Example with pitch 300 and viewport 1000, so the velocity threshold is 180. A displacement of
 * 100 gives ratio 0.33 and zero steps. A velocity of 500 still forces one step forward, so index 2
 * becomes 3. A displacement of 500 gives two steps, so index 2 becomes 4.
 */
internal fun resolveSettledIndex(
  settledIndex: Int,
  relativeDisplacement: Float,
  velocity: Float,
  itemSpacingPx: Float,
  viewportWidthPx: Float,
  itemCount: Int,
): Int {
  if (itemCount <= 0 || itemSpacingPx <= 0f) {
    return settledIndex
  }

  val displacementRatio = relativeDisplacement / itemSpacingPx
  val displacementSteps = abs(displacementRatio).roundToInt()
  val exceedsVelocityThreshold =
    abs(velocity) >= viewportWidthPx * 0.18f
  // A drag under half a pitch with a slow release keeps the current item.
  if (displacementSteps == 0 && !exceedsVelocityThreshold) {
    return settledIndex.coerceIn(0, itemCount - 1)
  }

  // A clear drag offset decides the direction; otherwise the fling velocity does.
  val movesForward = if (abs(displacementRatio) >= 0.08f) {
    displacementRatio > 0f
  } else {
    velocity > 0f
  }
  val direction = if (movesForward) 1 else -1
  val stepCount = maxOf(displacementSteps, if (exceedsVelocityThreshold) 1 else 0)
  // stepCount is already at least 1 at this point, so the clamp only caps a jump at itemCount - 1
  // steps.
  val offsetMagnitude = direction * stepCount.coerceIn(1, maxOf(itemCount - 1, 1))
  return (settledIndex + offsetMagnitude).coerceIn(0, itemCount - 1)
}

/**
 * Gives the left offset that centres an item in the viewport; for example, a 1000 px viewport and
 * a 300 px item give 350.
 */
internal fun centerOffset(viewportWidthPx: Float, itemSize: Float): Float {
  return viewportWidthPx / 2f - itemSize / 2f
}

private fun itemOffset(
  index: Int,
  itemSpacingPx: Float,
  itemSize: Int,
  viewportCenterPx: Float,
): Float {
  // Index 0 stays at scroll 0 instead of a centring offset, which would be negative whenever
  // viewportCenterPx exceeds half the item size.
  if (index == 0) {
    return 0f
  }

  return index * itemSpacingPx - (viewportCenterPx - itemSize / 2f)
}

/**
 * Uses the first positive gap between the centres of neighbouring visible items. With fewer than
 * two items it falls back to the item size, and it never returns less than 1 px.
 */
private fun measureItemSpacing(listState: LazyListState, itemSize: Int): Float {
  return (
    listState.layoutInfo.visibleItemsInfo
      .map { itemInfo -> itemInfo.offset + itemInfo.size / 2f }
      .zipWithNext { current, next -> next - current }
      .firstOrNull { spacing -> spacing > 0f }
      ?: itemSize.toFloat()
    ).coerceAtLeast(1f)
}
