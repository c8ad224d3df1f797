/*
 * Reducer that installs a freshly fetched recommended list, passed through model.excludeMyRole
 * against the current own-role state, and clears the loading flag.
 */
package com.bytedance.pippit.inputbox.atpanel

private class ApplyRecommendedRoles(
    private val model: HalfAtPanelViewModel,
    private val roles: List<RecommendedRoleItem>,
) : (HalfAtPanelUiState) -> HalfAtPanelUiState {

    override fun invoke(state: HalfAtPanelUiState): HalfAtPanelUiState = state.copy(
        recommendedRoles = model.excludeMyRole(roles, state.myRoleState),
        isLoadingRecommendedRoles = false,
    )
}
