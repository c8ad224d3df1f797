/*
 * Builds list-item UI state from relation users, overlays follow states from the store onto a
 * loaded relation snapshot, and launches snapshot loading as a coroutine. A typical flow is that
 * launchProfileRelationSnapshot fetches a snapshot through the loader and hands it to onSuccess. A
 * caller can then run applyFollowStates on it, so follow changes recorded in the store replace the
 * relation states the loader returned.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileimpl.data.ProfileRelationUser
import com.mimenix.core.utils.getString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * A null or blank nickname becomes the localized anonymous-user string. The relation state is
 * resolved against the viewer's secUid, which may be null.
 */
fun ProfileRelationUser.toItemUiState(viewerSecUid: String?): ProfileRelationItemUiState {
    return ProfileRelationItemUiState(
        uid = this.uid,
        secUid = this.secUid,
        nickname = this.nickname.orEmpty().takeIf { it.isNotBlank() } ?: getString(R.string.common_user_anonymous),
        avatarUrl = this.avatarUrl,
        relationState = resolveRelationForTarget(this.secUid, viewerSecUid, this.relationState),
    )
}

internal fun ProfileRelationListSnapshot.applyFollowStates(
    followStateStore: ProfileFollowStateStore,
    request: ProfileRelationRouteRequest,
    tab: ProfileRelationTab,
): ProfileRelationListSnapshot {
    // Only non-self items whose follow snapshot yields a relation state get an override.
    val appliedRelationStates = items
        .mapNotNull { item ->
            if (item.relationState == ProfileRelationState.SELF) return@mapNotNull null
            val followSnapshot = followStateStore.getSnapshotBySecUid(item.secUid)
            // The store snapshot is checked against this list's requestStoreGeneration, so a null
            // result leaves the item's loaded state unchanged.
            val relationState = snapshotRelationAt(
                followSnapshot,
                requestGeneration = requestStoreGeneration,
            ) ?: return@mapNotNull null
            item.secUid to relationState
        }
        .toMap()
    // Passing an empty existing list with keepExisting false rebuilds the list from this
    // snapshot's own items, with the store states supplied as the newer relations.
    return copy(
        items = mergeRelationItems(
            existing = emptyList(),
            incoming = items,
            keepExisting = false,
            newerStoreRelations = appliedRelationStates,
        ),
    )
}

internal fun CoroutineScope.launchProfileRelationSnapshot(
    loader: ProfileRelationSnapshotLoader,
    request: ProfileRelationRouteRequest,
    tab: ProfileRelationTab,
    selectedOrder: ProfileRelationSortOrder,
    pageSize: Int,
    onSuccess: (ProfileRelationListSnapshot) -> Unit,
    onFailure: (Throwable) -> Unit,
): Job = launch {
    try {
        // The loader call runs on Dispatchers.IO, while onSuccess and onFailure run in the
        // launching scope's context.
        val snapshot = withContext(Dispatchers.IO) {
            loader.loadSnapshot(
                request = request,
                tab = tab,
                order = selectedOrder,
                pageSize = pageSize,
            )
        }
        onSuccess(snapshot)
    } catch (throwable: CancellationException) {
        // Cancellation is rethrown so that cancelling the returned Job ends the coroutine instead
        // of being reported through onFailure.
        throw throwable
    } catch (throwable: Throwable) {
        onFailure(throwable)
    }
}
