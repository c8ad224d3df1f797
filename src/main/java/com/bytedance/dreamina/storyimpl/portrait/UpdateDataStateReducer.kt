/*
 * Reducer that loads an item together with an optional author relation state into the feed state.
 * Counters come from the item's interactInfo, the comment count from TheaterCommentCountStore, and
 * the anchor goods model is rebuilt from the item. Unlike UpdateDataItemReducer it also sets the
 * follow flags and relationState in the same copy.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorMapper
import com.bytedance.dreamina.storyimpl.theatercomment.data.TheaterCommentCountStore
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.pippit.profileapi.model.ProfileRelationState

class UpdateDataStateReducer(
    private val item: InspirationItem,
    private val relationState: ProfileRelationState?
) : (StoryFeedState) -> StoryFeedState {
    override fun invoke(state: StoryFeedState): StoryFeedState {
        // The comment count is read from the shared store keyed by inspirationId, not from
        // interactInfo; null becomes 0.
        val commentCount = TheaterCommentCountStore.getCount(item.inspirationId)
        val anchorUiModel = StoryFeedAnchorMapper.mapItemToUiModel(item)
        return state.copy(
            item = item,
            anchorGoods = anchorUiModel,
            isFollowingAuthor = relationState?.isFollowing() ?: false,
            isFollowerAuthor = relationState?.isFollowedBy() ?: false,
            relationState = relationState,
            isLike = item.interactInfo?.isLike ?: false,
            likeCount = item.interactInfo?.likesCount ?: 0L,
            challengeCount = item.interactInfo?.challengeCount ?: 0L,
            commentCount = commentCount ?: 0L,
            shareCount = item.interactInfo?.shareCount ?: 0L
        )
    }
}
