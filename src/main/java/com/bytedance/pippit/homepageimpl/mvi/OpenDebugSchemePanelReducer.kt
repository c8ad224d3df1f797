package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.debug.HomepageDebugSchemeList

/**
 * Shows the debug scheme panel and fills it with the debug scheme groups.
 */
object OpenDebugSchemePanelReducer : (HomepageUiState) -> HomepageUiState {

    override fun invoke(state: HomepageUiState): HomepageUiState {
        // Only these three fields change. Other panel fields carry over, and the groups come from
        // the shared list instance.
        val updatedPanel = state.debugSchemePanel.copy(
            isSheetVisible = true,
            hasMatchedResources = true,
            groups = HomepageDebugSchemeList.groups,
        )
        return state.copy(debugSchemePanel = updatedPanel)
    }
}
