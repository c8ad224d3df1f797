/*
 * Sealed outcome for a character's detail: Updated wraps a full snapshot, Deleted keeps just the
 * id, and both expose characterId.
 */
package com.bytedance.pippit.profileapi.model

sealed class ProfileCharacterDetailResult {
    data class Updated(val snapshot: ProfileCharacterDetailSnapshot) : ProfileCharacterDetailResult() {
        val characterId: String
            get() = snapshot.characterId
    }

    data class Deleted(val characterId: String) : ProfileCharacterDetailResult()
}
