/*
 * Collects lists of visible grid indices and logs a "show" event the first time each skill
 * appears. Indices outside the current item list are skipped. The seen set outlives each emission,
 * so exposures stay deduplicated across scrolls.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import kotlinx.coroutines.flow.FlowCollector

private class SkillCatalogGridTrackVisible(
    private val items: List<InputBoxSkillMenuItem>,
    private val tabId: String,
    private val seen: MutableSet<String>,
    private val config: SkillMenuPanelConfig,
) : FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        trackVisibleItems(value)
    }

    private suspend fun trackVisibleItems(indices: List<Int>) {
        indices.forEach { index ->
            val item = items.getOrNull(index) ?: return@forEach
            val context = item.createTrackingContext(index, tabId)
            // Category "video" with skill id "7" gives "video:7", so the same skill under another
            // category is logged again.
            val key = "${context.category}:${context.skillId}"
            // Report each item's exposure only once
            if (seen.add(key)) {
                trackSkillItemAction(
                    config = config,
                    tabId = tabId,
                    action = "show",
                    page = "cover_page",
                    context = context,
                )
            }
        }
    }
}
