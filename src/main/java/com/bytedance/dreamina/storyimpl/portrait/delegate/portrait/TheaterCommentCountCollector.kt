/*
 * Listens for theater comment-count changes and forwards the new count to the story view model as
 * an UpdateCommentCount intent, but only when the change belongs to this page.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentCountChange
import kotlinx.coroutines.flow.FlowCollector

class TheaterCommentCountCollector internal constructor(
    private val delegate: PortraitRightOperationDelegate
) : FlowCollector<TheaterCommentCountChange> {
    override suspend fun emit(value: TheaterCommentCountChange) {
        collectCommentCount(value)
    }

    private fun collectCommentCount(value: TheaterCommentCountChange) {
        // A change counts as this page's when its id matches the current inspiration or the
        // resolved comment target; any other id is dropped, so counts for other items never reach
        // this feed state.
        if (
            value.inspirationId == delegate.storyViewModel.currentInspirationId ||
            value.inspirationId == delegate.resolveCommentTargetId()
        ) {
            delegate.storyViewModel.sendIntent(
                StoryFeedIntent.UpdateCommentCount(value.count)
            )
        }
    }
}
