/*
 * Stores an updated list of root comments after replies are expanded. The rows are rebuilt from
 * that list through the view model's buildRows with the given context, and commentCount and the
 * other fields are left as they were.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

class ExpandRepliesStateUpdate(
    private val items: List<TheaterCommentItem>,
    private val viewModel: TheaterCommentViewModel,
    private val context: TheaterCommentContext,
) : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState {
        return state.copy(
            roots = items,
            rows = viewModel.buildRows(items, context),
        )
    }
}
