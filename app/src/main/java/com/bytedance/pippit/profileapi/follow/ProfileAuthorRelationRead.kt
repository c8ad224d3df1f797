/*
 * Reads and applies a profile author's follow relation through an optional store, pinned to the
 * viewer and session values the store reported when this object was built. Each public call first
 * checks that the viewer is still current and aborts with CancellationException if not. Batch
 * relation codes become a snapshot that resolveSnapshot hands to the store with the captured ids.
 */
package com.bytedance.pippit.profileapi.follow

import com.bytedance.pippit.profileapi.model.ProfileRelationState
import java.util.concurrent.CancellationException

class ProfileAuthorRelationRead(
    private val store: ProfileFollowStateStore?
) {

    /**
     * Captured once, so later calls compare against the viewer at construction time, not whatever
     * the store holds now; with a null store all three stay null.
     */
    private val viewerUid: Long? = store?.viewerUid
    val currentUserId: Long? = store?.currentUserId
    private val sessionGeneration: Long? = store?.sessionGeneration

    fun checkViewerUnchanged() {
        // A null viewerUid, as with no store, skips the check.
        val viewerUid = viewerUid ?: return
        val store = store ?: return
        if (!store.isCurrentViewer(viewerUid)) {
            throw CancellationException("viewer changed")
        }
    }

    /**
     * UNKNOWN 直接读取 store 中按 secUid 的 snapshot，已知关系走 resolveSnapshotFor。
     */
    fun resolveSnapshot(snapshot: ProfileFollowStateSnapshot): ProfileFollowStateSnapshot? {
        checkViewerUnchanged()
        val store = store ?: return null
        // UNKNOWN carries no state to apply, so the input is dropped and the stored entry for that
        // secUid is returned instead.
        if (snapshot.relationState == ProfileRelationState.UNKNOWN) {
            return store.getSnapshotBySecUid(snapshot.targetSecUid)
        }
        val currentUserId = currentUserId ?: return null
        val viewerUid = viewerUid ?: return null
        val sessionGeneration = sessionGeneration ?: return null
        return store.resolveSnapshotFor(snapshot, currentUserId, viewerUid, sessionGeneration)
    }

    /**
     * relationState: 1=无关系,2=我关注了,3=关注我,4=互关,5=拉黑。
     * 把 batch 结果转为 snapshot 输入。
     */
    fun applyBatchRelation(
        authorUid: String?,
        authorSecUid: String?,
        relationState: Int?
    ) {
        checkViewerUnchanged()
        val store = store ?: return
        // Blank ids and "0" count as missing, e.g. " 0 " trims to "0" and becomes null.
        val uid = authorUid?.trim()?.takeIf { it.isNotEmpty() && it != "0" }
        val secUid = authorSecUid?.trim()?.takeIf { it.isNotEmpty() }
        if (uid != null && secUid != null) {
            store.registerTarget(ProfileFollowRelationTarget(uid, secUid))
        }
        // Without a secUid, the uid must already map to a stored snapshot; otherwise nothing is
        // applied.
        val targetSecUid = secUid
            ?: uid?.let { store.getSnapshotByUid(it)?.targetSecUid }
            ?: return
        // Null or any code outside 1..5 is ignored, e.g. 4 becomes MUTUAL while 6 returns early.
        val normalizedState = when (relationState) {
            1 -> ProfileRelationState.NOT_FOLLOWING
            2 -> ProfileRelationState.FOLLOWING
            3 -> ProfileRelationState.FOLLOWED_BY
            4 -> ProfileRelationState.MUTUAL
            5 -> ProfileRelationState.BLOCKED
            else -> return
        }
        resolveSnapshot(
            ProfileFollowStateSnapshot(
                targetSecUid = targetSecUid,
                relationState = normalizedState,
                followerCount = null,
                updateSource = ProfileFollowStateUpdateSource.BATCH_RELATION,
                generation = 0L,
                targetUid = uid
            )
        )
    }
}
