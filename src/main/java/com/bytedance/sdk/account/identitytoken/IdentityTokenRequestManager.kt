/*
 * Requests an identity security token with a POST call and turns the raw response into an
 * IdentityTokenResponse. getToken runs on the IO dispatcher and first refuses to touch the network
 * while a degrade cooldown is active. It then bridges the callback-based postRequest into a
 * suspend call bounded by a 20-second timeout. Each response goes through parseResponse, which
 * maps the server code, headers and body to an error code and a wrapped token. The only state
 * shared between calls is lastDegradeElapsedMs, which parseResponse writes and getToken reads.
 */
package com.bytedance.sdk.account.identitytoken

import android.os.SystemClock
import com.bytedance.sdk.account.api.call.AbsApiCall
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.sdk.account.impl.CommonRequestImpl
import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.utils.mask
import com.ss.android.TTHeader
import com.ss.android.account.TTAccountInit
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.json.JSONObject

internal object IdentityTokenRequestManager {

    /**
     * Elapsed-realtime stamp of the last -1009 server reply. A value of 0 means no degrade has
     * been seen, and that disables the cooldown check. It is volatile so a write made in
     * parseResponse is visible to later getToken calls on other threads.
     */
    @Volatile
    private var lastDegradeElapsedMs: Long = 0L

    // 降级后的冷却时间，在 10 到 30 分钟之间随机
    val degradeRequestCooldownMs: Long by lazy {
        // Drawn once per process on first access. The upper bound of nextLong is exclusive, so the
        // value lies in [600000, 1800000) ms, and every later degrade reuses that same cooldown.
        Random.nextLong(600000L, 1800000L)
    }

    /**
     * A server code of -1009 takes precedence over both headers, so a -1009 reply that also
     * carries x-tt-identity-zt-err=1 yields -11. A null response is treated as serverErrorCode -1
     * with success false, and it ends with errorCode -2, an empty errorMsg and no token.
     */
    fun parseResponse(response: CommonRequestResponse?): IdentityTokenResponse {
        val headers = response?.headers ?: emptyList()
        val data = response?.data
        val serverErrorCode = response?.serverErrorCode ?: -1
        val serverErrorMsg = response?.errorMsg ?: ""
        val logId = response?.logId?: ""
        val isResponseSuccess = response?.success == true

        // The header name is matched without regard to case, and only the exact value "1" counts.
        val ztErrInHeader = headers.findHeaderValue("x-tt-identity-zt-err") == "1"

        var hasGaokaoVerifyPassportDecisionIn= false
        val decisionValue = headers.findHeaderValue("x-tt-verify-passport-decision") ?: ""
        if (!decisionValue.isNullOrBlank()) {
            hasGaokaoVerifyPassportDecisionIn = true
        }

        // Any non-zero code here returns early, before the body is read, and the result carries an
        // empty errorMsg.
        val errCode = when {
            serverErrorCode == -1009 -> {
                AccountLog.error("IdentityTokenJob", "getToken degrade, serverErrorCode=$serverErrorCode, errorMsg=$serverErrorMsg")
                lastDegradeElapsedMs = SystemClock.elapsedRealtime()
                -11
            }

            ztErrInHeader -> {
                -3
            }

            hasGaokaoVerifyPassportDecisionIn -> {
                -7
            }

            else -> 0
        }

        if (errCode != 0) {
            return IdentityTokenResponse(
                isSuccess = false,
                identityToken = null,
                errorCode = errCode,
                serverErrorCode = serverErrorCode,
                errorMsg = "",
                logId = logId,
            )
        }

        AccountLog.info(
            "IdentityTokenJob",
            "requestIdentityToken, success: $isResponseSuccess, headerSize: ${headers.size}," +
                    " bodySize: ${data?.length()}, serverErrorCode: $serverErrorCode, serverErrorMsg: $serverErrorMsg",
        )

        // Stays -2 when the request succeeded and data is present but identity_security_token is
        // missing or blank, because neither branch of the when below matches.
        var errorCode: Int = -2

        var tokenPayload: String = ""

        if (!isResponseSuccess) {
            // 请求失败
            errorCode = -2
        } else {
            // 请求成功
            if (data == null) {
                AccountLog.error("IdentityTokenJob", "ERROR: Data is null")
            }

            val identityToken = data?.optString("identity_security_token")
            if (!identityToken.isNullOrBlank()) {
                // The token is stored wrapped as JSON, so "abc" becomes {"token":"abc"}.
                tokenPayload = identityToken.toTokenJson()
            }

            when {
                data != null && tokenPayload.isNotBlank() -> {
                    errorCode = 0
                }

                data == null -> {
                    errorCode = -6
                }
            }
        }
        // True only when the response succeeded and the payload is non-blank, which on this path
        // coincides with errorCode 0.
        val returnSuccess = isResponseSuccess && tokenPayload.isNotBlank()

        return IdentityTokenResponse(
            isSuccess = returnSuccess,
            identityToken = if (tokenPayload.isNotBlank()) tokenPayload.mask() else null,
            errorCode = errorCode,
            serverErrorCode = serverErrorCode,
            errorMsg = serverErrorMsg,
            logId = logId,
        )
    }

