/*
 * Returns the index of the last item in the list's current layout, or 0 when no item is visible.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.lazy.LazyListState

internal class LastVisibleItemIndex(
    private val listState: LazyListState,
) : () -> Int {

    override fun invoke(): Int = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
}
