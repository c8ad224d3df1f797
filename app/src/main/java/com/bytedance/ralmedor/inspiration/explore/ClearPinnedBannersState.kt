/*
 * Stateless reducer that empties the feature banners list and copies every other page-state field
 * unchanged.
 */
package com.bytedance.ralmedor.inspiration.explore

internal data object ClearPinnedBannersState :
  (InspirationExplorePageUiState) -> InspirationExplorePageUiState {
  override fun invoke(state: InspirationExplorePageUiState): InspirationExplorePageUiState {
    return state.copy(featureBanners = emptyList())
  }
}
