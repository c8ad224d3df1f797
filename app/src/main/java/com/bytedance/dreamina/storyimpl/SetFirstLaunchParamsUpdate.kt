/*
 * Reducer storing a SetFirstLaunchParamCache intent's params as the state's first-launch cache;
 * other intent types fail the cast.
 */
package com.bytedance.dreamina.storyimpl

internal class SetFirstLaunchParamsUpdate(
    private val intent: StoryIntent
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(
            firstLaunchParamCache = (intent as StoryIntent.SetFirstLaunchParamCache).params
        )
    }
}
