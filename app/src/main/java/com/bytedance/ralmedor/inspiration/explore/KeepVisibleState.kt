/*
 * Identity transform: it hands back the same state instance, so nothing is copied or changed.
 */
package com.bytedance.ralmedor.inspiration.explore

internal data object KeepVisibleState : (InspirationExplorePageUiState) -> InspirationExplorePageUiState {
  override fun invoke(state: InspirationExplorePageUiState): InspirationExplorePageUiState {
    return state
  }
}
