/*
 * Suspending contract for listing, creating, updating and deleting real-person characters, where
 * create and update return the resulting Character.
 */
package com.bytedance.dreamina.storyimpl.recorder.repo

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character

interface IRealPersonCharacterRepository {
    suspend fun listRealPersonCharacters(): List<Character>
    suspend fun createRealPersonCharacter(
        characterName: String,
        characterDesc: String,
        isPublic: Boolean,
        params: TrackingParams
    ): Character

    /**
     * Only characterId is required; the other arguments default to null, and params defaults to a
     * new TrackingParams().
     */
    suspend fun updateRealPersonCharacter(
        characterId: Long,
        characterName: String? = null,
        characterDesc: String? = null,
        isPublic: Boolean? = null,
        params: TrackingParams = TrackingParams()
    ): Character

    suspend fun deleteRealPersonCharacter(characterId: Long)
}
