/*
 * Returns a reducer that stores the given list state and copies the recommend source's pool id.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.list.InspirationListState
import com.bytedance.ralmedor.inspiration.list.InspirationRecommendListSource

internal fun InspirationExplorePageViewModel.renderListReducer(
    listState: InspirationListState
): (InspirationExplorePageUiState) -> InspirationExplorePageUiState = { state ->
    state.copy(
        list = listState,
        inspirationPoolId = (listSource as? InspirationRecommendListSource)?.inspirationPoolId
    )
}
