/*
 * Applies a follow-state snapshot that comes from outside the page: its relation state goes to
 * both the user and the top-level state, and blocked is cleared.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot

internal class ExternalFollowStateUpdate(
    private val snapshot: ProfileFollowStateSnapshot,
    private val fallbackUser: ProfileUserUiState?,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        val relationState = snapshot.relationState
        // When state.user is null the user stays null, but the top-level relation state still
        // changes. The fallback count comes from fallbackUser, not state.user: a null snapshot
        // count with a fallbackUser count of 42 gives 42.
        val nextUser = state.user?.copy(
            relationState = relationState,
            // Keep the previous follower count when the snapshot carries none.
            followerCount = snapshot.followerCount ?: fallbackUser?.followerCount,
        )
        return state.copy(
            user = nextUser,
            relationState = relationState,
            blocked = false,
        )
    }
}
