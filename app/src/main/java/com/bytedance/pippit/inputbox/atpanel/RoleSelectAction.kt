/*
 * Zero-argument callback that passes its stored HasRole state itself to onSelect.
 */
package com.bytedance.pippit.inputbox.atpanel

private class RoleSelectAction(
    private val onSelect: (MyRoleState.HasRole) -> Unit,
    private val state: MyRoleState.HasRole
) : Function0<Unit> {

    override fun invoke() {
        onSelect(state)
    }
}
