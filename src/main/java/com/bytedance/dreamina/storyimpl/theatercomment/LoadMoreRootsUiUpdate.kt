/*
 * Reducer for a further page of root comments: it ends the load-more flag, stores the next cursor
 * and rebuilds the rows through the view model's buildRows.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentPage

internal class LoadMoreRootsUiUpdate(
    private val model: TheaterCommentViewModel,
    private val roots: List<TheaterCommentItem>,
    private val context: TheaterCommentContext,
    private val page: TheaterCommentPage
) : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        return state.copy(
            isLoadingMore = false,
            comments = roots,
            nextRootsCursor = page.nextCursor,
            hasMore = page.nextCursor != null,
            rootRows = model.buildRows(roots, context)
        )
    }
}
