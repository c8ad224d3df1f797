/*
 * State reducer for a failed first-page load: it turns off isInitialLoading, sets loadError and
 * copies every other field unchanged.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal object LoadInitialPageFailedUiUpdate : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        return state.copy(
            isInitialLoading = false,
            loadError = true
        )
    }
}
