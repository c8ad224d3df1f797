/*
 * Helper functions and small reducers for the profile follower/following relation list. They build
 * and trim route requests, gate visibility and paging, merge fetched relation rows with newer
 * store relations, and pick which relation state to show. Each function returns a value or a
 * copied state and keeps no state of its own. mergeRelationItems relies on isTrackedRelation and
 * normalizeRelationState, while relationStateExtras and parseInitialRelationState write and read
 * the same "initial_relation_state" parameter.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest

/**
 * The followers tab sorts EARLIEST and every other tab sorts LATEST.
 */
internal fun sortOrderForTab(tab: ProfileRelationTab): ProfileRelationSortOrder = if (tab == ProfileRelationTab.FOLLOWERS) ProfileRelationSortOrder.EARLIEST else ProfileRelationSortOrder.LATEST

internal fun isOwnerRequest(request: ProfileRelationRouteRequest): Boolean = !request.isVisitor

internal fun isFollowingTabShown(isVisitor: Boolean, selectedTab: ProfileRelationTab): Boolean = !isVisitor && selectedTab == ProfileRelationTab.FOLLOWING

/**
 * Target and profile secUid both come from the same pageIdentity, so both are null when it is
 * absent. The visitor flag is true only in the VISITOR phase.
 */
internal fun ProfileUiState.toRelationRouteRequest(initialTab: ProfileRelationTab): ProfileRelationRouteRequest {
    return ProfileRelationRouteRequest(
        targetSecUid = pageIdentity?.secUid,
        profileSecUid = pageIdentity?.secUid,
        initialTab = initialTab,
        followerCount = user?.followerCount,
        followingCount = user?.followingCount,
        isVisitor = phase == ProfilePagePhase.VISITOR,
    )
}

internal fun ProfileUiState.isRelationListVisible(): Boolean = isOwnerPhaseWithUser(phase, user)

/**
 * A null user hides the list even in the OWNER phase.
 */
internal fun isOwnerPhaseWithUser(phase: ProfilePagePhase, state: ProfileUserUiState?): Boolean {
    return phase == ProfilePagePhase.OWNER && state != null
}

internal fun containsVisibleTarget(
    isVisible: Boolean,
    targetSecUid: String?,
    visibleTargetSecUids: Collection<String>,
): Boolean {
    if (!isVisible) {
        return false
    }
    // Both sides are trimmed before comparing, so " abc " matches "abc". A null or blank target
    // never matches.
    val targetUid = targetSecUid?.trim()?.takeIf { it.isNotEmpty() } ?: return false
    return visibleTargetSecUids.any { it.trim() == targetUid }
}

/**
 * UNKNOWN and SELF give an empty map, so parseInitialRelationState only ever receives known names
 * from here.
 */
internal fun relationStateExtras(relationState: ProfileRelationState): Map<String, String> {
    return if (relationState.isKnownRelation()) {
        mapOf("initial_relation_state" to relationState.name)
    } else {
        emptyMap()
    }
}

internal fun mergeRelationItems(
    existing: List<ProfileRelationItemUiState>,
    incoming: List<ProfileRelationItemUiState>,
    keepExisting: Boolean,
    newerStoreRelations: Map<String, ProfileRelationState> = emptyMap(),
    dropTrackedStale: Boolean = false,
    actionInProgressTargetSecUids: Set<String> = emptySet(),
): List<ProfileRelationItemUiState> {
    // LinkedHashMap keeps first-insertion order. Seeded existing rows keep their positions when an
    // incoming row replaces them, and new uids are appended after them.
    val merged = LinkedHashMap<String, ProfileRelationItemUiState>()
    val existingByUid = existing.associateBy { it.uid }
    // Existing items are seeded only when keepExisting is true. When it is false, the result holds
    // incoming items alone.
    existing.takeIf { keepExisting }?.forEach { merged[it.uid] = it }
    for (item in incoming) {
        val existingItem = existingByUid[item.uid]
        val storeRelation = newerStoreRelations[item.uid]
        merged[item.uid] = when {
            // A row with an action in flight keeps its existing copy even when keepExisting is
            // false, because existingByUid is built regardless. Without an existing copy it falls
            // through to the branches below.
            item.uid in actionInProgressTargetSecUids && existingItem != null -> existingItem
            // A newer store relation of NOT_FOLLOWING, FOLLOWED_BY or BLOCKED removes the row,
            // including a seeded existing one. continue skips the assignment so the row is not
            // re-added.
            dropTrackedStale && storeRelation != null && storeRelation.isTrackedRelation() -> {
                merged.remove(item.uid)
                continue
            }
            else -> item.copy(
                relationState = storeRelation
                    ?: if (dropTrackedStale) item.relationState.normalizeRelationState() else item.relationState,
            )
        }
    }
    return merged.values.toList()
}

