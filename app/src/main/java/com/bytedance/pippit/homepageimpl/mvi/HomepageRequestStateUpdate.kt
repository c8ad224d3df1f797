/*
 * Reducer that passes the captured recommendation request state to
 * HomepageUiState.withRequestState and returns the state that call produces.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRequestState

internal class HomepageRequestStateUpdate(
    private val requestState: HomepageRecommendationRequestState,
) : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.withRequestState(requestState)
    }
}
