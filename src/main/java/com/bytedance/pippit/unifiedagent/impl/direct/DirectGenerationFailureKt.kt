/*
 * Posts a get_thread request on the IO dispatcher, finds the run with the given id in the returned
 * run list and maps its fail reason to a DirectGenerationFailure; any exception, or a missing run
 * or fail reason, yields null.
 */
@file:JvmName("DirectGenerationFailureKt")

package com.bytedance.pippit.unifiedagent.impl.direct

import com.bytedance.dreamina.utils.network.DreaminaRequester2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * 从详情接口读取失败原因与可重试语义。
 */
internal suspend fun loadDirectGenerationFailure(
    threadId: String,
    runId: String,
): DirectGenerationFailure? = withContext(Dispatchers.IO) {
    runCatching {
        val response = DreaminaRequester2<JSONObject, String>()
            .setReqAndRespClass(JSONObject::class, String::class)
            .setPath("/api/biz/v1/agent/get_thread")
            .setMethod("POST")
            .request(
                JSONObject()
                    .put("thread_id", threadId)
                    .put("scopes", JSONArray().put("run_list")),
            )
        val root = JSONObject(response)
        // The payload may sit under data or at the root; thread is taken from root.thread, then
        // data.thread, otherwise the data object itself.
        val threadRoot = root.optJSONObject("data") ?: root
        val thread = root.optJSONObject("thread")
            ?: threadRoot.optJSONObject("thread")
            ?: threadRoot
        val runList = thread.optJSONArray("run_list") ?: thread.optJSONArray("runList")
        // A missing list gives an empty range, so runJson is null; runs are matched by run_id,
        // falling back to runId.
        val runJson = (0 until (runList?.length() ?: 0))
            .mapNotNull { index -> runList?.optJSONObject(index) }
            .firstOrNull { it.optString("run_id", it.optString("runId")) == runId }
        val failReason = runJson?.optJSONObject("fail_reason")
            ?: runJson?.optJSONObject("failReason")
            ?: return@runCatching null
        // code stays null when absent rather than optInt's 0, a blank message becomes null, and
        // retryable is true unless is_not_retryable (or isNotRetryable) is true.
        DirectGenerationFailure(
            code = failReason.takeIf { it.has("code") }?.optInt("code"),
            message = failReason.optString("message").ifBlank { null },
            retryable = !failReason.optBoolean(
                "is_not_retryable",
                failReason.optBoolean("isNotRetryable"),
            ),
        )
    }.getOrNull()
}
