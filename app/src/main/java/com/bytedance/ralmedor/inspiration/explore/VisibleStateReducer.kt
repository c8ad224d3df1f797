/*
 * Wraps a reducer so every state it produces is then passed through filterPageAuthors.
 */
package com.bytedance.ralmedor.inspiration.explore

internal fun visibleStateReducer(
    reducer: (InspirationExplorePageUiState) -> InspirationExplorePageUiState
): (InspirationExplorePageUiState) -> InspirationExplorePageUiState = { state ->
    reducer(state).filterPageAuthors()
}
