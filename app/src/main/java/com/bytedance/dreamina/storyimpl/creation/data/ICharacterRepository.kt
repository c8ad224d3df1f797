/*
 * Character create, update and delete; create and update take the form state plus optional cover
 * asset id, image URL and thumbnail URL, and return the same result type.
 */
package com.bytedance.dreamina.storyimpl.creation.data

import com.bytedance.dreamina.storyimpl.creation.CreateCharacterFormState
import com.bytedance.dreamina.storyimpl.creation.CreateCharacterResult

interface ICharacterRepository {
    suspend fun createCharacter(
        state: CreateCharacterFormState,
        coverAssetId: String?,
        coverImageUrl: String?,
        coverThumbUrl: String?,
    ): CreateCharacterResult

    suspend fun updateCharacter(
        state: CreateCharacterFormState,
        coverAssetId: String?,
        coverImageUrl: String?,
        coverThumbUrl: String?
    ): CreateCharacterResult

    suspend fun deleteCharacter(characterId: String)
}
