/*
 * Declares the store that ProfileAuthorRelationRead and isHiddenFromViewer read: viewer and
 * session values, snapshot lookups by uid or secUid, uid–secUid registration, and two resolve
 * calls, one also taking the ids the caller expects to still be current.
 */
package com.bytedance.pippit.profileapi.follow

import kotlinx.coroutines.flow.Flow

interface ProfileFollowStateStore {
    val currentUserId: Long
    val observeSnapshots: Flow<ProfileFollowStateSnapshot>
    val sessionGeneration: Long
    val viewerUid: Long

    val observeFollowerCount: Flow<Long>

    /**
     * ProfileAuthorRelationRead passes the viewerUid it captured and treats false as the viewer
     * having changed.
     */
    fun isCurrentViewer(viewerUid: Long): Boolean

    fun observeSnapshot(targetSecUid: String): Flow<ProfileFollowStateSnapshot>

    fun resolveSnapshot(snapshot: ProfileFollowStateSnapshot): ProfileFollowStateSnapshot?

    fun resolveSnapshotFor(
        snapshot: ProfileFollowStateSnapshot,
        expectedCurrentUserId: Long,
        expectedViewerUid: Long,
        expectedSessionGeneration: Long
    ): ProfileFollowStateSnapshot?

    /** 注册 uid 与 secUid 的对应关系。 */
    fun registerTarget(target: ProfileFollowRelationTarget)

    /** 按 uid 取 snapshot。 */
    fun getSnapshotByUid(uid: String): ProfileFollowStateSnapshot?

    fun getSnapshotBySecUid(targetSecUid: String): ProfileFollowStateSnapshot?
}
