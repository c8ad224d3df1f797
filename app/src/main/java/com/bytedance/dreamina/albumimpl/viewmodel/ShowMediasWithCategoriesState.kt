/*
 * Reducer showing a copied media list as SUCCESS and replacing categories with ones built from
 * that same list; MediaFlowCollector applies it on every emission.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.buildCategories

class ShowMediasWithCategoriesState(private val medias: List<MediaResource>) : (LocalMediaPagerState) -> LocalMediaPagerState {
    override fun invoke(state: LocalMediaPagerState): LocalMediaPagerState {
        return state.copy(
            pageState = PageState.SUCCESS,
            medias = medias.toList(),
            categories = medias.buildCategories()
        )
    }
}
