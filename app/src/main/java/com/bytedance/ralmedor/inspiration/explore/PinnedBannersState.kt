/*
 * The banner list is captured at construction and written on each invoke.
 */
package com.bytedance.ralmedor.inspiration.explore

/** 用新的置顶 Banner 替换页面置顶区。 */
internal class PinnedBannersState(private val banners: List<InspirationFeatureBannerItem>) :
  (InspirationExplorePageUiState) -> InspirationExplorePageUiState {
  /**
   * Replaces rather than merges; an empty list clears the banners.
   */
  override fun invoke(state: InspirationExplorePageUiState): InspirationExplorePageUiState {
    return state.copy(featureBanners = banners)
  }
}
