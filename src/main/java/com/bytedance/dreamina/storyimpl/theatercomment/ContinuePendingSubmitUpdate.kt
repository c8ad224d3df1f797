/*
 * Reducer that sets the given user on the given comment context and stores that as the state's
 * context, discarding whatever context the incoming state held.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentUser

class ContinuePendingSubmitUpdate(
    private val context: TheaterCommentContext,
    private val user: TheaterCommentUser,
) : (TheaterCommentUiState) -> TheaterCommentUiState {
    override fun invoke(state: TheaterCommentUiState): TheaterCommentUiState =
        state.copy(context = context.copy(user = user))
}