    /**
     * The callback runs only when a server response arrives, including one that comes after the
     * 20-second timeout. The cooldown and timeout results are returned but never passed to it.
     */
    suspend fun getToken(
        isRetry: Boolean,
        enterFrom: String,
        triggerScene: String,
        callback: ((IdentityTokenResponse) -> Unit)?,
    ): IdentityTokenResponse {
        return withContext(Dispatchers.IO) {
            AccountLog.info("IdentityTokenJob", "getToken started")

            // For example, a degrade at elapsed 5,000,000 ms with a 900,000 ms cooldown blocks
            // calls until 5,900,000. A call at 5,450,000 logs 450 s remaining.
            if (lastDegradeElapsedMs > 0 && SystemClock.elapsedRealtime() - lastDegradeElapsedMs < degradeRequestCooldownMs) {
                AccountLog.warn(
                    "IdentityTokenJob",
                    "getToken network degrade in cooldown, lastDegradeElapsedTimeMillis=$lastDegradeElapsedMs, isRetry=$isRetry,"
                        + " enterFrom=$enterFrom, triggerScene=$triggerScene, "
                        + "AVAILABLE IN: ${((lastDegradeElapsedMs + degradeRequestCooldownMs) - SystemClock.elapsedRealtime()) / 1000} s",
                )
                // Returns the same -11 as a live -1009 reply, with serverErrorCode 0 because no
                // request is sent.
                return@withContext IdentityTokenResponse(
                    isSuccess = false,
                    identityToken = null,
                    errorCode = -11,
                    serverErrorCode = 0,
                    errorMsg = "Network degradation cooldown",
                    logId = "",
                )
            }

            try {
                withTimeout(20000L) {
                    suspendCancellableCoroutine { continuation ->
                        // 原子唯一性保证：确保只有一次回调生效（正常响应 vs 超时/取消竞争）
                        val completed = AtomicBoolean(false)
                        // Set by invokeOnCancellation once the timeout or the outer scope cancels
                        // the wait. onResponse checks it so it does not resume a continuation that
                        // is already cancelled.
                        val cancelled = AtomicBoolean(false)

                        val headerMap = mutableMapOf<String, String>()

                        // The extra tag header is requested only for scenes other than the NORMAL
                        // and RETRY labels. If no header provider is present, headerMap stays
                        // empty.
                        val needRinger =
                            GetIdentityTokenScene.NORMAL.label != triggerScene &&
                                    GetIdentityTokenScene.RETRY.label != triggerScene
                        TTAccountInit.getRequestTagHeaderProvider()
                            ?.getRequestTagHeader(needRinger)
                            ?.let { ttHeader ->
                                headerMap[ttHeader.name] = ttHeader.value
                            }

                        AccountLog.info("IdentityTokenJob", "request identity token start, isRetry=$isRetry, enterFrom=$enterFrom, triggerScene=$triggerScene")
                        // identity_token_force_get_tag is "1" only on retries, while enter_from
                        // and scene pass through unchanged.
                        CommonRequestImpl.getInstance().postRequest(
                            "/passport/safe/get_identity_security_token/",
                            headerMap,
                            mapOf(
                                "identity_token_force_get_tag" to
                                        (if (isRetry) "1" else "0"),
                                "enter_from" to enterFrom,
                                "scene" to triggerScene
                            ),
                            object : AbsApiCall<CommonRequestResponse>() {
                                override fun onResponse(response: CommonRequestResponse?) {
                                    // Only the first onResponse call gets past this check, so a
                                    // repeated callback is dropped.
                                    if (completed.compareAndSet(false, true)) {
                                        AccountLog.info(
                                            "IdentityTokenJob", "getToken success, isRetry=$isRetry, enterFrom=$enterFrom,"
                                                    + " triggerScene=$triggerScene, success: ${response?.success}",
                                        )
                                        IdentityTokenRequestManager.parseResponse(response).let {
                                            // A resume that races with cancellation can still
                                            // throw. Both cancellation and other errors are logged
                                            // here rather than thrown back into the network
                                            // callback.
                                            if (!cancelled.get()) {
                                                try {
                                                    continuation.resume(it)
                                                } catch (e: CancellationException) {
                                                    AccountLog.error("IdentityTokenJob", "getToken: resume cancelled", e)
                                                } catch (e: Throwable) {
                                                    AccountLog.error("IdentityTokenJob", "getToken: resume error", e)
                                                }
                                            }
                                            // Runs even when the wait was cancelled. A late
                                            // response therefore still reaches the callback, and
                                            // parseResponse can still set the degrade stamp.
                                            callback?.invoke(it)
                                        }
                                    }
                                }
                            },
                        )

                        continuation.invokeOnCancellation {
                            cancelled.set(true)
                        }
                    }
                }
            } catch (e: TimeoutCancellationException) {
                // 超时后先检查外层协程是否已被取消
                try {
                    // TimeoutCancellationException also extends CancellationException. yield
                    // throws if the outer coroutine itself was cancelled, and rethrowing it keeps
                    // an outer cancellation from being turned into a timeout result.
                    yield()
                } catch (ce: CancellationException) {
                    AccountLog.warn("IdentityTokenJob", "getToken: yield cancelled by outer mechanism, isRetry=$isRetry")
                    throw ce
                }
                AccountLog.error("IdentityTokenJob", "getToken timed out", e)
                // A plain timeout is reported with errorCode -2, the same code used for a failed
                // request.
                IdentityTokenResponse(
                    isSuccess = false,
                    identityToken = null,
                    errorCode = -2,
                    serverErrorCode = 0,
                    errorMsg = "Timed out",
                    logId = "",
                )
            }
        }
    }
}

/**
 * Wraps the receiver as the value of "token" in a new JSON object. With org.json, putting null
 * removes the key, so a null receiver gives {}.
 */
fun String?.toTokenJson(): String {
    return JSONObject().apply {
        put("token", this@toTokenJson)
    }.toString()
}

/**
 * Returns the value of the first header whose name matches without regard to case, or null when
 * none does. Later duplicates are ignored.
 */
fun List<TTHeader>.findHeaderValue(name: String): String? =
    firstOrNull { it.name.equals(name, ignoreCase = true) }?.value
