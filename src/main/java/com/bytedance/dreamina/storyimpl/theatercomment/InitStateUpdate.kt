/*
 * Resets the comment UI state for a new context. Roots and rows are emptied, paging and error
 * fields are cleared, the highlight is dropped, and commentCount is taken from the caller.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext

class InitStateUpdate(
    private val context: TheaterCommentContext,
    private val commentCount: Long,
) : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        // hasMoreRoot is true and rootCursor is null, so the root list counts as not yet paged,
        // with more pages possible.
        return state.copy(
            context = context,
            roots = emptyList(),
            rows = emptyList(),
            commentCount = commentCount,
            isInitialLoading = false,
            hasMoreRoot = true,
            rootCursor = null,
            isLoadError = false,
            rootErrorMessage = null,
            highlightCommentId = null,
        )
    }
}
