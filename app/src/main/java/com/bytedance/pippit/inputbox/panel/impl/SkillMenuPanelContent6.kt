/*
 * Keeps search exposure tracking and search mode in line with whether a local search session is
 * running, using two shared flags that stop events from repeating.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bytedance.pippit.inputbox.skill.InputBoxSkillSearchState
import com.bytedance.pippit.inputbox.skill.SkillSearchAction

private suspend fun trackSearchExpose(
    localSearchSessionActive: Boolean,
    config: SkillMenuPanelConfig,
    activeRepositoryTabId: String,
    searchState: State<InputBoxSkillSearchState>,
    exposeTrackedState: MutableState<Boolean>,
    searchExposeTrackedState: MutableState<Boolean>
) {
    if (localSearchSessionActive && !searchState.value.active) {
        // The search icon expose is tracked only after the "show" flag is set, and at most once
        // while its own flag stays true.
        if (exposeTrackedState.value && !searchExposeTrackedState.value) {
            searchExposeTrackedState.value = true
            trackSkillAction(config, activeRepositoryTabId, "search_icon_expose", normalizeTabId(activeRepositoryTabId))
        }
    }
    // A search left active after the local session ends is closed with Exit.
    if (!localSearchSessionActive && searchState.value.active) {
        config.onSearchAction(SkillSearchAction.Exit)
    }
}
