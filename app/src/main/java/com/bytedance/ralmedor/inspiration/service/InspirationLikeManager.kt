/*
 * Sends inspiration like requests with retries and broadcasts like-state changes to two audiences.
 * requestLikeWithRetry runs on the IO dispatcher and returns the first successful response, or
 * else the last one received. publishLikeChange forwards a payload to the Lynx communication
 * service and then emits the same change to collectors of changes. The two methods share no state,
 * so callers decide whether to publish after a request.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

object InspirationLikeManager {
    data class InspirationLikeChange(
        val inspirationId: String,
        val hasLiked: Boolean,
        val likeCount: Long,
        val pageToken: String,
    )

    /**
     * Without replay, a change emitted while no one collects is dropped; the 32-slot buffer lets
     * tryEmit succeed while collectors lag.
     */
    private val mutableChanges = MutableSharedFlow<InspirationLikeChange>(extraBufferCapacity = 32)
    val changes: SharedFlow<InspirationLikeChange> = mutableChanges.asSharedFlow()

    fun isSuccessful(response: InspirationLikeResponse?): Boolean {
        /**
         * Both ret equal to "0" and data.success true are required; a null response or null data
         * yields false.
         */
        return response?.ret == "0" && response.data?.success == true
    }

    suspend fun requestLikeWithRetry(
        request: InspirationLikeRequest,
        maxAttempts: Int = 3,
        baseDelay: Long = 1000
    ) = withContext(Dispatchers.IO) {
        var data: InspirationLikeResponse? = null
        // If maxAttempts is below 1 the loop never runs and null is returned.
        for (i in 1..maxAttempts) {
            // A failed request counts as no response and is retried
            val rep = InspirationService.instance.getInspirationLikeContract().request(request).getOrNull()
            data = rep
            if (isSuccessful(rep)) {
                BLog.debug("InspirationLikeManager", "request: success: ${request.inspirationID} ${rep?.data?.action}")
                return@withContext rep
            }
            BLog.warn("InspirationLikeManager", "request: retry: ${request.inspirationID}")
            // Linear backoff: with baseDelay 1000 the waits are 1000, 2000 and 3000 ms, including
            // one after the final failed attempt.
            delay(baseDelay * i)
        }
        // Reached only when every attempt failed, so the result may be null or unsuccessful and
        // callers must check it with isSuccessful.
        return@withContext data
    }

    fun publishLikeChange(
        inspirationId: String,
        hasLiked: Boolean,
        likeCount: Long,
        pageToken: String,
    ) {
        val payload = mapOf(
            "itemId" to inspirationId,
            "action" to if (hasLiked) "like" else "unlike",
            "like_count" to likeCount,
            "pageToken" to pageToken,
        )
        if (hasLiked) {
            InspirationLynxCommunicationService.sendLike(payload)
        } else {
            InspirationLynxCommunicationService.sendUnlike(payload)
        }
        // The tryEmit result is ignored, so a change is lost when the buffer is full.
        mutableChanges.tryEmit(
            InspirationLikeChange(
                inspirationId = inspirationId,
                hasLiked = hasLiked,
                likeCount = likeCount,
                pageToken = pageToken,
            ),
        )
    }
}
