package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery

/**
 * Earlier sections are dropped and rebuilt from the query and a reason.
 */
internal class LoadContentFailureReducer(
    private val query: ProfileContentQuery,
    private val model: ProfileViewModel,
) : (ProfileUiState) -> ProfileUiState {

    override fun invoke(state: ProfileUiState): ProfileUiState {
        // The reason is read from the view model's current state, not from the reduced one.
        return state.copy(
            sections = buildUnavailableSections(
                query = query,
                reason = model.getCurrentState().unavailableReason ?: ProfileUnavailableReason.INVISIBLE,
            ),
        )
    }
}
