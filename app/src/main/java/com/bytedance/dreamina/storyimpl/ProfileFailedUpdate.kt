/*
 * Reducer that sets the status to FAILED with the caught exception and the view model's
 * classification of it, leaving feeds and paging unchanged.
 */
package com.bytedance.dreamina.storyimpl

internal class ProfileFailedUpdate(
    private val e: Exception,
    private val model: StoryViewModel,
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.FAILED(
                t = e,
                type = model.classifyLoadError(e)
            )
        )
    }
}
