/*
 * Holds one immutable snapshot of a followers or following list screen: tab and counts, loaded
 * items and paging cursor, sort choice and sort-menu visibility, in-flight actions keyed by target
 * id, and error or notice text. Its explicit equality and hash cover exactly the same seventeen
 * properties, so states with equal fields compare equal and hash alike.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.ui.mvi.MviUiState

/**
 * Page state model for followers or following list.
 */
data class ProfileRelationUiState(
    val routeRequest: ProfileRelationRouteRequest = ProfileRelationRouteRequest(
        null,
        initialTab = ProfileRelationTab.FOLLOWERS,
    ),
    val selectedTab: ProfileRelationTab = ProfileRelationTab.FOLLOWERS,
    val followerCount: Long? = null,
    val followingCount: Long? = null,
    val items: List<ProfileRelationItemUiState> = emptyList(),
    val loadState: ProfileRelationLoadState = ProfileRelationLoadState.LOADING,
    val nextCursor: String? = null,
    val hasMore: Boolean = false,
    val isLoadingMore: Boolean = false,
    val loadMoreError: Boolean = false,
    val sortOrder: ProfileRelationSortOrder = ProfileRelationSortOrder.EARLIEST,
    val pendingSortOrder: ProfileRelationSortOrder? = null,
    val isSortMenuVisible: Boolean = false,
    val actionInProgressTargetSecUids: Set<String> = emptySet(),
    val refreshFailed: Boolean = false,
    val errorTip: String? = null,
    val relationGateNotice: String? = null,
) : MviUiState {
    /**
     * Checks each property in declaration order and returns false at the first mismatch, so no
     * later property is read.
     */
    override fun equals(other: Any?): Boolean{
        if (this === other) return true
        // Rejects null and any other type before reading the other object's fields.
        if (other !is ProfileRelationUiState) return false
        if (routeRequest != other.routeRequest) return false
        if (selectedTab != other.selectedTab) return false
        if (followerCount != other.followerCount) return false
        if (followingCount != other.followingCount) return false
        // List equality, so identical items in a different order count as a different state.
        if (items != other.items) return false
        if (loadState != other.loadState) return false
        if (nextCursor != other.nextCursor) return false
        if (hasMore != other.hasMore) return false
        if (isLoadingMore != other.isLoadingMore) return false
        if (loadMoreError != other.loadMoreError) return false
        if (sortOrder != other.sortOrder) return false
        if (pendingSortOrder != other.pendingSortOrder) return false
        if (isSortMenuVisible != other.isSortMenuVisible) return false
        // Set equality ignores order, so only which ids are present matters.
        if (actionInProgressTargetSecUids != other.actionInProgressTargetSecUids) return false
        if (refreshFailed != other.refreshFailed) return false
        if (errorTip != other.errorTip) return false
        if (relationGateNotice != other.relationGateNotice) return false
        return true
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int{
        // Seeds with the route hash, then for each later property multiplies the running total by
        // 31 and adds that property's hash, e.g. seed 2 and tab hash 5 give 31*2+5=67; Int
        // overflow wraps silently.
        var result = routeRequest.hashCode()
        result = 31 * result + selectedTab.hashCode()
        // A null count adds 0, as does a count of 0L, so both hash alike while equals still tells
        // them apart.
        result = 31 * result + (followerCount?.hashCode() ?: 0)
        result = 31 * result + (followingCount?.hashCode() ?: 0)
        result = 31 * result + items.hashCode()
        result = 31 * result + loadState.hashCode()
        result = 31 * result + (nextCursor?.hashCode() ?: 0)
        result = 31 * result + (if (hasMore) 1 else 0)
        result = 31 * result + (if (isLoadingMore) 1 else 0)
        result = 31 * result + (if (loadMoreError) 1 else 0)
        result = 31 * result + sortOrder.hashCode()
        result = 31 * result + (pendingSortOrder?.hashCode() ?: 0)
        result = 31 * result + (if (isSortMenuVisible) 1 else 0)
        result = 31 * result + actionInProgressTargetSecUids.hashCode()
        result = 31 * result + (if (refreshFailed) 1 else 0)
        result = 31 * result + (errorTip?.hashCode() ?: 0)
        result = 31 * result + (relationGateNotice?.hashCode() ?: 0)
        return result
    }

}
