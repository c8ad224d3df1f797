/*
 * Adapts InspirationExploreFragment.distributeLike into a LikeChange callback; the receiver is
 * cast on every call, so another type throws.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.service.InspirationLikeSyncCoordinator

private class DistributeLikeReference(private val receiver: Any) : (InspirationLikeSyncCoordinator.LikeChange) -> Unit {
    override fun invoke(change: InspirationLikeSyncCoordinator.LikeChange) {
        (receiver as InspirationExploreFragment).distributeLike(change)
    }
}
