/*
 * Reducer copying the scrollable flag from a SetScrollableVertical intent into state; any other
 * intent type fails the cast.
 */
package com.bytedance.dreamina.storyimpl

internal class ScrollableVerticalUpdate(
    private val intent: StoryIntent
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            scrollableVertical = (intent as StoryIntent.SetScrollableVertical).scrollable
        )
    }
}
