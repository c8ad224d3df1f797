/*
 * Handles a bridge call that likes or unlikes an inspiration. It reads the id, action, page token
 * and tab from the params, sends a like request with retry, and reports the outcome through the
 * callback. On success it also publishes the new like state and count so that other listeners can
 * sync.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.inspiration.service.InspirationLikeManager
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationLikeRequest
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap

/**
 * 给灵感点赞或取消点赞。
 */
suspend fun likeInspiration(params: ReadableMap, callback: Callback) {
    val inspirationId = params.getString("inspirationId")
    val action = params.getString("action")
    val pageToken = params.getString("pageToken")
    val tab = params.getInt("tab")

    // pageToken is not part of the request; it is only echoed back in the success and failure
    // payloads.
    val req = InspirationLikeRequest(inspirationId, action, tab)

    val resp = InspirationLikeManager.requestLikeWithRetry(req)
    if (InspirationLikeManager.isSuccessful(resp)) {
        if (resp != null) {
            BaseMethod.finishWithSuccess(callback, json {
                put("inspirationId", inspirationId)
                put("pageToken", pageToken)
                put("tab", tab)
                put("likeCount", resp.data?.likesCount)
                put("action", action)
                put("success", resp.data?.success)
            })
            // 同步最新的点赞状态与点赞数
            resp.data?.likesCount?.toLong()?.let { likeCount ->
                val isLiked = (action == "like")
                // This runs only when the response carries a like count, and hasLiked is true only
                // for the action "like", so any other action string counts as unliked.
                InspirationLikeManager.publishLikeChange(
                    inspirationId = inspirationId,
                    hasLiked = isLiked,
                    likeCount = likeCount,
                    pageToken = pageToken
                )
            }
        }
    } else {
        // resp may be null here, so each error field may be written as null.
        BaseMethod.finishWithFailure(callback, data = json {
            put("ret", resp?.ret)
            put("errmsg", resp?.errmsg)
            put("pageToken", pageToken)
            put("svrTime", resp?.svrTime)
            put("logId", resp?.logID)
        })
    }
}
