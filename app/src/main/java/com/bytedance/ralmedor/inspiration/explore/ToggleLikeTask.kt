/*
 * Sends a like or unlike request, then either confirms or undoes the optimistic change already on
 * screen. Success emits a settled event. Failure restores the original interact info and shows a
 * toast, but only if the optimistic state is still displayed.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InteractInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeRequest
import com.bytedance.ralmedor.inspiration.service.InspirationLikeManager
import com.mimenix.core.utils.getString

internal suspend fun InspirationExplorePageViewModel.toggleLikeTask(
    publishedId: String,
    like: Boolean,
    previousIsInspirationDetail: Boolean,
    previousLikeCount: Long,
    originalInteractInfo: InteractInfo
) {
    val request = InspirationLikeRequest(
        inspirationID = publishedId,
        action = if (like) "like" else "unlike",
        tab = tabId
    )
    val response = InspirationLikeManager.requestLikeWithRetry(request)
    if (InspirationLikeManager.isSuccessful(response)) {
        sendEvent(InspirationExplorePageEvent.LikeSettled(publishedId, like, previousLikeCount))
        return
    }

    // A detail view reads the published item, otherwise the matching list entry; a missing entry
    // yields null and skips the rollback.
    val currentInteractInfo = if (!previousIsInspirationDetail) {
        currentState().list.items.firstOrNull { it.inspirationId == publishedId }?.interactInfo
    } else {
        currentState().publishedItem?.interactInfo
    }
    // Roll back only if the optimistic update is still what is shown
    if (
        currentInteractInfo != null &&
        currentInteractInfo.isLiked == like &&
        currentInteractInfo.likeCount == previousLikeCount
    ) {
        updateLike(
            inspirationId = publishedId,
            liked = originalInteractInfo.isLiked,
            likeCount = originalInteractInfo.likeCount,
            includePublished = true
        )
        // The toast appears only when a rollback happened, so a newer user change suppresses both.
        sendEvent(InspirationExplorePageEvent.ShowToast(getString(2130905453)))
    }
}
