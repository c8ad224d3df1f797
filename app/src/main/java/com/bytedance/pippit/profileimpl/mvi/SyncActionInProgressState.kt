/*
 * Replaces, not merges, the set of target secUids whose actions are in progress with the given
 * set.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class SyncActionInProgressState(
    private val targetSecUids: Set<String>
) : (ProfileRelationUiState) -> ProfileRelationUiState {

    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return state.copy(actionInProgressTargetSecUids = targetSecUids)
    }
}
