/*
 * Decides whether a target is hidden from the viewer, registering its uid–secUid pair on the way.
 * A stored BLOCKED snapshot always hides; otherwise a caller code of 5 hides only when the store
 * has no known state or that state's generation is not above sessionGeneration.
 */
package com.bytedance.pippit.profileapi.follow

import com.bytedance.pippit.profileapi.model.ProfileRelationState

fun ProfileFollowStateStore.isHiddenFromViewer(
    targetUid: String?,
    targetSecUid: String? = null,
    relationState: Int? = null,
    sessionGeneration: Long? = null
): Boolean {
    val uid = targetUid?.trim()?.takeIf { it.isNotEmpty() && it != "0" }
    val secUid = targetSecUid?.trim()?.takeIf { it.isNotEmpty() }
    if (uid == null && secUid == null) return false
    if (uid != null && secUid != null) {
        registerTarget(ProfileFollowRelationTarget(uid, secUid))
    }
    val snapshot = secUid?.let { getSnapshotBySecUid(it) }
        ?: uid?.let { getSnapshotByUid(it) }
    if (snapshot?.relationState == ProfileRelationState.BLOCKED) return true
    if (relationState != 5) return false
    return if (snapshot == null || snapshot.relationState == ProfileRelationState.UNKNOWN) {
        true
    } else {
        // E.g. generation 3 against session 5 hides, generation 7 does not; a null
        // sessionGeneration never hides here.
        sessionGeneration != null && snapshot.generation <= sessionGeneration
    }
}
