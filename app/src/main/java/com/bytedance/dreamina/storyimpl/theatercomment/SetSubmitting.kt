/*
 * Reducer returning a copy of the UI state with isSubmitting set to true.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal object SetSubmitting : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(current: TheaterCommentUiState): TheaterCommentUiState =
        current.copy(isSubmitting = true)
}
