/*
 * Composable that renders the user's own role as one row. The title is the role name followed by a
 * string resource suffix, the row is always shown as selected, and its click and modify callbacks
 * wrap onSelect and onEdit.
 */
package com.bytedance.pippit.inputbox.atpanel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.bytedance.dreamina.storyapi.EditableRoleInfo
import com.mimenix.core.utils.getString

internal class MyRoleItemContent(
    private val state: HalfAtPanelUiState,
    private val onSelect: (MyRoleState.HasRole) -> Unit,
    private val onEdit: (EditableRoleInfo) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Precondition: myRoleState must be HasRole here, or the cast throws during composition.
        val role = state.myRoleState as MyRoleState.HasRole
        HalfAtPanelJsbRoleRow(
            title = role.roleName + getString(R.string.const_self_nickname),
            avatarUrl = role.avatarUrl,
            isSelected = true,
            onClick = SelectMyRoleAction(onSelect, state),
            onModifyClick = MyRoleEditAction(onEdit, state),
        )
    }
}
