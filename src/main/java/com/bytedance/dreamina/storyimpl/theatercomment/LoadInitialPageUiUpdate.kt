/*
 * Reducer that puts a successfully loaded first page into the comment UI state. It holds the view
 * model so that, inside the reducer, rows can be rebuilt from the new roots and context with
 * buildRows. It replaces the comments that were shown before instead of adding to them.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentPage

internal class LoadInitialPageUiUpdate(
    private val model: TheaterCommentViewModel,
    private val roots: List<TheaterCommentItem>,
    private val context: TheaterCommentContext,
    private val page: TheaterCommentPage,
    private val finalCount: Long,
    private val anchorTargetId: String?
) : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        return state.copy(
            isLoading = false,
            loadError = false,
            comments = roots,
            serverTotalCount = finalCount,
            nextRootsCursor = page.nextCursor,
            hasMore = page.nextCursor != null,
            pendingFocusedCommentId = anchorTargetId,
            highlightedCommentId = anchorTargetId,
            rootRows = model.buildRows(roots, context)
        )
    }
}
