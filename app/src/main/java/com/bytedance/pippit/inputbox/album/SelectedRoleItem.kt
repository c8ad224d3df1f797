/*
 * Holds a serializable record of one picked role, with its id, name and optional avatar.
 */
package com.bytedance.pippit.inputbox.album

import java.io.Serializable

data class SelectedRoleItem(
    val id: String,
    val avatarUrl: String? = null,
    val name: String,
    val isPublic: Boolean = false,
    val isRealPersonCharacter: Boolean? = null
) : Serializable
