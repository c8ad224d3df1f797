/*
 * Rebuilds the page state from the route request, primary tab and work type. It passes in the
 * continuation that the view model's followLoginContinuation resolves for secUid, then loads quick
 * entries.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileWorkType

internal class LoadProfileReducer(
    private val request: ProfileRouteRequest,
    private val tab: ProfilePrimaryTab,
    private val type: ProfileWorkType,
    private val model: ProfileViewModel,
    private val secUid: String,
) : (ProfileUiState) -> ProfileUiState {

    /**
     * The copy runs after loadQuickEntries, so visibility and tracking from the old state win over
     * whatever the rebuilt state held.
     */
    override fun invoke(state: ProfileUiState): ProfileUiState {
        // Rebuilds the page from the route, keeping the two flags of the previous state.
        return createInitialState(
            request = request,
            tab = tab,
            type = type,
            followLoginContinuation = model.followLoginContinuation.resolve(secUid),
        ).loadQuickEntries().copy(
            isVisible = state.isVisible,
            isTracking = state.isTracking,
        )
    }
}
