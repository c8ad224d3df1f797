/*
 * Reducer that sets the story status to FAILED, carrying the given throwable.
 */
package com.bytedance.dreamina.storyimpl

internal class SetTheaterSearchFailed(
    private val e: Throwable
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.FAILED(this.e))
    }
}
