/*
 * Indicator state: page count, current index, and loading and visibility flags. The indicator
 * recomputes visibleRange itself.
 */
package com.bytedance.dreamina.storyimpl.compose

data class ScrollableIndicatorData(
    val totalCount: Int,
    val currentIndex: Int,
    val preLoading: Boolean = false,
    val nextLoading: Boolean = false,
    val visibleRange: IntRange = 0..4,
    val visible: Boolean = true
)
