/*
 * Turns scrollToTopAfterPublish on and keeps all other fields; ResetScrollToTopState sets it back
 * to false.
 */
package com.bytedance.ralmedor.inspiration.explore

internal data object ScrollToTopAfterPublishState :
  (InspirationExplorePageUiState) -> InspirationExplorePageUiState {
  override fun invoke(state: InspirationExplorePageUiState): InspirationExplorePageUiState {
    return state.copy(scrollToTopAfterPublish = true)
  }
}
