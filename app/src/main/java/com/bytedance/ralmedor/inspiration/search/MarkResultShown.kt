/*
 * Tab reducer that sets resultShowReported; ShowSearchResult replaces each tab with a new default
 * state.
 */
package com.bytedance.ralmedor.inspiration.search

internal object MarkResultShown : (InspirationSearchTabState) -> InspirationSearchTabState {
    override fun invoke(state: InspirationSearchTabState): InspirationSearchTabState {
        return state.copy(resultShowReported = true)
    }
}
