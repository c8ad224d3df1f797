/*
 * Draws a centered row of at most five dots marking the current page of a paged list, with a
 * window of dots that follows the current index. ScrollableIndicator works out the window and
 * draws each dot through IndicatorDot. While nextLoading is set, IndicatorDot shows a small
 * spinner in place of the last visible dot.
 */
package com.bytedance.dreamina.storyimpl.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ScrollableIndicator(
    data: ScrollableIndicatorData,
    modifier: Modifier = Modifier
) {
    if (data.totalCount <= 1 || !data.visible) return

    // With 10 items, index 1 gives start 0, index 5 gives start 3 (dots 3..7, current in the
    // middle) and index 8 gives start 5 (dots 5..9).
    val startIndex = remember(data.currentIndex, data.totalCount) {
        when {
            data.totalCount <= 5 -> 0
            data.currentIndex <= 2 -> 0
            data.currentIndex >= data.totalCount - 3 -> data.totalCount - 5
            else -> data.currentIndex - 2
        }
    }

    // The end is capped at the last index, so 3 items give the range 0..2.
    val visibleRange = startIndex..(startIndex + 4).coerceAtMost(data.totalCount - 1)
    val currentData = data.copy(visibleRange = visibleRange)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // index counts positions within the window, while absIndex is the item's own position in
        // the list.
        currentData.visibleRange.forEachIndexed { index, absIndex ->
            IndicatorDot(
                size = defaultDotSize(),
                selected = absIndex == currentData.currentIndex,
                loading = currentData.nextLoading && absIndex == visibleRange.last
            )

            // Spacers go only between dots, so five dots get four spacers.
            if (index < visibleRange.count() - 1) {
                Spacer(Modifier.width(dotSpacing()))
            }
        }
    }
}

@Composable
fun IndicatorDot(
    size: DotSize,
    selected: Boolean,
    loading: Boolean = false
) {
    // 选中时不透明，未选中时 40% 不透明度
    val color = if (selected) Color.White.copy(alpha = 1.0f) else Color.White.copy(alpha = 0.4f)

    // Other sizes draw the plain dot even while loading.
    if (loading && size == DotSize.UNIFORM) {
        CircularProgressIndicator(
            modifier = Modifier.size(size.dp),
            color = color,
            strokeWidth = 1.dp
        )
    } else {
        Box(
            modifier = Modifier
                .size(size.dp)
                .clip(CircleShape)
                .background(color)
        )
    }
}

//作用：定义指示点的尺寸（均匀尺寸或自适应尺寸）
private fun defaultDotSize(): DotSize {
    return DotSize.UNIFORM
}

//作用：定义指示点的间距
private fun dotSpacing(): Dp = 8.dp
