/*
 * Suspending effect that brings one entry of a lazy tab row into view, but does nothing when
 * scrolling is off or a skill search is active.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class SkillMenuPanelScrollToTabEffect(
    private val shouldScroll: Boolean,
    private val listState: LazyListState,
    private val index: Int,
    private val searchState: State<InputBoxSkillSearchState>,
    private val tabs: List<SkillMenuTabItem>,
) {
    // Waits until every tab is laid out, then scrolls if the tab at [index] is not fully in view.
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!shouldScroll || searchState.value.active) return
        // snapshotFlow re-reads layoutInfo on each change, and first suspends until the item count
        // equals tabs.size and some items are visible.
        val layoutInfo = snapshotFlow { listState.layoutInfo }
            .first { info -> info.totalItemsCount == tabs.size && info.visibleItemsInfo.isNotEmpty() }
        // An item counts as visible only if both edges fit the viewport; for example, offset 300
        // and size 120 end at 420, which fails against an end offset of 400.
        val indexVisible = layoutInfo.visibleItemsInfo.any { item ->
            item.index == index &&
                item.offset >= layoutInfo.viewportStartOffset &&
                item.offset + item.size <= layoutInfo.viewportEndOffset
        }
        if (!indexVisible) listState.scrollToItem(index)
    }
}
