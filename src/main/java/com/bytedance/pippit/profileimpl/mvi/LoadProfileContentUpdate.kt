/*
 * Reducer for a header whose phase is not available: it hands the current state, the loaded
 * identity, the header's user and the works-tab query to applyUnavailableState and returns that
 * result unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileimpl.data.ProfileHeaderData

internal class LoadProfileContentUpdate(
    private val identity: ProfilePageIdentity,
    private val header: ProfileHeaderData,
    private val query: ProfileContentQuery
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return applyUnavailableState(
            state = state,
            identity = identity,
            profileUser = header.user,
            query = query
        )
    }
}
