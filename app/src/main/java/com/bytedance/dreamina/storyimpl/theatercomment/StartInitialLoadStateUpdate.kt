/*
 * Marks the comment UI state as being in its first load and resets the loadError flag to false.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

object StartInitialLoadStateUpdate : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        return state.copy(
            isInitialLoading = true,
            loadError = false,
        )
    }
}
