/*
 * Reducer that ignores the incoming state and builds a new one from a route request, replacing its
 * targetSecUid and selecting PUBLIC visibility.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility

internal class RouteRequestReducer(
    private val request: ProfileCharacterListRouteRequest,
    private val targetSecUid: String,
) : (ProfileCharacterListUiState) -> ProfileCharacterListUiState {
    /**
     * All other fields take the ProfileCharacterListUiState defaults, so the loaded characters and
     * flags from the earlier state are dropped.
     */
    override fun invoke(state: ProfileCharacterListUiState): ProfileCharacterListUiState {
        // Starts from a fresh state for the given route request
        return ProfileCharacterListUiState(
            routeRequest = request.copy(targetSecUid = targetSecUid),
            selectedVisibility = ProfileCharacterVisibility.PUBLIC,
        )
    }
}
