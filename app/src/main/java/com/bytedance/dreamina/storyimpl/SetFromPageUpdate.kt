/*
 * Reducer recording a SetFromPage intent's fromPage in state; other intent types throw at the
 * cast.
 */
package com.bytedance.dreamina.storyimpl

internal class SetFromPageUpdate(
    private val intent: StoryIntent
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            fromPage = (intent as StoryIntent.SetFromPage).fromPage
        )
    }
}
