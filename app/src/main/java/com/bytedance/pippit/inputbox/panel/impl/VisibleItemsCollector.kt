/*
 * Collects lists of visible grid indices and turns them into one-time show reports and next-page
 * requests. The two dedup sets are passed in, so they last as long as the caller keeps them.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.report.InputBoxSkillSearchTracker
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchState
import com.bytedance.pippit.inputbox.skill.SkillSearchAction
import kotlinx.coroutines.flow.FlowCollector

private class VisibleItemsCollector(
    private val state: InputBoxSkillSearchState,
    private val config: SkillMenuPanelConfig,
    private val shownItemIds: MutableSet<String>,
    private val shownSkillIds: MutableSet<String>,
) : FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        emitVisibleItems(value)
    }

    private suspend fun emitVisibleItems(
        visibleIndices: List<Int>,
    ) {
        visibleIndices.forEach { index ->
            val item = state.items.getOrNull(index) ?: return@forEach
            // add returns false for an id that is already present, so each item is reported at
            // most once per set.
            if (shownItemIds.add(item.id)) {
                val trackingContext = item.createTrackingContext(
                    index = index,
                    tabId = "search",
                ).copy(searchId = state.reportSearchId)
                config.onItemAction("show", "cover_page", trackingContext)
                // Several items may share a skill id, so this separate set lets the tracker hear
                // of each skill only once.
                if (shownSkillIds.add(trackingContext.skillId)) {
                    InputBoxSkillSearchTracker.reportTemplateAction("show", trackingContext)
                }
            }
        }
        // Request the next page once the visible range reaches the last few items.
        val maxVisibleIndex = visibleIndices.lastOrNull() ?: -1
        // With 20 items, lastIndex is 19, so every emission whose last visible index is 16 or more
        // sends a More request.
        if (state.items.isNotEmpty() && maxVisibleIndex >= state.items.lastIndex - 3) {
            config.onSearchAction(SkillSearchAction.More())
        }
    }
}
