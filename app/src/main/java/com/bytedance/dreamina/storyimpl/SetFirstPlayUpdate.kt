/*
 * Reducer setting isFirstPlay from a SetIsFirstPlay intent; passing any other intent type throws
 * at the cast.
 */
package com.bytedance.dreamina.storyimpl

internal class SetFirstPlayUpdate(
    private val intent: StoryIntent
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            isFirstPlay = (intent as StoryIntent.SetIsFirstPlay).firstPlay
        )
    }
}
