/*
 * Carries the outcome a character detail screen returns: result kind, character id, optional
 * snapshot and legacy deletion or visibility markers.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot

data class ProfileCharacterDetailResultPayload(
    val resultKind: String?,
    val characterId: String?,
    val legacyDeletedCharacterId: String?,
    val snapshot: ProfileCharacterDetailSnapshot?,
    val hasLegacyVisibility: Boolean,
)
