/*
 * Works out whether an inspiration item's author is hidden from the current viewer, and attaches
 * follow relations to loaded items. Every call gets the follow-state store afresh from the profile
 * API. Relation loads create a relation reader before the read and check the viewer after it, so
 * the check sits between the read and any relation being applied. observeFollowState links the
 * store's flows to callbacks inside a scope the caller supplies.
 */
package com.bytedance.ralmedor.inspiration.model

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.follow.isHiddenFromViewer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object InspirationAuthorVisibility {
    /**
     * Returns null when the profile agent or its store is unavailable, and every caller falls back
     * on that: no check, false, or nothing launched.
     */
    private fun loadFollowStateStore(): ProfileFollowStateStore? {
        return Broker.get().createAgent(ProfileApi::class.java).get()
            ?.followStateStore
    }

    fun getViewerId(): Long? = loadFollowStateStore()?.viewerUid

    fun currentViewerScope(): Long? = getViewerId()

    /**
     * A viewerId taken earlier from currentViewerScope can be passed here after async work to end
     * that work once the viewer has switched.
     */
    fun checkInspirationViewerScope(viewerId: Long?) = checkViewerUnchanged(viewerId)

    fun checkViewerUnchanged(viewerId: Long?) {
        // A null snapshot means no viewer was known, so nothing is checked; a null store also
        // never throws.
        val ownerSnapshot = viewerId ?: return
        val store = loadFollowStateStore()
        // The viewer that started the read is no longer the current one.
        if (store != null && !store.isCurrentViewer(ownerSnapshot)) {
            throw CancellationException("viewer changed")
        }
    }

    fun isAuthorVisible(item: InspirationDetailItem): Boolean {
        val authorSecUid = item.authorSecUid ?: item.originItem?.authorInfo?.secUID
        // An item with no sec UID but a positive virtual id, such as "42", counts as not hidden
        // before the store is asked; a non-numeric id like "x" gives 0 and goes on.
        if (authorSecUid.isNullOrBlank() && (item.virtualAuthorId?.toLongOrNull() ?: 0L) > 0L) {
            return false
        }
        // Without a store the author is treated as not hidden.
        val store = loadFollowStateStore() ?: return false
        return store.isHiddenFromViewer(
            targetUid = item.authorUid ?: item.originItem?.uid,
            targetSecUid = authorSecUid,
            relationState = item.originItem?.authorInfo?.followRelationStatus,
        )
    }

    /**
     * The name explore code calls; like [isAuthorVisible], true means the author is hidden from
     * the viewer.
     */
    fun isAuthorHidden(item: InspirationDetailItem): Boolean = isAuthorVisible(item)

    suspend fun <T> loadAuthorRelations(
        items: (T) -> List<InspirationItem>,
        read: suspend () -> T,
    ): T {
        val relationRead = ProfileAuthorRelationRead(loadFollowStateStore())
        val result = read()
        // Runs after the read returns, so a viewer switch during the read ends the load before any
        // relation is applied.
        relationRead.checkViewerUnchanged()
        items(result).forEach { item ->
            val authorInfo = item.authorInfo
            // Skips authors with a blank sec UID and a positive id, for example "" and 7; a null
            // authorInfo still reaches applyBatchRelation.
            if (authorInfo?.secUID.isNullOrBlank() && (authorInfo?.id ?: 0L) > 0L) return@forEach
            relationRead.applyBatchRelation(
                authorUid = item.uid,
                authorSecUid = authorInfo?.secUID,
                relationState = authorInfo?.followRelationStatus,
            )
        }
        return result
    }

    @JvmName("loadAuthorRelationsResult")
    suspend fun <T> loadAuthorRelations(
        selectAuthorProfiles: (T) -> List<InspirationItem>?,
        loadRelation: suspend () -> Result<T>,
    ): Result<T> = loadAuthorRelations(
        items = { result: Result<T> -> result.getOrNull()?.let(selectAuthorProfiles).orEmpty() },
        read = loadRelation,
    )

    fun observeFollowState(
        scope: CoroutineScope,
        changed: () -> Unit,
        viewerChanged: () -> Unit,
    ) {
        val store = loadFollowStateStore() ?: return
        // Shared by the follower-count collector only; viewerChanged fires when a count emission
        // finds a different viewerUid than the one last seen.
        var previousViewerId = store.viewerUid
        scope.launch {
            // Every snapshot emission calls changed, whether or not the viewer changed.
            store.observeSnapshots.collect { changed() }
        }
        scope.launch {
            store.observeFollowerCount.collect {
                val uid = store.viewerUid
                if (previousViewerId != uid) {
                    previousViewerId = uid
                    viewerChanged()
                }
            }
        }
    }
}
