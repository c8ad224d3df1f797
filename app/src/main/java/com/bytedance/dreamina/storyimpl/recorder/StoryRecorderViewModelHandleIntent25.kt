/*
 * Reducer that loads an existing CharacterItem into the recorder state for editing, moving the
 * page to UPLOADED in MODIFY mode and taking the id, file path and visibility from the item.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.dreamina.storyimpl.widget.input.CharacterItem

internal class StoryRecorderViewModelHandleIntent25(
    private val item: CharacterItem
) :
    Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        // A null id becomes 0L and a null originUrl becomes an empty path; isPublic true maps to
        // PUBLIC, false to PRIVATE.
        return priorState.copy(
            pageState = RecorderPageState.UPLOADED,
            openType = OpenType.MODIFY,
            characterItem = item,
            characterId = item.id ?: 0L,
            currentFilePath = item.originUrl.orEmpty(),
            visibilityOption = if (item.isPublic) {
                VisibilityOption.PUBLIC
            } else {
                VisibilityOption.PRIVATE
            },
        )
    }
}
