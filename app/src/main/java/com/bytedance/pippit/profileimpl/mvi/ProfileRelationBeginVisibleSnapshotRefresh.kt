/*
 * Reducer passing the current state and its stored refresh flag to prepareRefresh, returning
 * whatever that builds.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ProfileRelationBeginVisibleSnapshotRefresh(
    private val refresh: Boolean,
) : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return prepareRefresh(state, refresh)
    }
}
