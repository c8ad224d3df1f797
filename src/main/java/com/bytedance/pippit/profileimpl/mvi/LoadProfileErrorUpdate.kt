/*
 * Reducer applied when a profile load throws: it marks the header as failed, resets the relation
 * to unknown, records a network reason, replaces sections with error sections for the query and
 * clears any pending follow.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfileRelationState

internal class LoadProfileErrorUpdate(
    private val query: ProfileContentQuery
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            headerLoadState = ProfileHeaderLoadState.ERROR,
            relationState = ProfileRelationState.UNKNOWN,
            unavailableReason = ProfileUnavailableReason.NETWORK,
            sections = buildErrorSections(query),
            followPending = false
        )
    }
}
