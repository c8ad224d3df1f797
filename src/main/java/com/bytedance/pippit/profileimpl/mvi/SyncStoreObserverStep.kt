/*
 * Observer callback that writes a follow-state snapshot into one item's relation. It acts only
 * while its captured version still matches the model's requestVersion.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot

internal class SyncStoreObserverStep(
    private val model: ProfileRelationViewModel,
    private val version: Int,
    private val id: String,
) : suspend (ProfileFollowStateSnapshot?) -> Unit {
    override suspend fun invoke(snapshot: ProfileFollowStateSnapshot?) {
        // When the model's requestVersion no longer matches the version captured at construction,
        // the snapshot is dropped.
        if (!isSameValue(model.requestVersion, version)) {
            return
        }
        // A null snapshot is ignored, and the update also needs isTargetNotInProgress to accept
        // this id against the model's actionInProgressTargets.
        if (
            snapshot != null &&
            isTargetNotInProgress(
                targetId = id,
                actionInProgressTargets = model.actionInProgressTargets,
            )
        ) {
            model.updateItemRelation(
                id = id,
                state = snapshot.relationState,
            )
        }
    }
}
