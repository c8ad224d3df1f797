/*
 * Loads guess-search results only while personalized recommendation is enabled. The enabled check
 * and the loader are constructor lambdas with defaults, so either can be swapped without touching
 * the gating logic.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.model.InspirationGuessResult
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene
import com.bytedance.dreamina.utils.personalization.PersonalizedRecommendationRuntimeState

internal class InspirationGuessSearchAccess(
    private val isEnabledProvider: () -> Boolean =
        PersonalizedRecommendationRuntimeState::isEnabled,
    private val loader: suspend (InspirationSearchScene) -> InspirationGuessResult? =
        { scene -> InspirationDataFetchService.guessSearch(searchScene = scene) }
) {
    fun isEnabled(): Boolean = isEnabledProvider()

    suspend fun loadGuessResult(scene: InspirationSearchScene): InspirationGuessResult? {
        // When disabled, the loader is never called and the caller gets null, the same value the
        // loader may return for no result.
        if (!isEnabled()) {
            return null
        }
        val result = loader(scene)
        // The feature may have been switched off while loading.
        return if (isEnabled()) result else null
    }
}
