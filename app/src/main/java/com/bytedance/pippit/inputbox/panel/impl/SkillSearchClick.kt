/*
 * Handles a search icon tap: settles the pager, logs a search_icon_click event with the query,
 * then tells the config to enter search.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.pager.PagerState
import com.bytedance.pippit.inputbox.skill.SkillSearchAction
import kotlinx.coroutines.CoroutineScope

private class SkillSearchClick(
    private val pagerState: PagerState,
    private val config: SkillMenuPanelConfig,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        // Scrolling to the page already shown stops any in-progress swipe and snaps off a partial
        // offset.
        pagerState.scrollToPage(pagerState.currentPage)
        trackSkillAction(
            config = config,
            tabId = query,
            action = "search_icon_click",
            category = normalizeTabId(query),
        )
        config.onSearchAction(SkillSearchAction.Enter)
    }
}
