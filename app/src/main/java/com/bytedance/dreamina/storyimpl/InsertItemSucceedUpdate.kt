/*
 * Stateless reducer that sets the story status to SUCCEED and keeps all other fields.
 */
package com.bytedance.dreamina.storyimpl

object InsertItemSucceedUpdate: (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.SUCCEED)
    }
}
