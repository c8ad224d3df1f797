/*
 * Pure state steps for refreshing the follower and following list. A refresh first goes through
 * prepareRefresh, which either keeps the visible list and clears only transient flags or wipes the
 * list into a loading state. applySnapshot then folds a loaded snapshot and the cycle's header
 * counts into the state. tabCount and toHeaderSnapshot read the two counts, and isContentOrEmpty
 * tells whether a load has settled.
 */
package com.bytedance.pippit.profileimpl.mvi

internal fun ProfileRelationUiState.toHeaderSnapshot(): ProfileRelationHeaderSnapshot {
    return ProfileRelationHeaderSnapshot(
        followerCount = followerCount,
        followingCount = followingCount,
    )
}

internal fun isContentOrEmpty(state: ProfileRelationUiState): Boolean {
    return state.loadState == ProfileRelationLoadState.CONTENT ||
        state.loadState == ProfileRelationLoadState.EMPTY
}

internal fun ProfileRelationHeaderSnapshot.tabCount(
    tab: ProfileRelationTab,
): Long {
    // Null and negative counts both come out as 0, e.g. -3 gives 0.
    return when (tab) {
        ProfileRelationTab.FOLLOWERS -> followerCount
        ProfileRelationTab.FOLLOWING -> followingCount
    }?.coerceAtLeast(0L) ?: 0L
}

internal fun prepareRefresh(
    current: ProfileRelationUiState,
    showSkeleton: Boolean,
): ProfileRelationUiState {
    // When true, the current list stays visible and only the transient flags are reset.
    return if (showSkeleton) {
        current.copy(
            isLoadingMore = false,
            loadMoreError = false,
            refreshFailed = false,
        )
    } else {
        // Otherwise the list, cursor and paging are dropped, and the state stays LOADING until a
        // snapshot is applied.
        current.copy(
            items = emptyList(),
            loadState = ProfileRelationLoadState.LOADING,
            nextCursor = null,
            hasMore = false,
            isLoadingMore = false,
            loadMoreError = false,
            refreshFailed = false,
        )
    }
}

internal fun applySnapshot(
    current: ProfileRelationUiState,
    cycle: ProfileRelationVisibleRefreshCycle,
    snapshot: ProfileRelationListSnapshot,
): ProfileRelationUiState {
    // The cycle must already carry header counts; a null headerSnapshot throws
    // IllegalStateException.
    val header = checkNotNull(cycle.headerSnapshot)
    // Zero items with hasMore true still counts as CONTENT, since more pages can follow.
    val isEmpty = snapshot.items.isEmpty() && !snapshot.hasMore
    return current.copy(
        followerCount = when {
            // An empty result forces the active tab's count to 0, e.g. an empty FOLLOWERS list
            // with header followerCount 5 gives 0 while followingCount keeps its header value.
            isEmpty && cycle.tab == ProfileRelationTab.FOLLOWERS -> 0L
            else -> header.followerCount
        },
        followingCount = when {
            isEmpty && cycle.tab == ProfileRelationTab.FOLLOWING -> 0L
            else -> header.followingCount
        },
        items = snapshot.items,
        loadState = if (isEmpty) {
            ProfileRelationLoadState.EMPTY
        } else {
            ProfileRelationLoadState.CONTENT
        },
        nextCursor = snapshot.nextCursor,
        hasMore = snapshot.hasMore,
        isLoadingMore = false,
        loadMoreError = false,
        errorTip = null,
        relationGateNotice = cycle.relationGateNotice,
        refreshFailed = false,
    )
}
