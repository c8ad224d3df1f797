/*
 * Click callback that passes the current HasRole state to onSelect; it throws ClassCastException
 * if myRoleState is anything else.
 */
package com.bytedance.pippit.inputbox.atpanel

internal class SelectMyRoleAction(
    private val onSelect: (MyRoleState.HasRole) -> Unit,
    private val state: HalfAtPanelUiState,
) : () -> Unit {
    override fun invoke() {
        onSelect(state.myRoleState as MyRoleState.HasRole)
    }
}
