/*
 * Reducer replacing the state's scroll state with a PageScrollStateChange intent's state; other
 * intent types fail the cast.
 */
package com.bytedance.dreamina.storyimpl

internal class PageScrollStateUpdate(
    private val intent: StoryIntent
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            scrollState = (intent as StoryIntent.PageScrollStateChange).state
        )
    }
}
