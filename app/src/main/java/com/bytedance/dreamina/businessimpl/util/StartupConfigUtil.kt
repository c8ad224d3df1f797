/*
 * Fetches the startup configuration from the server, keeps it in memory and persists it as JSON in
 * ReleaseSP. fetchStartUpConfigAndCache runs fetchStartupConfig on GlobalScope: on success it
 * writes both stores, and on failure it falls back to JSON saved earlier. response exposes the
 * in-memory copy, which stays null until a fetch or fallback succeeds, and clearCache empties both
 * stores.
 */
package com.bytedance.dreamina.businessimpl.util

import com.bytedance.dreamina.businessapi.model.StartupResponse
import com.bytedance.dreamina.utils.coroutine.retry
import com.bytedance.dreamina.utils.network.DreaminaRequester2
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.google.gson.Gson
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.getGson
import com.mimenix.log.BLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object StartupConfigUtil {
    private var fetchJob: Job? = null
    private val baseUrl: String

    // 缓存结果
    private var cachedResponse: StartupResponse? = null

    val response: StartupResponse?
        get() = cachedResponse

    init {
        // The host is resolved once, when the object is first accessed, so later changes to the
        // host environment are not picked up.
        baseUrl = "https://" + getHostEnv().hostConfig().domainConfig().host()
    }

    fun clearCache() {
        cachedResponse = null
        ReleaseSP.startUpConfig.remove()
    }

    suspend fun fetchStartupConfig(): Result<StartupResponse> {
        // StartupResponseCondition is handed to retry to test each result through isSuccess().
        // Request failures are logged, then rethrown by getOrThrow so that retry sees them.
        return retry(3, 200, StartupResponseCondition) {
            DreaminaRequester2<Unit, StartupResponse>()
                .setReqAndRespClass(Unit::class, StartupResponse::class)
                .setHost(baseUrl)
                .setMethod("POST")
                .setPath("/commerce/v1/common/start_up")
                .request(Unit)
                .onFailure {
                    BLog.logThrowableWithMessage(
                        "StartupConfigUtil",
                        "[fetchStartupConfig]",
                        it
                    )
                }
                .getOrThrow()
        }
    }

    fun fetchStartUpConfigAndCache(caller: String, callback: ((success: Boolean) -> Unit)? = null) {
        BLog.info("StartupConfigUtil", "[fetchStartUpConfigAndCache] caller:$caller")
        // Cancelling any fetch still in flight means only the latest one updates the cache, and a
        // cancelled fetch's callback may never run.
        fetchJob?.cancel()
        fetchJob = GlobalScope.launch {
            fetchStartupConfig().onSuccess {
                try {
                    ReleaseSP.startUpConfig.value = Gson().toJson(it)
                } catch (error: Throwable) {
                    BLog.logThrowableWithMessage(
                        "StartupConfigUtil",
                        "[fetchStartUpConfigAndCache] write cache error",
                        error
                    )
                }
                // This is set even if persisting failed, so memory can hold a newer value than
                // storage.
                cachedResponse = it
                BLog.info(
                    "StartupConfigUtil",
                    "[fetchStartUpConfigAndCache] response:${cachedResponse?.response}"
                )
                callback?.invoke(true)
            }.onFailure {
                try {
                    // Gson returns null for a null stored value, so !! throws, and the catch
                    // leaves cachedResponse unchanged.
                    cachedResponse = getGson().fromJson(
                        ReleaseSP.startUpConfig.value,
                        StartupResponse::class.java
                    )!!
                } catch (error: Throwable) {
                    BLog.logThrowableWithMessage(
                        "StartupConfigUtil",
                        "[fetchStartUpConfigAndCache] read cache error",
                        error
                    )
                }
                callback?.invoke(false)
            }
        }
    }
}
