package com.bytedance.pippit.inputbox.atpanel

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
}
