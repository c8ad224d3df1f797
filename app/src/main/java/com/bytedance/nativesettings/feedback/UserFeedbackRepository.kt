/*
 * Decides whether the feedback red dot shows, reports the answer through one stored callback and
 * persists it in ReleaseSP.shouldShowFeedbackRedDot. queryFeedbackStatus answers true at once when
 * that flag is set. Otherwise it throttles by elapsed time and asks the newest-reply endpoint on
 * the IO dispatcher. A found reply goes through closeFeedback, which shows the dot and persists
 * true, and openFeedback hides the dot and clears the flag.
 */
package com.bytedance.nativesettings.feedback

import android.os.SystemClock
import com.bytedance.dreamina.account.UserFeedBackApi
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.core.Contract
import com.bytedance.dreamina.settings.account.UserFeedbackConfig
import com.bytedance.dreamina.settings.account.UserFeedbackConfigSetting
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.appProperty
import com.mimenix.core.context.deviceInfo
import com.mimenix.log.BLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserFeedbackRepository : UserFeedBackApi {

    /**
     * Elapsed-realtime stamp of the last network attempt, starting at 0.
     */
    private var lastRequestTime = 0L

    /**
     * Minimum gap in milliseconds between network attempts, read once at construction.
     */
    private val requestIntervalMs =
        (obtainConfig(UserFeedbackConfigSetting::class) as UserFeedbackConfig).refreshInterval

    val newestReply: Contract<AppInfoReq, FeedbackResponse> by lazy {
        Contract("/api/feedback/v1/newest_reply/", "GET", AppInfoReq::class, FeedbackResponse::class)
    }

    /**
     * The last callback given to queryFeedbackStatus, which open and close notify until
     * clearFeedback nulls it.
     */
    private var callback: ((show: Boolean) -> Unit)? = null

    // 读取本地保存的反馈红点标记
    private fun isNewReplyHandled(): Boolean {
        return ReleaseSP.shouldShowFeedbackRedDot.value
    }

    override fun openFeedback() {
        callback?.invoke(false)
        ReleaseSP.shouldShowFeedbackRedDot.value = false
    }

    override fun closeFeedback() {
        callback?.invoke(true)
        ReleaseSP.shouldShowFeedbackRedDot.value = true
    }

    override fun clearFeedback() {
        callback = null
    }

    override suspend fun queryFeedbackStatus(callback: (show: Boolean) -> Unit) {
        this.callback = callback
        if (isNewReplyHandled()) {
            callback.invoke(true)
            return
        }

        val currentTime = SystemClock.elapsedRealtime()
        // With an interval of 60000, a last attempt at 10000 and now at 50000, the gap is 40000 <
        // 60000, so this reports false without a request.
        if (currentTime - lastRequestTime < requestIntervalMs) {
            callback(false)
            return
        }
        // The stamp is set before the request, so a failed or throwing call still counts against
        // the interval.
        lastRequestTime = currentTime
        withContext(Dispatchers.IO) {
            try {
                val contract = newestReply
                val property = appProperty
                val req = AppInfoReq(
                    property.launchCount,
                    deviceInfo.deviceId,
                    "${property.installSource}-android"
                )
                val result = contract.request(req)
                result.onSuccess { response ->
                    BLog.debug("UserFeedbackRepository", "on request resp: $response")
                    if (response.success()) {
                        // A reply shows the dot via closeFeedback and skips the trailing false
                        // callback.
                        if (response.data?.hasReply == true) {
                            closeFeedback()
                            return@withContext
                        }
                    }
                }
            } catch (e: Exception) {
                BLog.error("UserFeedbackRepository", "Exception when fetching newest reply", e)
            }
            // Reached when the response is unsuccessful, has no reply, the result carries no
            // success or an exception was caught; it runs on the IO dispatcher.
            callback.invoke(false)
        }
    }
}
