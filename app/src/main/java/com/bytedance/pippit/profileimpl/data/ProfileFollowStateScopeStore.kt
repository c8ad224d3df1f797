/*
 * Declares a viewer-scoped follow-state store: callers capture viewerUid, later check it with
 * isCurrentViewer, and updateSnapshot may return null.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot

interface ProfileFollowStateScopeStore {
    val viewerUid: Long

    fun isCurrentViewer(expectedViewerUid: Long): Boolean

    fun updateSnapshot(
        snapshot: ProfileFollowStateSnapshot,
        mutationGeneration: Long,
    ): ProfileFollowStateSnapshot?
}
