/*
 * Pure checks for an IP play info story: whether a like event matches the current inspiration,
 * whether cut-same is blocked for an item, and whether an item qualifies; they share no state.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyapi.model.IpPlayInfoStoryParams
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent

object IpPlayInfoStoryActionPolicy {
    fun matchesLikeEvent(event: StoryFeedEvent.LikeEvent, currentInspirationId: String, expectedLike: Boolean): Boolean {
        // A blank inspiration id on the event is treated as missing
        return event.success && event.fromUser && event.like == expectedLike && event.inspirationId?.takeUnless { it.isBlank() } == currentInspirationId
    }

    /**
     * An empty type list blocks every item once disableCutSame is set; otherwise only listed types
     * are blocked, so an item with a null type passes.
     */
    fun shouldBlockCutSame(params: IpPlayInfoStoryParams, item: InspirationItem): Boolean {
        if (!params.disableCutSame) {
            return false
        }
        if (params.disableCutSameInspirationTypes.isEmpty()) {
            return true
        }
        return item.type?.let { it in params.disableCutSameInspirationTypes } == true
    }

    fun isEligible(
        item: InspirationItem?,
        enabled: Boolean,
        blockCutSame: Boolean,
        requireSnsId: Boolean,
    ): Boolean {
        // A null item fails the id check; status 7 is rejected, and requireSnsId must itself be
        // true.
        return !item?.inspirationID.isNullOrBlank() &&
            item?.status != 7 &&
            enabled &&
            !blockCutSame &&
            requireSnsId
    }
}
