/*
 * Reducer that replaces the homepage state's ranking carousel with the one captured at
 * construction.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageimpl.data.HomepageRankingCarousel

class RefreshRankingCarouselReducer(
    private val carousel: HomepageRankingCarousel,
) : (HomepageUiState) -> HomepageUiState {

    override fun invoke(state: HomepageUiState): HomepageUiState {
        // All other state fields are carried over unchanged by copy.
        return state.copy(rankingCarousel = carousel)
    }
}
