/*
 * Holds one page of characters with its next cursor and more-pages flag.
 */
package com.bytedance.pippit.profileimpl.data

data class ProfileCharacterListPage(
    val characters: List<ProfileCharacter>,
    val nextCursor: String?,
    val hasMore: Boolean
)
