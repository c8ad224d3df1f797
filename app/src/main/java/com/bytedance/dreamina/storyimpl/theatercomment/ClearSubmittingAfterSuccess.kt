/*
 * Success-path reducer that copies the UI state with isSubmitting false, matching ClearSubmitting
 * and ClearSubmittingAfterFailure.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal object ClearSubmittingAfterSuccess : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(current: TheaterCommentUiState): TheaterCommentUiState =
        current.copy(isSubmitting = false)
}
