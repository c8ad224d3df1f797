/*
 * Runs a single cold-start popup request once attribution has started, gated by an optional
 * source-enabled callback and a new-user-launch check. startIfReady asks the source callback, and
 * onSourceReady sets hasStarted under the lock before calling request, so that path requests at
 * most once per process. request fetches the popup on a background coroutine, then on the main
 * thread either passes the schema to UGAttributionManager or cancels the server round. Both
 * outcomes report an event whose duration is measured from requestStartTime, and the OAID sent
 * with the request is cached after its first non-null lookup.
 */
package com.mimenix.ug_attribution.coldstart

import android.content.Context
import android.os.SystemClock
import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.gson
import com.mimenix.ug_attribution.UGAttributionManager
import com.mimenix.ug_attribution.coldstart.net.ColdStartPopupResp
import com.mimenix.ug_attribution.util.LoggerUtils
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

object UGColdStartManager {

    /**
     * Codes for the error_code field of cold_start_result, chosen in reportResult.
     */
    private const val CODE_CANCELLED = 1
    private const val CODE_NO_HIT = 2
    private const val CODE_OTHER = 3
    private const val CODE_HIT = 4

    /**
     * Stays zero until request runs, so a report sent before that gives the whole uptime as its
     * duration.
     */
    private var requestStartTime = 0L
    private var ready = false
    /**
     * Only reportResult reads this, and there it takes priority over a valid response.
     */
    private var cancelled = false

    fun getReady(): Boolean = ready

    fun markReady() {
        ready = true
    }

    fun markCancelled() {
        cancelled = true
    }

    // ==================== 冷启动弹窗流程 ====================

    private var cachedOaid: String? = null

    /**
     * 条件满足时启动冷启动流程.
     */
    fun start() = startIfReady()

    /**
     * Any null link in the config chain counts as disabled, not enabled.
     */
    private fun isColdStartEnabled(): Boolean = UGSdkManager.config?.ugConfigInitData?.appContext?.isNewUserLaunch?.invoke() == true

    /** 异步状态锁 */
    private val lock = Any()


    /** 冷启动请求是否已发起 */
    private var hasStarted = false


    fun startIfReady() {
        synchronized(lock) {
            if (hasStarted) return
            // Cheap early exit only; onSourceReady repeats both checks under the lock because the
            // source callback may answer later, after another caller has started.
            if (!UGAttributionManager.isStarted()) return
        }

        val source = UGAttributionManager.getAttributionInitConfig()?.getColdStartPopupSourceEnabled
        // A missing source callback is treated as enabled.
        if (source == null) {
            onSourceReady(sourceEnabled = true)
        } else {
            source {
                onSourceReady(sourceEnabled = it)
            }
        }
    }

    /**
     * 冷启动流程：发起冷启动弹窗请求
     */
    fun request(context: Context) {
        // hasStarted is already set by this point, so a disabled check is not retried through
        // startIfReady.
        if (!isColdStartEnabled()) return

        requestStartTime = SystemClock.uptimeMillis()
        UGSdkManager.onEvent("cold_start_request")

        // The network wait runs off the main thread, and results are handled back on Main.
        GlobalScope.launch {
            val resp = getColdStartPopup()

            withContext(Dispatchers.Main) {
                // A miss cancels the server round and reports a result code, while a hit reports
                // success instead.
                if (resp == null || !resp.isValid()) {
                    UGAttributionManager.cancelServerRound("empty_deeplink")
                    reportResult(resp)
                } else {
                    LoggerUtils.logInfo("[event=coldStart.hit] context=$context schema=${resp.schema}")
                    reportSuccess(resp)
                    UGAttributionManager.handleServerSchema(resp.schema ?: "")
                }
            }
        }
    }

    /**
     * 请求冷启动弹窗数据，失败时返回 null.
     */
    suspend fun getColdStartPopup(): ColdStartPopupResp? = suspendCoroutine { continuation ->
        UGSdkAPI.networkHandle.request(
            INetworkHandler.METHOD.GET,
            "/luckycat/cn/jianying/campaign/v1/common/coldstart_popup",
            JSONObject(),
            { _, jsonObject ->
                LoggerUtils.logDebug("[event=getColdStartPopup] success")
                val json = jsonObject.toString()
                // 先按 UgApiResponse 包装解析，失败时按裸数据解析
                val response = runCatching {
                    runCatching {
                        gson.fromJson<Any?>(
                            json,
                            TypeToken.getParameterized(UgApiResponse::class.java, ColdStartPopupResp::class.java).type
                        ) as UgApiResponse<ColdStartPopupResp>
                    }.recoverCatching {
                        UgApiResponse(data = gson.fromJson(json, ColdStartPopupResp::class.java))
                    }.getOrDefault(UgApiResponse())
                }.getOrNull()
                continuation.resume(response?.data)
            },
            { _, _, s ->
                LoggerUtils.logDebug("[event=getColdStartPopup] error msg=$s")
                // Network errors resume with null, which request treats as a miss.
                continuation.resume(null)
            },
            mapOf("oaid" to (getOaid(UGSdkManager.context?.app) ?: ""))
        )
    }

    /**
     * With a null context the cache is returned without calling the callback.
     */
    fun getOaid(context: Context?): String? {
        return context?.let {
            try {
                // The callback keeps being invoked until it returns non-null, and a thrown error
                // returns the previous cached value.
                if (cachedOaid == null) {
                    cachedOaid = UGAttributionManager.getAttributionInitConfig()?.oaidCallback?.invoke(it)
                }
                cachedOaid
            } catch (e: Throwable) {
                cachedOaid
            }
        } ?: cachedOaid
    }

    // ==================== 上报 ====================

    @Volatile
    private var errorMessage = ""

    fun reportSuccess(resp: ColdStartPopupResp) {
        // Elapsed milliseconds since request, truncated to Int.
        val durationMs = (SystemClock.uptimeMillis() - requestStartTime).toInt()
        val params = JSONObject().apply {
            put("schema", resp.schema)
            put("common_hash_tag", resp.commonHashTag)
            put("duration", durationMs)
        }
        UGSdkManager.onEvent("cold_start_success", params)
    }

    fun onSourceReady(sourceEnabled: Boolean) {
        // Returns before setting hasStarted, so a later startIfReady call can still start the
        // flow.
        if (!sourceEnabled) {
            LoggerUtils.logInfo("[event=server.settings.skip] reason=coldstart_popup_source_disabled")
            return
        }

        // Without an app context nothing is marked, and the flow can start on a later call.
        val app = UGSdkManager.context?.app ?: return

        var shouldRequest = false
        // Check-and-set under the lock, so only one caller sees shouldRequest as true.
        synchronized(lock) {
            if (!hasStarted && UGAttributionManager.isStarted()) {
                hasStarted = true
                shouldRequest = true
            }
        }

        if (shouldRequest) {
            request(app)
        }
    }

    fun reportResult(resp: ColdStartPopupResp?) {
        // Cancellation wins over a hit: a valid response with cancelled set reports
        // CODE_CANCELLED.
        val code = when {
            cancelled -> CODE_CANCELLED
            resp?.isValid() == true -> CODE_HIT
            else -> CODE_NO_HIT
        }
        val durationMs = (SystemClock.uptimeMillis() - requestStartTime).toInt()
        val params = JSONObject().apply {
            put("duration", durationMs)
            put("error_code", code)
            put("error_msg", errorMessage)
        }
        UGSdkManager.onEvent("cold_start_result", params)
    }

}
