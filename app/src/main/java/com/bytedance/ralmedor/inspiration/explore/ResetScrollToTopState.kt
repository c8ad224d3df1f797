/*
 * Turns scrollToTopAfterPublish off; it pairs with ScrollToTopAfterPublishState, which turns the
 * same flag on.
 */
package com.bytedance.ralmedor.inspiration.explore

internal data object ResetScrollToTopState :
  (InspirationExplorePageUiState) -> InspirationExplorePageUiState {
  override fun invoke(state: InspirationExplorePageUiState): InspirationExplorePageUiState {
    return state.copy(scrollToTopAfterPublish = false)
  }
}
