/*
 * State reducer applied after a comment removal that swaps in the roots from the removal result
 * plus precomputed rows and count, keeping every other field.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

class DeleteCommentUpdate(
    private val removeResult: TheaterCommentRemoveResult,
    private val rows: List<TheaterCommentRow>,
    private val commentCount: Long,
) : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState =
        state.copy(roots = removeResult.roots, rows = rows, commentCount = commentCount)
}
