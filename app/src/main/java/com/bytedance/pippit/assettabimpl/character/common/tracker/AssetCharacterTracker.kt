/*
 * Maps a character card to its report payload: it reads the id, name and extras from the card's
 * role, turns the flags into strings or 1/0, and picks a status from isPublic.
 */
package com.bytedance.pippit.assettabimpl.character.common.tracker

import com.bytedance.pippit.assettabimpl.character.common.model.AssetCharacterCard

private fun isRealPerson(value: String?): Boolean {
    // Trims and lowercases first, so " TRUE " or "Yes" match, while null, blank and every other
    // value give false.
    val normalized = value?.trim()?.lowercase()
    return normalized in setOf("1", "true", "yes")
}

internal fun AssetCharacterCard.buildReportPayload(
    currentUserId: String
): AssetCharacterCardReportPayload {
    val isReal = isRealPerson(role.extras["is_real_person"])
    val characterType = if (isReal) "real" else "un_real"
    val characterId = role.id
    val characterName = role.name
    val isSelf = if (this.isSelf) 1 else 0
    // Prefer the creator, then the author, then the current user for own cards.
    val authorId = role.extras["creator_uid"]
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
        ?: role.extras["author_id"]
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        ?: currentUserId.trim().takeIf { this.isSelf }
        ?: ""

    // isPublic is nullable here: true and false map to fixed strings, and null leaves
    // characterStatus null.
    val characterStatus = when (role.isPublic) {
        true -> "public"
        false -> "private"
        else -> null
    }

    return AssetCharacterCardReportPayload(
        characterId = characterId,
        characterName = characterName,
        characterType = characterType,
        isSelf = isSelf,
        authorId = authorId,
        characterStatus = characterStatus
    )
}
