/*
 * Fills a lazy tab row with one tab per skill menu item, where a tab's list index is also its
 * pager page. Clicking an unselected tab logs a category switch and moves the pager there. The
 * running scroll is held in jobState, so each click cancels the previous scroll before starting
 * its own.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

private class SkillTabRowBuilder(
    private val tabs: List<SkillMenuTabItem>,
    private val selectedIndex: Int,
    private val config: SkillMenuPanelConfig,
    private val coroutineScope: CoroutineScope,
    private val tabKeyState: MutableState<String>,
    private val jobState: MutableState<Job?>,
    private val pagerState: PagerState,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        scope.itemsIndexed(tabs, key = SkillTabKey) { index, item ->
            skillTab(
                title = item.tabTitle,
                selected = selectedIndex == index,
                onClick = {
                    if (selectedIndex != index) {
                        // For the "__my_skills" tab, the logged query is the stored tab key rather
                        // than the tab id.
                        trackSkillAction(
                            config = config,
                            query = if (item.tabId == "__my_skills") SkillMenuPanel.readTabKey(tabKeyState) else item.tabId,
                            action = "switch_category",
                            tabKey = normalizeTabId(item.tabId),
                        )
                        // Cancelling first keeps two launched scrolls from racing toward different
                        // pages.
                        SkillMenuPanel.readJob(jobState)?.cancel()
                        SkillMenuPanel.writeJob(jobState, coroutineScope.launch {
                            // Adjacent pages are animated, distant ones are jumped to directly.
                            if (abs(pagerState.currentPage - index) <= 1) {
                                pagerState.animateScrollToPage(index)
                            } else {
                                // From page 0, tab 3 is 3 pages away, so the pager jumps there
                                // without animation, while tab 1 would animate.
                                pagerState.scrollToPage(index)
                            }
                        })
                    }
                }
            )
        }
    }
}
