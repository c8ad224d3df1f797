/*
 * Copies the profile state with the flat section list and the per-tab section map replaced in one
 * step, so both come from the same build.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab

internal class DisplayStateUpdate(
    private val sections: List<ProfileContentSection>,
    private val sectionsByTab: Map<ProfilePrimaryTab, List<ProfileContentSection>>,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(sections = sections, sectionsByTab = sectionsByTab)
    }
}
