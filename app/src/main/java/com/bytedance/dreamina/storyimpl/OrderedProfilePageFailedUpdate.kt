/*
 * Reducer that moves the story state to FAILED, keeping the throwable and the error type the view
 * model assigns to it.
 */
package com.bytedance.dreamina.storyimpl

internal class OrderedProfilePageFailedUpdate(
    private val e: Throwable,
    private val model: StoryViewModel,
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.FAILED(e, model.classifyLoadError(e)),
        )
    }
}
