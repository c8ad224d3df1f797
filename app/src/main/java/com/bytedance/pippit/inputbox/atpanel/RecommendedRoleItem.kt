package com.bytedance.pippit.inputbox.atpanel

import com.bytedance.dreamina.storyapi.EditableRoleInfo

/**
 * Presentation model for one recommendation card inside the @ panel.
 */
data class RecommendedRoleItem(
    val id: String,
    val name: String,
    val avatarUrl: String,
    val originUrl: String?,
    val extras: Map<String, String>?,
    val canModify: Boolean,
) {
    /**
     * Flags are stored in extras as "1"/"0" strings, as written by UpdateRolePresentationLambda.
     */
    val isMyPersonCharacter: Boolean
        get() = extras.isExtraTrue("is_my_person_character")

    val isPublic: Boolean
        get() = extras.isExtraTrue("is_public")

    val publicValue: Boolean?
        get() = extras.parseRealPersonFlag()

    /** The role as the edit page takes it; every field passes through, extras included. */
    val roleInfo: EditableRoleInfo
        get() = EditableRoleInfo(id, name, avatarUrl, originUrl, isPublic, isMyPersonCharacter, extras)
}
