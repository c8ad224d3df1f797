/*
 * Reducer that swaps in a new item and refreshes the interaction counters and anchor goods from
 * it. The comment count comes from TheaterCommentCountStore instead of the item, and missing
 * interactInfo or counts fall back to false and 0. Follow-related fields are left as they were.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorMapper
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentCountStore
import com.bytedance.dreamina.storyimpl.util.inspirationId

class UpdateDataItemReducer(
    private val item: InspirationItem
) : (StoryFeedState) -> StoryFeedState {
    override fun invoke(state: StoryFeedState): StoryFeedState {
        // Looked up by the item's inspirationId each time the reducer runs; a null result becomes
        // 0 below.
        val commentCount = TheaterCommentCountStore.getCount(item.inspirationId)
        // Example: with interactInfo null, isLike is false and likeCount, challengeCount and
        // shareCount are all 0.
        return state.copy(
            item = item,
            isLike = item.interactInfo?.isLike ?: false,
            likeCount = item.interactInfo?.likesCount ?: 0L,
            challengeCount = item.interactInfo?.challengeCount ?: 0L,
            commentCount = commentCount ?: 0L,
            shareCount = item.interactInfo?.shareCount ?: 0L,
            anchorGoods = StoryFeedAnchorMapper.mapItemToUiModel(item)
        )
    }
}
