/*
 * Singleton state mapper that returns the given page UI state unchanged, as an identity function.
 */
package com.bytedance.ralmedor.inspiration.explore

internal object BindStateIdentity : (InspirationExplorePageUiState) -> InspirationExplorePageUiState {
    override fun invoke(state: InspirationExplorePageUiState): InspirationExplorePageUiState {
        return state
    }
}
