/*
 * Switches the selected primary tab and shows the given sections, also caching them under that
 * tab.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab

internal class SelectPrimaryTabUpdater(
    private val tab: ProfilePrimaryTab,
    private val sections: List<ProfileContentSection>,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            selectedPrimaryTab = tab,
            contentSections = sections,
            contentSectionsByTab = state.contentSectionsByTab + (tab to sections),
        )
    }
}
