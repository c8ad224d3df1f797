/*
 * Reducer that resets the status to initial loading, leaving all other state unchanged.
 */
package com.bytedance.dreamina.storyimpl

object ResetToInitLoadingUpdate : (StoryState) -> StoryState {
    
    override fun invoke(state: StoryState): StoryState {
        return state.copy(status = StoryStatus.LOADING(LoadingType.INIT))
    }
}
