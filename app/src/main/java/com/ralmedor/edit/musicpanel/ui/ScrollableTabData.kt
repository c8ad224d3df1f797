/*
 * Keeps a horizontally scrolling tab row centred on its selected tab. After each layout the caller
 * passes onLaidOut the row width, the tab positions and the selected index. When that index
 * differs from the last one seen, it works out the offset that centres the tab and animates
 * scrollState there inside coroutineScope. lastTabIndex is the only shared state, so a repeat
 * layout with the same selection does not scroll again.
 */
package com.ralmedor.edit.musicpanel.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollableTabData(
  val scrollState: ScrollState,
  private val coroutineScope: CoroutineScope,
) {

  /**
   * Null until the first onLaidOut call. It is set before the bounds check, so an out-of-range
   * index is remembered too.
   */
  private var lastTabIndex: Int? = null

  private val animationSpec: AnimationSpec<Float> = tween(durationMillis = 250, easing = FastOutSlowInEasing)

  /**
   * @return 使 [selected] 居中所需的滚动偏移量
   */
  private fun computeScrollOffset(
    selected: TabPosition,
    density: Density,
    tabRowWidth: Int,
    tabPositions: List<TabPosition>
  ): Int {
    // TabRow 实际总宽度
    val totalTabRowWidth = density.run { tabPositions.last().right.roundToPx() } + tabRowWidth
    // TabRow 左右 padding 的总值
    val paddingToCenter = totalTabRowWidth - scrollState.maxValue
    // 选中 tab 到页面中心的距离
    val distanceToCenter = paddingToCenter / 2 - density.run { selected.width.roundToPx() / 2 }
    // 可滚动的最大距离
    val distanceSelectToRight = totalTabRowWidth - paddingToCenter
    // Example: tabs end at 1000px, tabRowWidth 400, maxValue 600. Then total is 1400, padding 800,
    // and a tab at left 700 with width 100 gives 400 - 50 = 350.
    val targetOffset = density.run { selected.left.roundToPx() } - distanceToCenter
    // distanceSelectToRight reduces to scrollState.maxValue, so the clamp keeps the target inside
    // the scroll range.
    val maxOffset = distanceSelectToRight.coerceAtLeast(0)
    return targetOffset.coerceIn(0, maxOffset)
  }

  fun onLaidOut(
    density: Density,
    tabRowWidth: Int,
    tabPositions: List<TabPosition>,
    selectedIndex: Int
  ) {
    // The `!= true` test treats a null lastTabIndex as a change.
    if (lastTabIndex?.let { it == selectedIndex } != true) {
      lastTabIndex = selectedIndex
      // An index outside the list skips scrolling without error.
      val selectedTab = tabPositions.getOrNull(selectedIndex)

      selectedTab?.let {
        val scrollOffset = computeScrollOffset(it, density, tabRowWidth, tabPositions)
        if (scrollState.value != scrollOffset) {
          // Launched because animateScrollTo suspends, while onLaidOut itself does not.
          coroutineScope.launch {
            scrollState.animateScrollTo(scrollOffset, animationSpec)
          }
        }
      }
    }
  }
}
