/*
 * Character detail fields; only characterId is required, and the rest default to null.
 */
package com.bytedance.pippit.profileapi.model

data class ProfileCharacterDetailSnapshot(
    val characterId: String,
    val name: String? = null,
    val avatarUrl: String? = null,
    val isPublic: Boolean? = null,
    val isRealPersonCharacter: Boolean? = null
)
