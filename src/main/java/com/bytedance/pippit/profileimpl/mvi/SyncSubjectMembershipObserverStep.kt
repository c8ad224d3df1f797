/*
 * Observer callback that starts a visible snapshot refresh on the model with
 * preserveVisibleSnapshot set to true when a follow-state snapshot arrives.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot

internal class SyncSubjectMembershipObserverStep(
    private val model: ProfileRelationViewModel,
    private val version: Int,
) : suspend (ProfileFollowStateSnapshot?) -> Unit {
    override suspend fun invoke(snapshot: ProfileFollowStateSnapshot?) {
        // All three conditions must hold: the captured version equals requestVersion, the snapshot
        // is non-null, and FOLLOWERS is the selected tab.
        val current = isSameValue(model.requestVersion, version)
        if (
            current &&
            snapshot != null &&
            model.uiState.selectedTab == ProfileRelationTab.FOLLOWERS
        ) {
            // The remaining parameters keep their default values.
            model.beginVisibleSnapshotRefresh(
                preserveVisibleSnapshot = true,
            )
        }
    }
}
