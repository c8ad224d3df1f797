/*
 * Reducer returning a copy of the UI state with isSubmitting cleared to false.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal object ClearSubmitting : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(current: TheaterCommentUiState): TheaterCommentUiState =
        current.copy(isSubmitting = false)
}
