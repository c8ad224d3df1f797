/*
 * Returns a copy of the UI state in which one inspiration id's liked flag and like count are
 * applied to all three tabs through InspirationSearchViewModel.withLikeState.
 */
package com.bytedance.ralmedor.inspiration.search

class UpdateLikeStateLambda(
    private val inspirationId: String,
    private val likeCount: Long,
    private val liked: Boolean,
) : Function1<InspirationSearchUiState, InspirationSearchUiState> {
    override fun invoke(state: InspirationSearchUiState): InspirationSearchUiState {
        // Each tab goes through withLikeState on its own. An item listed in several tabs therefore
        // ends up with the same liked flag and count in each of them.
        return state.copy(
            inspirationTab = InspirationSearchViewModel.withLikeState(
                state.inspirationTab,
                inspirationId,
                likeCount,
                liked,
            ),
            dramaTab = InspirationSearchViewModel.withLikeState(
                state.dramaTab,
                inspirationId,
                likeCount,
                liked,
            ),
            skillTab = InspirationSearchViewModel.withLikeState(
                state.skillTab,
                inspirationId,
                likeCount,
                liked,
            ),
        )
    }
}
