/*
 * Suspending effect that moves a pager to the page that indexOfTab gives for tabId, but only while
 * tabId is non-empty and flagState reads true when invoked.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalFoundationApi::class)
internal class SkillMenuPanelScrollToPageEffect(
    private val tabId: String,
    private val tabIds: List<String>,
    private val pagerState: PagerState,
    private val flagState: State<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (tabId.isNotEmpty() && flagState.value) {
            val target = indexOfTab(tabId, tabIds)
            // Comparing with the current page first means no scroll is started when the pager
            // already shows the target.
            if (pagerState.currentPage != target) pagerState.scrollToPage(target)
        }
    }
}
