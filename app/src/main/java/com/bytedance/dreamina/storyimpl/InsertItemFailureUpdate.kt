/*
 * Reducer that sets the story status to FAILED, carrying the error and the view model's
 * classification of it.
 */
package com.bytedance.dreamina.storyimpl

class InsertItemFailureUpdate(
    private val e: Throwable,
    private val model: StoryViewModel
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            status = StoryStatus.FAILED(e, model.classifyLoadError(e))
        )
    }
}
