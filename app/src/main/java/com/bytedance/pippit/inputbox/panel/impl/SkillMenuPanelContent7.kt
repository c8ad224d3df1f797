/*
 * Tracks category switches made through the pager. While tabs sync from outside, the requested tab
 * id is only stored as pending. On a later call, once scrolling stops, the settled page's tab is
 * compared with it, and "switch_category" is sent if they differ.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

private suspend fun switchCategory(
    repositoryTabId: String,
    pagerState: PagerState,
    tabIds: List<String>,
    config: SkillMenuPanelConfig,
    syncingFromExternalTabState: State<Boolean>,
    pendingRepositoryTabIdState: MutableState<String?>,
    lastRealCategoryTabIdState: MutableState<String>
) {
    if (syncingFromExternalTabState.value) {
        pendingRepositoryTabIdState.value = repositoryTabId
    } else {
        // With nothing pending there is nothing to compare, so it returns.
        val pendingRepositoryTabId = pendingRepositoryTabIdState.value ?: return
        // Wait until the pager has settled before reading its page
        snapshotFlow { pagerState.isScrollInProgress }.first { pending -> !pending }
        val nextRepositoryTabId = tabIdAt(pagerState.currentPage, tabIds)
        if (nextRepositoryTabId != pendingRepositoryTabId) {
            // For "__my_skills", the event is attributed to the last real category instead.
            trackSkillAction(config, if (nextRepositoryTabId == "__my_skills") lastRealCategoryTabIdState.value else nextRepositoryTabId, "switch_category", normalizeTabId(nextRepositoryTabId))
        }
        // Clearing the id makes later calls return early until a new request is stored.
        pendingRepositoryTabIdState.value = null
    }
}
