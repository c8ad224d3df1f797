/*
 * Collects like changes and passes each one to the fragment's likeSync coordinator as a
 * LikeChange.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.service.InspirationLikeManager
import com.bytedance.ralmedor.inspiration.service.InspirationLikeSyncCoordinator
import kotlinx.coroutines.flow.FlowCollector

class DetailLikeChangeCollector(
  private val fragment: InspirationExploreFragment
) : FlowCollector<InspirationLikeManager.InspirationLikeChange> {
    override suspend fun emit(change: InspirationLikeManager.InspirationLikeChange) {
        fragment.likeSync.onLikeChanged(
            InspirationLikeSyncCoordinator.LikeChange(
                inspirationId = change.inspirationId,
                isLiked = change.hasLiked,
                likeCount = change.likeCount,
                item = fragment.findItemById(change.inspirationId)
            )
        )
    }
}