/**
 * NOT_FOLLOWING and UNKNOWN become FOLLOWING, and FOLLOWED_BY becomes MUTUAL. FOLLOWING, MUTUAL,
 * BLOCKED and SELF are returned unchanged.
 */
internal fun ProfileRelationState.normalizeRelationState(): ProfileRelationState {
    return when (this) {
        ProfileRelationState.NOT_FOLLOWING,
        ProfileRelationState.UNKNOWN,
        -> ProfileRelationState.FOLLOWING
        ProfileRelationState.FOLLOWED_BY -> ProfileRelationState.MUTUAL
        else -> this
    }
}

internal fun ProfileRelationState.isTrackedRelation(): Boolean {
    return this == ProfileRelationState.NOT_FOLLOWING ||
        this == ProfileRelationState.FOLLOWED_BY ||
        this == ProfileRelationState.BLOCKED
}

internal fun ProfileRelationState.isKnownRelation(): Boolean {
    // The when has no else branch, so any new ProfileRelationState constant must be classified
    // here before this compiles.
    return when (this) {
        ProfileRelationState.NOT_FOLLOWING,
        ProfileRelationState.FOLLOWING,
        ProfileRelationState.FOLLOWED_BY,
        ProfileRelationState.MUTUAL,
        ProfileRelationState.BLOCKED,
        -> true
        ProfileRelationState.UNKNOWN,
        ProfileRelationState.SELF,
        -> false
    }
}

internal fun isTargetNotInProgress(
    targetSecUid: String,
    actionInProgressTargetSecUids: Set<String>,
): Boolean = targetSecUid !in actionInProgressTargetSecUids

/**
 * The snapshot counts only when its generation is strictly newer: generation 5 against request 5
 * gives null. UNKNOWN and SELF also give null.
 */
internal fun snapshotRelationAt(
    snapshot: ProfileFollowStateSnapshot?,
    requestGeneration: Long,
): ProfileRelationState? = snapshot
    ?.takeIf { it.generation > requestGeneration }
    ?.relationState
    ?.takeIf { it.isKnownRelation() }

internal fun ProfileUiState.buildOpenRelationListEvent(
    initialTab: ProfileRelationTab,
): ProfileEvent.OpenRelationList? {
    // Returns null rather than an event when the list is not visible, so callers emit nothing.
    if (!isRelationListVisible()) {
        return null
    }
    return ProfileEvent.OpenRelationList(toRelationRouteRequest(initialTab))
}

internal fun needsCursorRequest(
    targetSecUid: String?,
    addGuard: Boolean,
    cursor: String?,
    requestedCursors: Set<String>,
): Boolean {
    // Returns true only when the guard is set, the trimmed target is non-blank, it differs from
    // the trimmed cursor and it is not already in requestedCursors.
    val secUid = targetSecUid?.trim()?.takeIf { it.isNotEmpty() } ?: return false
    val requestCursor = cursor?.trim()?.takeIf { it.isNotEmpty() }
    return addGuard && secUid != requestCursor && secUid !in requestedCursors
}

internal fun hasTargetSecUid(request: ProfileRelationRouteRequest): Boolean = !request.targetSecUid.isNullOrBlank()

/**
 * Blank or whitespace-only secUids become null, so later checks only need a null test.
 */
internal fun normalizeRouteRequest(request: ProfileRelationRouteRequest): ProfileRelationRouteRequest {
    return request.copy(
        targetSecUid = request.targetSecUid?.trim()?.takeIf { it.isNotEmpty() },
        profileSecUid = request.profileSecUid?.trim()?.takeIf { it.isNotEmpty() },
    )
}

internal fun ProfileRouteRequest.parseInitialRelationState(): ProfileRelationState? {
    if (!needsResolution) return null
    val stateName = rawParams["initial_relation_state"] ?: return null
    // valueOf is case-sensitive and throws on an unknown name. runCatching turns that into null,
    // and UNKNOWN and SELF are dropped as well.
    return runCatching { ProfileRelationState.valueOf(stateName) }
        .getOrNull()
        ?.takeIf { it.isKnownRelation() }
}

/**
 * A null or blank target gives false, just as a target already in the set does.
 */
