/*
 * Route arguments for a character detail; source defaults to profile_character, and targetSecUid
 * and authorId are optional.
 */
package com.bytedance.pippit.profileapi.model

data class ProfileCharacterDetailRouteRequest(
    val characterId: String,
    val isOwner: Boolean,
    val targetSecUid: String? = null,
    val source: String = "profile_character",
    val authorId: String? = null
) {
    companion object
}
