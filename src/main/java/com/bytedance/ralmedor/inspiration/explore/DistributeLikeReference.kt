package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.service.InspirationLikeSyncCoordinator
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to distributeLike; its descriptor must match the method signature, including
 * LikeChange's nested-class name.
 */
private class DistributeLikeReference(receiver: Any) : FunctionReferenceImpl(
    1,
    receiver,
    InspirationExploreFragment::class.java,
    "distributeLike",
    "distributeLike(Lcom/bytedance/ralmedor/inspiration/service/InspirationLikeSyncCoordinator${'$'}LikeChange;)V",
    0
),
    (InspirationLikeSyncCoordinator.LikeChange) -> Unit {
    override fun invoke(change: InspirationLikeSyncCoordinator.LikeChange) {
        (receiver as InspirationExploreFragment).distributeLike(change)
    }
}
