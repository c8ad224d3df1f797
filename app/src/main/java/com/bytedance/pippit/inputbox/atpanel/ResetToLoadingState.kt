/*
 * Singleton reducer that puts the own-role section back into Loading, keeping every other field.
 */
package com.bytedance.pippit.inputbox.atpanel

private data object ResetToLoadingState : (HalfAtPanelUiState) -> HalfAtPanelUiState {
    override fun invoke(state: HalfAtPanelUiState): HalfAtPanelUiState = state.copy(
        myRoleState = MyRoleState.Loading,
    )
}
