/*
 * Function object that returns a copy of the page state whose publishedItem carries a new
 * InteractInfo built from the captured likeCount and liked.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InteractInfo

internal class UpdateLikeStateMapper(
    private val likeCount: Long,
    private val liked: Boolean,
) : (InspirationExplorePageUiState) -> InspirationExplorePageUiState {

    override fun invoke(state: InspirationExplorePageUiState): InspirationExplorePageUiState {
        return state.copy(
            publishedItem = state.publishedItem?.copy(
                interactInfo = InteractInfo(
                    likeCount = likeCount,
                    isLiked = liked,
                ),
            ),
        )
    }
}
