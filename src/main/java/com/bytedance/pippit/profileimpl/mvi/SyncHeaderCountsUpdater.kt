/*
 * Applies freshly synced header data: the header becomes CONTENT and the character summary is
 * replaced outright.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileHeaderData

internal class SyncHeaderCountsUpdater(
    private val data: ProfileHeaderData,
    private val keepDescription: Boolean,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(
            headerLoadState = ProfileHeaderLoadState.CONTENT,
            characterSummary = data.characterSummary,
            user = state.user.mergeIdentity(incoming = data.user, keepDescription = keepDescription),
        )
    }
}
