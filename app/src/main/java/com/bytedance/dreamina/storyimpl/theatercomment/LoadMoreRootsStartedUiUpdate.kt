/*
 * Reducer applied when more root comments start loading: it only sets isLoadingMore and copies all
 * other state unchanged.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal object LoadMoreRootsStartedUiUpdate : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        return state.copy(
            isLoadingMore = true
        )
    }
}
