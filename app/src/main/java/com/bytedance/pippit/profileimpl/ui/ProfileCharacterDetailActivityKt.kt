/*
 * Turns the raw fields that parseResult pulls from a result Intent into a Deleted or Updated
 * result. It returns null when no character id is left after trimming, or when the kind and the
 * extras match no case.
 */
@file:JvmName("ProfileCharacterDetailActivityKt")

package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailResult

// Maps the returned extras to a typed result; extras without a kind fall back to the deleted-id and visibility extras.
internal fun toResult(payload: ProfileCharacterDetailResultPayload): ProfileCharacterDetailResult? {
    val trimmedLegacyId = payload.legacyDeletedCharacterId?.trim()
    val idFromLegacy = if (trimmedLegacyId != null && trimmedLegacyId.length > 0) {
        trimmedLegacyId
    } else {
        null
    }
    val trimmedCharacterId = payload.characterId?.trim()
    // An explicit character id wins over the legacy id. For example, characterId " c1 " with
    // legacy "c2" resolves to "c1". When both are null or blank, the function returns null.
    val resolvedCharacterId = if (trimmedCharacterId != null && trimmedCharacterId.length > 0) {
        trimmedCharacterId
    } else {
        idFromLegacy
    } ?: return null
    val resultKind = payload.resultKind
    return when {
        resultKind == "deleted" -> ProfileCharacterDetailResult.Deleted(resolvedCharacterId)
        resultKind == "updated" -> {
            // An Updated result needs a snapshot. copy swaps in the trimmed id, and with no
            // snapshot the result is null.
            payload.snapshot?.copy(characterId = resolvedCharacterId)?.let {
                ProfileCharacterDetailResult.Updated(it)
            }
        }
        resultKind == null -> when {
            // Without a kind, the legacy deleted id takes precedence even over an explicit id. For
            // example, characterId "c1" with legacy "c2" gives Deleted("c2").
            idFromLegacy != null -> ProfileCharacterDetailResult.Deleted(idFromLegacy)
            payload.hasLegacyVisibility -> {
                payload.snapshot?.copy(characterId = resolvedCharacterId)?.let {
                    ProfileCharacterDetailResult.Updated(it)
                }
            }
            else -> null
        }
        else -> null
    }
}
