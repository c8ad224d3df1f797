/*
 * Moves the state to LOADING with the load mode's loading type and the title flag, copying the
 * other fields.
 */
package com.bytedance.dreamina.storyimpl

class StoryViewModelFetchExploreDataUpdater(private val loadMode: LoadMode, private val hideTitleText: Boolean): (StoryState) -> StoryState {
    override fun invoke(state: StoryState) = state.copy(status = StoryStatus.LOADING(loadMode.toLoadingType(), hideTitleText))
}
