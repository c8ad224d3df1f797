/*
 * Pushes an external follow snapshot into the view model, but only after every early-return guard
 * below passes.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot

internal class FollowStateCollector(
    private val viewModel: ProfileViewModel,
    private val targetSecUid: String,
) {

    suspend operator fun invoke(snapshot: ProfileFollowStateSnapshot?) {
        viewModel.state().user ?: return
        snapshot ?: return
        // Snapshots that arrive while a follow request is in flight are dropped, not queued.
        if (viewModel.followInFlight) {
            return
        }
        if (!viewModel.isCurrentAuthor(targetSecUid)) {
            return
        }
        viewModel.applyExternalFollowSnapshot(snapshot)
    }
}
