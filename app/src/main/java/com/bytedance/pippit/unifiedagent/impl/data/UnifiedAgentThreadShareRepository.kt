/*
 * Turns a thread id into a shareable replay URL. getThreadShareLink fetches a share id from the
 * web platform service on the IO dispatcher, then buildThreadShareLink joins fixed tab and agent
 * parameters with both ids into an encoded query string. Failures return as a failed Result
 * instead of being thrown.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.bytedance.ralmedor.protocol.model.api.web_platform.kotlin.GetThreadShareIDReq
import com.bytedance.ralmedor.protocol.model.api.web_platform.kotlin.rpc.WebPlatformService
import com.bytedance.dreamina.bean.network.request
import com.mimenix.log.BLog
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnifiedAgentThreadShareRepository {

    // Spaces are encoded as %20 rather than '+'.
    fun encodeQueryValue(value: String): String {
        val encoded = URLEncoder.encode(value, "UTF-8")
        // URLEncoder already turns a literal plus into %2B, so only spaces change here; "a b+c"
        // becomes a%20b%2Bc.
        return encoded.replace("+", "%20")
    }

    suspend fun getThreadShareLink(threadId: String): Result<String> = withContext(Dispatchers.IO) {
        // A blank id fails before any request is sent, and is not logged.
        if (threadId.isBlank()) {
            return@withContext Result.failure(IllegalArgumentException("threadId is empty"))
        }
        runCatching {
            val contract = WebPlatformService.threadShareIdContract
            val response = contract.request(
                GetThreadShareIDReq(threadID = threadId)
            ).getOrThrow()
            // A missing or blank share id fails with the server's errmsg when present, so
            // runCatching logs and returns it.
            val shareId = response.data?.shareID
                ?.takeIf { it.isNotBlank() }
                ?: error(response.errmsg ?: "share_id is empty")
            buildThreadShareLink(threadId = threadId, shareId = shareId)
        }.onFailure {
            BLog.e(TAG, "getThreadShareLink failed threadId=$threadId", it)
        }
    }

    fun buildThreadShareLink(
        threadId: String,
        shareId: String
    ): String {
        val params = listOf(
            "tab_name" to "integrated-agent",
            "thread_id" to threadId,
            "agent_name" to "pippit_nest_agent",
            "share_id" to shareId
        )
        return "https://share.example/replay?" +
            params.joinToString("&") { (key, value) ->
                "${encodeQueryValue(key)}=${encodeQueryValue(value)}"
            }
    }

    private companion object {
        private const val TAG = "UnifiedAgentThreadShareRepo"
    }
}
