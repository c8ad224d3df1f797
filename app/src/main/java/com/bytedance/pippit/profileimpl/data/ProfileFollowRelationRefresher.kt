/*
 * Refreshes follow relations for many targets and returns relation states keyed by secUid. Targets
 * are trimmed, the store switches to the viewer's scope and registers them, uids are read in
 * batches, and each result is resolved into a snapshot through ProfileAuthorRelationRead over the
 * store. An inactive caller, a viewer change or a failed resolution yields an empty map.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.bytedance.pippit.profileapi.follow.ProfileFollowRelationTarget
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateUpdateSource
import com.bytedance.pippit.profileapi.model.ProfileRelationState

class ProfileFollowRelationRefresher(
    private val reader: ProfileFollowRelationReader,
    private val store: ProfileDefaultFollowStateStore,
) {
    /**
     * Both ids are trimmed and a blank one drops the target, so " 7 " becomes "7" while "  " gives
     * null.
     */
    private fun normalizeTarget(target: ProfileFollowRelationTarget): ProfileFollowRelationTarget? {
        val uid = target.uid.trim().takeIf(String::isNotEmpty) ?: return null
        val secUid = target.secUid.trim().takeIf(String::isNotEmpty) ?: return null
        return ProfileFollowRelationTarget(uid = uid, secUid = secUid)
    }

    suspend fun refreshRelations(
        targets: List<ProfileFollowRelationTarget>,
        viewerSecUid: String?,
        isActive: () -> Boolean,
    ): Map<String, ProfileRelationState> {
        val normalizedTargets = targets.mapNotNull(::normalizeTarget)
        if (normalizedTargets.isEmpty()) {
            return emptyMap()
        }
        // The scope switch and registration come before viewerUid is read, so the captured value
        // belongs to the new scope.
        store.switchViewerScope(viewerSecUid)
        normalizedTargets.forEach(store::registerTarget)
        val generation = store.viewerUid
        val relationState = ProfileAuthorRelationRead(store)
        // Deduplicated uids are split into chunks of 50, so 110 distinct uids give batches of 50,
        // 50 and 10, read one after another.
        val uidBatches = normalizedTargets
            .map(ProfileFollowRelationTarget::uid)
            .distinct()
            .chunked(BATCH_RELATION_SIZE)
        val results = buildList {
            for (batch in uidBatches) {
                addAll(reader.readRelations(batch))
            }
        }
        // Discard the results when the caller is gone or the viewer scope changed during the reads.
        if (!isActive() || !store.isCurrentViewer(generation)) {
            return emptyMap()
        }
        val relationByUid = results.associateBy(ProfileFollowRelationResult::targetUid)
        return buildMap {
            normalizedTargets.forEach { target ->
                if (!isActive()) {
                    return emptyMap()
                }
                // Targets with no returned result are skipped rather than failing the refresh.
                val relationResult = relationByUid[target.uid] ?: return@forEach
                // A null snapshot discards every entry, not just this one.
                val snapshot = relationState.resolveSnapshot(
                    ProfileFollowStateSnapshot(
                        targetSecUid = target.secUid,
                        relationState = relationResult.relationState,
                        updateSource = ProfileFollowStateUpdateSource.BATCH_RELATION,
                        targetUid = target.uid,
                    ),
                ) ?: return emptyMap()
                // The key is the snapshot's secUid, so a later target with the same key overwrites
                // an earlier one.
                put(snapshot.targetSecUid, snapshot.relationState)
            }
        }
    }

    private companion object {
        private const val BATCH_RELATION_SIZE = 50
    }
}
