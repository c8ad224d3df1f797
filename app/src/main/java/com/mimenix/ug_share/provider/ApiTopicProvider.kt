/*
 * Fetches share topics for one supported platform from a POST endpoint and hands them to the
 * caller's callback. getTopics first checks support. It then starts a coroutine on the IO
 * dispatcher that turns the callback-based network handler into a cancellable suspension, bounded
 * by a timeout taken from an SDK setting. A successful response resumes the suspension with mapped
 * topics; parse errors, a nonzero errNo, an empty hashtag list, a null body and request failures
 * all resume it with an exception. Timeouts and exceptions both go through onRequestError, so the
 * caller always gets an empty list instead of an error.
 */
package com.mimenix.ug_share.provider

import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.getGson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_share.api.ITopicProvider
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.ShareTopicInfo
import com.mimenix.ug_share.model.TopicResponse
import com.mimenix.ug_share.util.LoggerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONObject

class ApiTopicProvider : ITopicProvider {

    override fun isSupported(platform: SharePlatform): Boolean {
        // This provider only supports Xiaohongshu.
        return platform == SharePlatform.XIAOHONGSHU
    }

    override fun getTopics(
        platform: SharePlatform,
        shareParams: ShareParams,
        callback: (List<ShareTopicInfo>) -> Unit
    ) {
        // Unsupported platforms get the empty list right away on the caller's own thread, while
        // the other paths deliver it on the Main dispatcher.
        if (!isSupported(platform)) {
            LoggerUtils.e("[event=ApiTopicProvider.getTopics] failed reason=platform_not_supported platform=$platform")
            callback(emptyList())
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The setting is used only when it is stored as a Long; a missing value or another
                // type, such as an Int 3000, falls back to 4000 ms.
                val timeout = UGSdkManager.getSetting("ug_network_timeout") as? Long ?: 4000L
                // When time runs out, withTimeoutOrNull returns null instead of throwing, so a
                // timeout is handled by the null check further down, not by the catch block.
                val topicList = withTimeoutOrNull(timeout) {
                    suspendCancellableCoroutine<List<ShareTopicInfo>> { continuation ->

                        val shareType = when (platform) {
                            SharePlatform.XIAOHONGSHU -> "rednote" // Xiaohongshu is sent as rednote
                            else -> platform.type.lowercase()
                        }

                        LoggerUtils.i("[event=ApiTopicProvider.request] enter path=/luckycat/cn/retouch/conf/v1/get_share_content_info")

                        // If getNetworkHandle returns null, no request is sent and nothing resumes
                        // the continuation, so the call ends only when the timeout yields null.
                        UGSdkAPI.getNetworkHandle()?.request(
                            INetworkHandler.METHOD.POST,
                            "/luckycat/cn/retouch/conf/v1/get_share_content_info",
                            JSONObject().apply {
                                put("share_platform", shareType)
                                // Extra parameters are copied after share_platform, so an extra
                                // key with that same name overwrites the platform value.
                                shareParams.topicRequestExtraParams?.let {
                                    for (key in it.keys()) {
                                        put(key, it.opt(key))
                                    }
                                }
                            },
                            { _status, res ->
                                if (!continuation.isActive) return@request
                                // The isActive check above drops responses that arrive after the
                                // timeout has cancelled the suspension.
                                if (res != null) {
                                    val rspData = try {
                                        getGson().fromJson(res.toString(), TopicResponse::class.java)
                                    } catch (e: Exception) {
                                        continuation.resumeWithException(e)
                                        return@request
                                    }
                                    val topics = rspData.data?.hashtags
                                    // A response with errNo 0 but null or empty hashtags still
                                    // counts as a failure and uses errTips or a generic message.
                                    if (rspData.errNo == 0 && !topics.isNullOrEmpty()) {
                                        continuation.resume(topics.map { ShareTopicInfo(it) })
                                    } else {
                                        val errorMsg = rspData.errTips ?: "Failed to parse topics from API response"
                                        continuation.resumeWithException(Exception(errorMsg))
                                    }
                                } else {
                                    continuation.resumeWithException(Exception("ApiTopicProvider: API response body is null"))
                                }
                            },
                            { _status, err, failMsg ->
                                if (continuation.isActive) {
                                    val errorMessage = "ApiTopicProvider: API request failed with code localizedMessage=${err?.localizedMessage} failMsg=$failMsg"
                                    continuation.resumeWithException(Exception(errorMessage))
                                }
                            }
                        )
                    }
                }

                if (topicList == null) {
                    onRequestError(callback, "ApiTopicProvider: Request timed out after 2 seconds")
                } else {
                    // Switching to Main makes the callback run on the same dispatcher as the error
                    // path in onRequestError.
                    withContext(Dispatchers.Main) {
                        LoggerUtils.i("[event=ApiTopicProvider.request] ok size=${topicList?.size}")
                        callback(topicList)
                    }
                }
            } catch (exception: Throwable) {
                // Exceptions resumed from the continuation are rethrown here together with any
                // other failure; only the message is logged.
                onRequestError(callback, "ApiTopicProvider: Exception while fetching topics: ${exception.message}")
            }
        }
    }

    /**
     * Launches a new Main coroutine instead of suspending, so the IO coroutine does not wait for
     * the callback to finish.
     */
    fun onRequestError(callback: (List<ShareTopicInfo>) -> Unit, errorMsg: String?) {
        GlobalScope.launch(Dispatchers.Main) {
            LoggerUtils.e("[event=ApiTopicProvider.request] failed msg=$errorMsg")
            callback(emptyList())
        }
    }

    /**
     * Returns a fixed priority of 1.
     */
    override fun getPriority(): Int {
        return 1
    }
}
