/*
 * Reducer that records a load failure, keeping the error and the reason the view model classifies
 * it as.
 */
package com.bytedance.dreamina.storyimpl

class ReportLoadFailureUpdate(
    private val error: Throwable,
    private val model: StoryViewModel,
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.FAILED(error, model.classifyLoadError(error)))
    }
}
