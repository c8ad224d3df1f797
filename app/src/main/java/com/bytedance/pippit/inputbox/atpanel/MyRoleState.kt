package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.EditableRoleInfo

/**
 * State of the user's own ("my") role in the @ panel.
 */
sealed class MyRoleState {
    /** Bound-role snapshot. */
    data class HasRole(
        val roleId: String,
        val roleName: String,
        val avatarUrl: String,
        val originUrl: String?,
        val isPublic: Boolean?,
    ) : MyRoleState() {
        /** The role as the edit page takes it; it is the user's own role. */
        val roleInfo: EditableRoleInfo
            get() = EditableRoleInfo(roleId, roleName, avatarUrl, originUrl, isPublic, true)
    }

    /**
     * Loading and NoRole carry no data; presentation updates only ever touch HasRole.
     */
    object Loading : MyRoleState()

    object NoRole : MyRoleState()
}
