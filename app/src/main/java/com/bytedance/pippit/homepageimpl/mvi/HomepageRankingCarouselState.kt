/*
 * Loads the homepage ranking carousel on the main dispatcher and hands each result to the caller's
 * update callback: the cached value first, then the loaded one, or the cached one again if loading
 * fails.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageRankingCarousel
import com.bytedance.pippit.homepageimpl.data.HomepageRecommendationRepository
import com.bytedance.pippit.homepageimpl.data.HomepageRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun refreshHomepageRankingCarousel(
    scope: CoroutineScope,
    repository: HomepageRepository,
    forceRefresh: Boolean,
    update: (HomepageRankingCarousel?) -> Unit
) {
    // Without a recommendation repository or provider, update is never called.
    if (repository !is HomepageRecommendationRepository) {
        return
    }
    val provider = repository.getRankingCarouselProvider() ?: return
    scope.launch(Dispatchers.Main.immediate) {
        // Show the cached carousel first, then replace it with the loaded one.
        update(provider.getCarousel())
        try {
            update(provider.load(forceRefresh))
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
            update(provider.getCarousel())
        }
    }
}
