/*
 * Stateless reducer that only sets the status to SUCCEED, leaving feeds and paging untouched.
 */
package com.bytedance.dreamina.storyimpl

internal object ProfileLoadResultSucceededUpdate : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.SUCCEED)
    }
}
