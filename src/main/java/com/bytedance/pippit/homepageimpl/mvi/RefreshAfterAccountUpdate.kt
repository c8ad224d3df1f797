/*
 * Resets recommendation state after an account update. It empties the delivered creative id pool
 * and the repository's pending ids, clears any recommendation UI that is present, and then
 * relaunches as a non-cold start.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRepository

internal suspend fun HomepageViewModel.refreshAfterAccountUpdate() {
    deliveredCreativeIdPool.clear()
    (repository as? HomepageRecommendationRepository)?.clearPendingCreativeIds()
    if (getUiState().recommendation != null || getUiState().recommendationRefreshUid != null) {
        setState(ClearRecommendationUiState)
    }
    switchLaunchContext(launchContext.copy(isColdStart = false), 1)
}
