/*
 * Reducer for a failed load of more root comments: it only clears isLoadingMore, so the loaded
 * comments and cursor stay as they were.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal object LoadMoreRootsFailedUiUpdate : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        return state.copy(
            isLoadingMore = false
        )
    }
}
