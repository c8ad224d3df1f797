/*
 * Reducer that discards the incoming state and builds a new one from the route request. It copies
 * the tab and counts and derives the sort order from the initial tab via sortOrderForTab, and
 * other fields take their defaults.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ProfileRelationInitialize(
    private val request: ProfileRelationRouteRequest,
) : (ProfileRelationUiState) -> ProfileRelationUiState {
    override fun invoke(state: ProfileRelationUiState): ProfileRelationUiState {
        return ProfileRelationUiState(
            routeRequest = request,
            selectedTab = request.initialTab,
            followerCount = request.followerCount,
            followingCount = request.followingCount,
            sortOrder = sortOrderForTab(request.initialTab),
        )
    }
}
