/*
 * Reducer that sets a LOADING status whose loading type is converted from the given profile load
 * mode.
 */
package com.bytedance.dreamina.storyimpl

internal class ProfileLoadingUpdate(
    private val mode: ProfileLoadMode,
) : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.LOADING(type = mode.toLoadingType()))
    }
}
