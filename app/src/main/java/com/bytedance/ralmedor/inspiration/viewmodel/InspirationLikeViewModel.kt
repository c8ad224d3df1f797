/*
 * Holds the like state of a single inspiration item and changes it optimistically. InitLike copies
 * the caller's id, page token, count, liked flag and edit type into state with byUser false.
 * ToggleLike flips the liked flag and moves the count by one with byUser true, publishes the
 * change through InspirationLikeManager and sends a like or unlike request from viewModelScope. A
 * toggle uses whatever inspirationId and pageToken the last InitLike stored.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import com.bytedance.ralmedor.inspiration.service.InspirationLikeManager
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeRequest
import androidx.lifecycle.viewModelScope
import com.mimenix.ui.mvi.BaseNoEventMviViewModel
import kotlinx.coroutines.launch

class InspirationLikeViewModel : BaseNoEventMviViewModel<InspirationLikeState, InspirationLikeIntent>() {

    override fun createInitialState(): InspirationLikeState = InspirationLikeState()

    override fun handleIntent(uiIntent: InspirationLikeIntent) {
        when(uiIntent) {
            is InspirationLikeIntent.ToggleLike -> toggleLike()
            is InspirationLikeIntent.InitLike -> setState {
                copy(
                    pageToken = uiIntent.pageToken,
                    inspirationId = uiIntent.inspirationId,
                    likeCount = uiIntent.likeCount,
                    hasLiked = uiIntent.hasLiked,
                    byUser = false,
                    editType = uiIntent.editType,
                )
            }
        }
    }

    private fun toggleLike() {
        // 乐观更新：先更新UI
        val currentHasLiked = currentState.hasLiked
        val currentCount = currentState.likeCount

        // For example, hasLiked true with a count of 5 becomes false with 4, and false with 5
        // becomes true with 6.
        if (currentHasLiked) {
            // 取消点赞
            setState { copy(likeCount = currentCount - 1, hasLiked = false, byUser = true) }
        } else {
            // 点赞
            setState { copy(likeCount = currentCount + 1, hasLiked = true, byUser = true) }
        }

        InspirationLikeManager.publishLikeChange(
            inspirationId = currentState.inspirationId,
            hasLiked = currentState.hasLiked,
            likeCount = currentState.likeCount,
            pageToken = currentState.pageToken,
        )

        // 发起API请求
        viewModelScope.launch {
            val request = InspirationLikeRequest(
                inspirationID = currentState.inspirationId,
                action = if (currentState.hasLiked) "like" else "unlike",
                tab = 1,
            )
            // The request result is never written back, so the optimistic state stays even if the
            // call fails.
            InspirationLikeManager.requestLikeWithRetry(request)
        }
    }
}
