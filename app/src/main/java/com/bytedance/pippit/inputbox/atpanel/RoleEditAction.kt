/*
 * Zero-argument callback that hands the roleInfo of its stored HasRole state to onEdit.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.EditableRoleInfo

private class RoleEditAction(
    private val onEdit: (EditableRoleInfo) -> Unit,
    private val state: MyRoleState.HasRole
) : Function0<Unit> {

    override fun invoke() {
        onEdit(state.roleInfo)
    }
}
