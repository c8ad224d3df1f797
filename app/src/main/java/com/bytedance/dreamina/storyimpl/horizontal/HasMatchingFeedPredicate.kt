/*
 * Tells whether a feed is already in the view model's remix list, matching by inspiration id.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.model.StoryFeed

internal class HasMatchingFeedPredicate(
    private val viewModel: StoryHorizontalViewModel
) : (StoryFeed) -> Boolean {
    override fun invoke(
        feed: StoryFeed
    ): Boolean {
        // Reads the view model's live state rather than a passed snapshot; blank ids never match,
        // and an empty list gives false.
        return viewModel.currentState().remixDataList.any { item ->
            item.inspirationId.isNotEmpty() && item.inspirationId == feed.inspirationId
        }
    }
}
