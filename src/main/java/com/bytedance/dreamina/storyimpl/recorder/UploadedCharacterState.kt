/*
 * Reducer applied once a character has been created from an uploaded video. It marks the page
 * UPLOADED at 100% and stores the asset id and URL. It then builds the CharacterItem for the new
 * character from the server's Character data.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.dreamina.storyimpl.creation.truncate
import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character

internal class UploadedCharacterState(
    private val result: UploadResult,
    private val videoUrl: String,
    private val character: Character,
    private val viewModel: StoryRecorderViewModel
) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        // A null characterID is stored as 0 in createdCharacterId, while the item keeps the
        // nullable id unchanged.
        return state.copy(
            pageState = RecorderPageState.UPLOADED,
            uploadProgress = 100,
            uploadVideoId = result.assetId,
            uploadVideoUrl = videoUrl,
            createdCharacterId = character.characterID ?: 0,
            characterItem = CharacterItem(
                id = character.characterID,
                name = character.characterName?.truncate(),
                cover = character.characterEntitys?.firstOrNull()?.asset?.video?.coverUrl,
                // falls back to the uploaded video when the view model has no current file
                inputVideoId = viewModel.currentState.currentFilePath.ifEmpty { videoUrl },
                extras = (state.characterItem?.extras ?: emptyMap()).toMutableMap().apply {
                    // Extras from the previous item are kept and only is_public is overwritten; a
                    // null isPublic is written as "0".
                    put("is_public", if (character.isPublic == true) "1" else "0")
                }
            )
        )
    }
}
