/*
 * Starts a background refresh of homepage recommendations. It marks the UI state as loading, then
 * launches a coroutine that queries the repository and merges the result into the home sections. A
 * failure sets the failure flags, and the loading flag is cleared whatever the outcome.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRepository
import com.bytedance.pippit.homepageimpl.data.HomepageRepository
import com.bytedance.pippit.homepageimpl.data.currentUserId

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch

internal fun refreshHomepageRecommendations(
    scope: CoroutineScope,
    repository: HomepageRepository,
    context: HomepageLaunchContext,
    current: () -> HomepageUiState,
    builder: HomepageP1GViewStateBuilder,
    decorate: (List<HomepageSection>) -> List<HomepageSection>,
    update: (HomepageUiState.() -> HomepageUiState) -> Unit
) {
    // A repository that is not a HomepageRecommendationRepository returns without changing any
    // state.
    val recommendationRepository = repository as? HomepageRecommendationRepository ?: return
    // Skips the call when either the UI state or the repository already reports a load, so
    // refreshes never overlap.
    if (current().recommendationLoading || recommendationRepository.isLoading) return
    val uid = currentUserId()?.toString() ?: "anonymous"
    update {
        copy(
            recommendationLoading = true,
            recommendationFailed = false,
            recommendationRefreshUid = uid,
            recommendationRefreshFailed = false
        )
    }
    scope.launch {
        try {
            val data = recommendationRepository.queryRecommendations(
                context
            )
            update { this.withHomeSections(data, builder, decorate) }
        } catch (error: Exception) {
            // Normal cancellation propagates, but a timeout counts as a failure.
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            // The uid-scoped failure flag is set only if no later refresh has replaced the uid
            // recorded before launch.
            update {
                copy(
                    recommendationFailed = true,
                    recommendationRefreshFailed =
                        recommendationRefreshUid == uid
                )
            }
        } finally {
            // Runs after success, after failure, and after a rethrown cancellation.
            update { copy(recommendationLoading = false) }
        }
    }
}
