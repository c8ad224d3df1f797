/*
 * Marks a failed header count sync: the header state becomes ERROR, the reason becomes NETWORK,
 * and all other fields stay unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object SyncHeaderCountsErrorUpdater : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            headerLoadState = ProfileHeaderLoadState.ERROR,
            unavailableReason = ProfileUnavailableReason.NETWORK,
        )
    }
}
