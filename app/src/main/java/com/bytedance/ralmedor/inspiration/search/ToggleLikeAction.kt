/*
 * Sends a like or unlike request for one item as a suspending action and, only when the request
 * fails, writes a fallback like state into the view model. The fallback is applied only while the
 * account generation is unchanged and the item still shows the liked flag and count this toggle
 * set. That keeps a later toggle, or an account switch, from being overwritten by an old failure.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.service.InspirationLikeManager
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeRequest
import kotlinx.coroutines.CoroutineScope

class ToggleLikeAction(
    private val item: InspirationDetailItem,
    private val like: Boolean,
    private val model: InspirationSearchViewModel,
    private val generation: Int,
    private val expectedCount: Long,
    private val updatedLiked: Boolean,
    private val updatedItem: InspirationDetailItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = InspirationLikeManager.requestLikeWithRetry(
            InspirationLikeRequest(item.inspirationId, if (like) "like" else "unlike", 2),
        )
        if (!InspirationLikeManager.isSuccessful(response)) {
            // The item is looked up by id in the current state; if it is no longer listed,
            // currentInteract is null and nothing is written.
            val currentItem = model.currentState().currentItems.firstOrNull { it.inspirationId == item.inspirationId }
            val currentInteract = currentItem?.interactInfo
            // Only apply the fallback like state if the item still shows this toggle's result.
            if (generation == model.accountGeneration &&
                currentInteract != null &&
                currentInteract.isLiked == like &&
                currentInteract.likeCount == expectedCount
            ) {
                // Liked comes from updatedLiked and the count from updatedItem. For example, if a
                // like moved the count to 11 (expectedCount 11) and the caller passed false and
                // 10, a failed request puts back false and 10.
                model.updateLikeState(item.inspirationId, updatedLiked, updatedItem.interactInfo.likeCount)
            }
        }
    }
}
