/*
 * Sets the work type shown on the page, replacing the previous value; all other fields stay
 * unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileWorkType

internal class LoadProfileWorkTypeReducer(
    private val workType: ProfileWorkType,
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(workType = workType)
    }
}
