/*
 * Reducer that sets the story status to loading for the given insert mode.
 */
package com.bytedance.dreamina.storyimpl

class InsertLoadingUpdate(private val mode: InsertMode) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.LOADING(mode.toLoadingType()))
    }
}
