package com.bytedance.pippit.inputbox.atpanel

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
    ) : MyRoleState()

    /**
     * Loading and NoRole carry no data; presentation updates only ever touch HasRole.
     */
    object Loading : MyRoleState()

    object NoRole : MyRoleState()
}
