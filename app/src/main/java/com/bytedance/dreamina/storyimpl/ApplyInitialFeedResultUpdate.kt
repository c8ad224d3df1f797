/*
 * Reducer that folds an initial story feed result into the state via applyInitialFeedResult.
 */
package com.bytedance.dreamina.storyimpl

class ApplyInitialFeedResultUpdate(
    private val result: InitialStoryFeedResult,
) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        return state.applyInitialFeedResult(result)
    }
}
