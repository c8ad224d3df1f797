/*
 * Reducer that sets a loading status whose type comes from the profile load mode.
 */
package com.bytedance.dreamina.storyimpl

class ApplyProfileLoadingUpdate(private val mode: ProfileLoadMode) : (StoryState) -> StoryState {

    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.LOADING(mode.toLoadingType()))
    }
}
