/*
 * UI states for the album's role entry: loading, needing creation, or a created role.
 */
package com.bytedance.pippit.inputbox.panel.impl

sealed class AlbumRoleEntryUi {
    object Loading : AlbumRoleEntryUi()

    object NeedCreate : AlbumRoleEntryUi()

    data class Created(
        val roleId: String,
        val roleName: String,
        val avatarUrl: String,
    ) : AlbumRoleEntryUi()
}
