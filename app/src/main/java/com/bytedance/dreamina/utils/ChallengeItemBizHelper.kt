/*
 * Sends like or unlike requests for an inspiration item and retries failures. likeEffectItem
 * builds the request and hands it to requestLikeWithRetry, which calls the like contract on the IO
 * dispatcher up to maxAttempts times. isLikeSuccessful judges each response and also the final
 * one. The wait grows linearly, so with the defaults 1000 ms and then 2000 ms come before the
 * second and third tries.
 */
package com.bytedance.dreamina.utils

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeRequest
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeResponse
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.rpc.InspirationService
import com.bytedance.dreamina.bean.network.request
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 *  挑战模块业务
 */
object ChallengeItemBizHelper {
    private const val logTag = "[Challenge]Like"

    fun isLikeSuccessful(result: InspirationLikeResponse?): Boolean {
        // Both ret "0" and data.success true are required; a null response, missing data or null
        // success counts as failure.
        return result?.ret == "0" && result.data?.success == true
    }

    suspend fun likeEffectItem(id: String?, isLiked: Boolean): Boolean {
        val result = requestLikeWithRetry(
            InspirationLikeRequest(
                id,
                if (isLiked) "like" else "unlike",
                1
            )
        )
        return result != null && isLikeSuccessful(result)
    }

    /**
     * 点赞失败retry
     * 点赞/取点赞 成功返回:
     * - ret返回"0"
     * - data.success 返回 true
     */
    suspend fun requestLikeWithRetry(
        likeRequest: InspirationLikeRequest,
        maxAttempts: Int = 3,
        delayMillis: Long = 1000
    ): InspirationLikeResponse? {
        return withContext(Dispatchers.IO) {
            var result: InspirationLikeResponse? = null
            // When maxAttempts is below 1 the loop never runs and null is returned.
            for (index in 1..maxAttempts) {
                val contract = InspirationService.getInspirationLikeContract()
                // getOrNull turns a failed call into null, which is then retried like a rejected
                // response.
                result = contract.request(likeRequest).getOrNull()
                if (isLikeSuccessful(result)) {
                    BLog.debug(logTag, "request: success: ${likeRequest.inspirationID} ${result?.data?.action}")
                    break
                } else {
                    BLog.warn(logTag, "request: retry: ${likeRequest.inspirationID}")
                    delay(delayMillis * index)
                }
            }
            // Returns the last response even when it failed, so callers must check it again, as
            // likeEffectItem does.
            return@withContext result
        }
    }
}
