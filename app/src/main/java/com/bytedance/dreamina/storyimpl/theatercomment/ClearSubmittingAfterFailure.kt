/*
 * Failure-path reducer that copies the UI state with isSubmitting false, the same result as
 * ClearSubmitting.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal object ClearSubmittingAfterFailure : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(current: TheaterCommentUiState): TheaterCommentUiState =
        current.copy(isSubmitting = false)
}
