/*
 * Collects first-visible-index updates from the grid and decides when to fetch more skills. Each
 * index is checked by shouldLoadNextPage against the item count and tab state. When the check
 * passes and the config has no local catalog, the repository unselects the tab. Otherwise the
 * catalog passed in asks for more items.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.pippit.inputbox.skill.InputBoxLocalSkillCatalog
import com.bytedance.pippit.inputbox.skill.InputBoxSkillCatalogRepository
import com.bytedance.pippit.inputbox.skill.InputBoxSkillCatalogTabState
import com.bytedance.pippit.inputbox.skill.InputBoxSkillMenuItem
import kotlinx.coroutines.flow.FlowCollector

private class SkillCatalogGridIndexChange(
    private val items: List<InputBoxSkillMenuItem>,
    private val tabState: InputBoxSkillCatalogTabState,
    private val config: SkillMenuPanelConfig,
    private val tabId: String,
    private val localCatalog: InputBoxLocalSkillCatalog?,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onIndexChanged(value)
    }

    private suspend fun onIndexChanged(index: Int) {
        if (!shouldLoadNextPage(items.size, index, tabState)) {
            return
        }
        if (config.localCatalog == null) {
            InputBoxSkillCatalogRepository.unselectTab(tabId)
        } else {
            // This does nothing when the catalog given to the constructor is null, even if the
            // config holds one.
            localCatalog?.loadMore()
        }
    }
}
