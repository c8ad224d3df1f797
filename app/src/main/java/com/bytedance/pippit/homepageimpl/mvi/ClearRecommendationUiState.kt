/*
 * Reducer that drops the current recommendation, its refresh uid and its failure flag, leaving all
 * other state fields unchanged.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal object ClearRecommendationUiState : (HomepageUiState) -> HomepageUiState {
    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(
            recommendation = null,
            recommendationRefreshUid = null,
            recommendationRefreshFailed = false,
        )
    }
}
