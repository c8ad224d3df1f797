/*
 * Returns a copy of the comment UI state with highlightCommentId set to null, so no comment stays
 * highlighted.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

object ClearHighlightStateUpdate : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        return state.copy(highlightCommentId = null)
    }
}
