/*
 * Suspending helper that loads one scene's guess result through the view model's guessSearchAccess
 * and passes a null result through unchanged.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.model.InspirationGuessResult
import com.bytedance.ralmedor.inspiration.model.InspirationSearchScene

internal class FetchGuessResult(
    private val model: InspirationSearchViewModel,
    private val scene: InspirationSearchScene,
) {
    suspend fun invoke(): InspirationGuessResult? {
        return model.guessSearchAccess.loadGuessResult(scene)
    }
}
