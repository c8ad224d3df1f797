/*
 * Increments inputFocusRequestId so that each focus request gives a distinct state value, even
 * when requests repeat.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal object RequestInputFocusUiUpdate : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        return state.copy(inputFocusRequestId = state.inputFocusRequestId + 1)
    }
}
