/*
 * Applies the result of deleting a comment to the UI state. The given root list replaces roots,
 * the rows are rebuilt from that list through the view model's buildRows with the given context,
 * and commentCount is set to the total the caller passes in.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

class DeleteCommentStateUpdate(
    private val items: List<TheaterCommentItem>,
    private val viewModel: TheaterCommentViewModel,
    private val context: TheaterCommentContext,
    private val commentCount: Long,
) : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        // Both roots and rows are built from the same items list, so the rows shown match the
        // stored roots.
        return state.copy(
            roots = items,
            rows = viewModel.buildRows(items, context),
            commentCount = commentCount,
        )
    }
}
