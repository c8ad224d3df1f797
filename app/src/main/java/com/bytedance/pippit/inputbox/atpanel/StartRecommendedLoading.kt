/*
 * Singleton reducer that only raises the recommended-roles loading flag, which
 * ApplyRecommendedRoles later clears.
 */
package com.bytedance.pippit.inputbox.atpanel

private data object StartRecommendedLoading : (HalfAtPanelUiState) -> HalfAtPanelUiState {
    override fun invoke(state: HalfAtPanelUiState): HalfAtPanelUiState = state.copy(
        isLoadingRecommendedRoles = true,
    )
}