internal fun isCursorNotRequested(
    targetSecUid: String?,
    requestedCursors: Set<String>,
): Boolean = targetSecUid?.trim()?.takeIf { it.isNotEmpty() }?.let { it !in requestedCursors } ?: false

/**
 * This is false only for isMax false, isMin true and hasMore true.
 */
internal fun isAnyFlagUnset(
    isMax: Boolean,
    isMin: Boolean,
    hasMore: Boolean,
): Boolean = isMax || !isMin || !hasMore

internal fun isSameValue(
    left: Int,
    right: Int,
): Boolean = left == right

/**
 * The order is applied only when the requested order differs from both the selected and the native
 * order and hasChanged is set.
 */
internal fun shouldApplySortOrder(
    selectedOrder: ProfileRelationSortOrder,
    requestedOrder: ProfileRelationSortOrder,
    nativeOrder: ProfileRelationSortOrder,
    hasChanged: Boolean,
): Boolean = requestedOrder != selectedOrder && requestedOrder != nativeOrder && hasChanged

/**
 * Items are reversed whenever the native and selected orders differ, and the same list is returned
 * otherwise.
 */
internal fun reorderItemsIfNeeded(
    items: List<ProfileRelationItemUiState>,
    nativeOrder: ProfileRelationSortOrder,
    selectedOrder: ProfileRelationSortOrder,
): List<ProfileRelationItemUiState> = if (nativeOrder != selectedOrder) items.reversed() else items

/**
 * Whether the relation page closes on an account change: a login that completes a pending follow
 * login keeps it open (that login goes on), any other change closes it, since its data belongs to
 * another viewer.
 */
internal fun shouldCloseOnAccountChange(
    wasLoggedIn: Boolean,
    isLoggedIn: Boolean,
    awaitingFollowLogin: Boolean,
): Boolean = !(awaitingFollowLogin && !wasLoggedIn && isLoggedIn)

internal fun resolveDestination(
    targetSecUid: String,
    viewerSecUid: String?,
): ProfileRelationDestination {
    // A blank target gives Invalid. A null or blank viewer never equals the target, so that case
    // always gives Guest.
    val targetUid = targetSecUid.trim().takeIf { it.isNotEmpty() }
        ?: return ProfileRelationDestination.Invalid
    val ownerUid = viewerSecUid?.trim()?.takeIf { it.isNotEmpty() }
    return if (targetUid == ownerUid) {
        ProfileRelationDestination.Owner
    } else {
        ProfileRelationDestination.Guest(targetUid)
    }
}

/**
 * Precedence is snapshot, then store, then header.
 */
internal fun resolveHeaderRelation(
    headerRelation: ProfileRelationState,
    storeRelation: ProfileRelationState?,
    snapshot: ProfileFollowStateSnapshot?,
): ProfileRelationState {
    // A blocked header stays blocked unless a follow snapshot says otherwise.
    if (headerRelation == ProfileRelationState.BLOCKED && snapshot == null) {
        // With no snapshot, a BLOCKED header is kept even if the store reports another relation.
        return headerRelation
    }
    return snapshot?.relationState ?: storeRelation ?: headerRelation
}

internal fun resolveRelationForTarget(
    targetSecUid: String,
    viewerSecUid: String?,
    relationState: ProfileRelationState,
): ProfileRelationState {
    val target = targetSecUid.trim().takeIf { it.isNotEmpty() }
    val viewer = viewerSecUid?.trim()?.takeIf { it.isNotEmpty() }
    return when {
        // Trimmed equal ids give SELF. A blank target stays null and so never yields SELF.
        target != null && target == viewer -> ProfileRelationState.SELF
        else -> relationState
    }
}

// A cursor that already produced a page ends paging, so sort preparation can finish.
internal fun reduceSkipDuplicateLoadMore(state: ProfileRelationUiState): ProfileRelationUiState =
    state.copy(hasMore = false, isLoadingMore = false)

// The subject's own follower count follows the store; a snapshot without a count changes nothing.
internal fun reduceApplySubjectFollowSnapshot(
    state: ProfileRelationUiState,
    snapshot: ProfileFollowStateSnapshot,
): ProfileRelationUiState = snapshot.followerCount?.let { state.copy(followerCount = it) } ?: state

/**
 * Clearing in-progress targets stops the previous account's pending actions from pinning rows in
 * mergeRelationItems.
 */
internal fun ProfileRelationUiState.reduceViewerScopeChanged(viewerSecUid: String?): ProfileRelationUiState =
    copy(
        routeRequest = routeRequest.copy(viewerSecUid = viewerSecUid),
        actionInProgressTargetSecUids = emptySet(),
    )
