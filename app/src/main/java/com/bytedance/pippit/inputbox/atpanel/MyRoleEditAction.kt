/*
 * Builds an EditableRoleInfo from the HasRole state read at click time and hands it to onEdit,
 * always passing true as the sixth argument.
 */
package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.EditableRoleInfo

internal class MyRoleEditAction(
    private val onEdit: (EditableRoleInfo) -> Unit,
    private val state: HalfAtPanelUiState,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if myRoleState is no longer HasRole when this runs.
        val role = state.myRoleState as MyRoleState.HasRole
        // The last constructor argument is left at its default value.
        onEdit(
            EditableRoleInfo(
                role.roleId,
                role.roleName,
                role.avatarUrl,
                role.originUrl,
                role.isPublic,
                true,
            )
        )
    }
}
