/*
 * Stateless reducer that sets LOADING with the LOAD_MORE type, and nothing else in the state
 * changes.
 */
package com.bytedance.dreamina.storyimpl

internal object TheaterSearchLoadingUpdate : (StoryState) -> StoryState {
    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.LOADING(LoadingType.LOAD_MORE))
    }
}
