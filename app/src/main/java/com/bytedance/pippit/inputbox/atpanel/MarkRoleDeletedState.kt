/*
 * Reducer that removes one role, by id, from the panel state through withRoleRemoved.
 */
package com.bytedance.pippit.inputbox.atpanel

private class MarkRoleDeletedState(
    private val roleId: String,
) : (HalfAtPanelUiState) -> HalfAtPanelUiState {

    override fun invoke(state: HalfAtPanelUiState): HalfAtPanelUiState = state.withRoleRemoved(roleId)
}
