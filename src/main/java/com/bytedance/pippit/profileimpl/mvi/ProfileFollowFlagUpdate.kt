/*
 * Rebuilds the header through withFollow from the follow flag and the current counts;
 * ProfileEnabledCollector applies it before refreshing the gate.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ProfileFollowFlagUpdate(
    private val follow: Boolean,
) : (ProfileUiState) -> ProfileUiState {
    override fun invoke(state: ProfileUiState): ProfileUiState {
        return state.copy(header = state.header.withFollow(follow, counts = state.counts))
    }
}
