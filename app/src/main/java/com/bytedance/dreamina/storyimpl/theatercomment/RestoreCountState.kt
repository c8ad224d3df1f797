/*
 * Reducer that overwrites commentCount with the count given at construction and leaves other state
 * fields unchanged.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

internal class RestoreCountState(
    private val count: Long
) : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(current: TheaterCommentUiState): TheaterCommentUiState =
        current.copy(commentCount = count)
}
