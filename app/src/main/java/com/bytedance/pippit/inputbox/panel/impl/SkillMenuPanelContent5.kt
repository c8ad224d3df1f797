/*
 * Brings the skill catalog up to date for the active tab. It returns early for a typed query
 * outside search. Otherwise it selects the repository tab or loads the local category, then tracks
 * a "show" event once a local search session is active.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.skill.InputBoxSkillCatalogRepository

private suspend fun syncSkillCatalog(
    query: String,
    config: SkillMenuPanelConfig,
    activeRepositoryTabId: String,
    activeCatalogSessionId: String,
    localSearchSessionActive: Boolean,
    searchActiveState: State<Boolean>,
    exposeTrackedState: MutableState<Boolean>
) {
    // A non-empty query only syncs the catalog while search is active
    if (query.isNotEmpty() && !searchActiveState.value) {
        return
    }
    // With no local catalog, the shared repository switches tabs; otherwise the category for
    // activeCatalogSessionId is loaded.
    if (config.localCatalog == null) {
        InputBoxSkillCatalogRepository.selectTab(activeRepositoryTabId)
    } else {
        config.localCatalog.forCategory(activeCatalogSessionId).ensureLoaded()
    }
    // The flag is set first, so "show" is sent at most once while it stays true.
    if (!exposeTrackedState.value && localSearchSessionActive) {
        exposeTrackedState.value = true
        trackSkillAction(config, activeRepositoryTabId, "show", normalizeTabId(activeRepositoryTabId))
    }
}
