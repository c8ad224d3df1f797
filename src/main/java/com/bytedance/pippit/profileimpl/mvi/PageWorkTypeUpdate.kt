/*
 * Copies the profile state with the page's work type replaced by the value given at construction.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileWorkType

internal class PageWorkTypeUpdate(
    private val workType: ProfileWorkType,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(workType = workType)
    }
}
