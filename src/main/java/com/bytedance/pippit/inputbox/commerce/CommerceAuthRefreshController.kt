/*
 * Loads commerce auth info for the current input, making up to two network attempts per request. A
 * generation counter tells running coroutines when their result is stale. applyInput switches the
 * current input, bumps the generation and cancels the running job, then serves a cached response
 * or signals a material refresh or fallback. startRequest fetches in the background and acts only
 * while its signature still equals the current input and no newer generation has started.
 * Successful responses are cached and passed to onResponse. Failures call onFallback unless a
 * response is already held.
 */
package com.bytedance.pippit.inputbox.commerce

import android.os.SystemClock
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoRequest
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CommerceAuthRefreshController(
    private val scope: CoroutineScope,
    private val fetch: suspend (GetCommerceAuthInfoRequest) -> GetCommerceAuthInfoResponse?,
    private val isInputCurrent: (String?) -> Boolean,
    private val onResponse: suspend (GetCommerceAuthInfoResponse, String) -> Unit,
    private val onFallback: () -> Unit,
    private val onMaterialRefresh: () -> Unit = onFallback,
    private val onCachedResponse: (GetCommerceAuthInfoResponse, String) -> Unit = { _, _ -> },
    private val responseCache: CommerceAuthResponseCache = CommerceAuthResponseCache(),
    private val elapsedRealtimeMs: () -> Long = SystemClock::elapsedRealtime,
    private val onRefreshInvalidated: () -> Unit = {},
    private val onRefreshStarted: (Boolean) -> Unit = {},
    private val onNetworkAttemptFinished: (Long, GetCommerceAuthInfoResponse?, Throwable?) -> Unit = { _, _, _ -> },
    private val onFinalFailure: (GetCommerceAuthInfoResponse?, Throwable?) -> Unit = { _, _ -> }
) {
    private var requestJob: Job? = null
    // Bumped by reset and applyInput. A job that captured 3 sees 4 after applyInput and returns
    // before firing any callback.
    private var generation: Int = 0
    private var currentInput: String? = null
    // True once a cached or fetched success exists for the current input, so later failed attempts
    // skip onFallback.
    private var hasResponse: Boolean = false
    private var signature: String? = null
    // Cleared after every attempt that finishes, whether it succeeded or failed.
    private var materialRefresh: Boolean = false

    val isMaterialDownloadTaskPollingEnabled: Boolean
        get() = materialRefresh

    // The generation bump and the cancel both ensure a job still in flight cannot deliver a
    // result.
    fun reset() {
        onRefreshInvalidated()
        generation += 1
        currentInput = null
        signature = null
        materialRefresh = false
        hasResponse = false
        requestJob?.cancel()
        requestJob = null
    }

    // A null input never matches, even when currentInput is null.
    fun matchesCurrentInput(input: String?): Boolean {
        return input != null && input == currentInput
    }

    fun startRequest(request: GetCommerceAuthInfoRequest, requestSignature: String) {
        // Captured before launch so the coroutine compares against the generation in force when
        // the request began.
        val currentGeneration = generation
        requestJob = scope.launch {
            // up to two network attempts
            repeat(2) { attempt ->
                if (shouldAbort(currentGeneration, requestSignature)) return@launch

                var response: GetCommerceAuthInfoResponse? = null
                var requestError: Throwable? = null
                val requestStartedAtMs = elapsedRealtimeMs()
                try {
                    // A null result is treated as a failure, the same as a ret other than "0".
                    response = withContext(Dispatchers.IO) { fetch(request) }
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation by reset or applyInput ends the coroutine
                    // instead of counting as a failed attempt.
                    throw e
                } catch (e: Exception) {
                    requestError = e
                    BLog.logThrowableWithMessage(
                        "CommerceAuthRefresh",
                        "请求 commerce auth 失败",
                        e
                    )
                }

                // Clamped so an injected clock can never produce a negative duration.
                val durationMs = (elapsedRealtimeMs() - requestStartedAtMs).coerceAtLeast(0L)
                // Checked again after the fetch because the input may have changed while it ran;
                // requestSignature must also equal currentInput.
                if (shouldAbort(currentGeneration, requestSignature) || !matchesCurrentInput(requestSignature)) return@launch

                onNetworkAttemptFinished(durationMs, response, requestError)

                if (response != null && response.ret == "0") {
                    materialRefresh = false
                    hasResponse = true
                    responseCache.put(requestSignature, response)
                    onResponse(response, requestSignature)
                    return@launch
                }

                materialRefresh = false
                // attempt is 0 or 1, so only a failure on the second attempt is final.
                if (attempt == 1) {
                    onFinalFailure(response, requestError)
                }
                // With no cached or earlier response, onFallback fires after each failed attempt,
                // so it can fire twice.
                if (!hasResponse) {
                    onFallback()
                }
            }
        }
    }

    fun applyInput(input: String?, inputSignature: String?, adjustForDimensionChange: Boolean) {
        onRefreshInvalidated()
        // With the stored signature "a", applyInput(x, "a", true) sets this true, while "b" or a
        // false flag sets it false.
        materialRefresh = adjustForDimensionChange && inputSignature != null && inputSignature == signature
        signature = inputSignature
        generation += 1
        currentInput = input
        requestJob?.cancel()

        // The lookup is keyed by input, while startRequest stores responses under
        // requestSignature.
        val cachedResponse = input?.let { responseCache.get(it) }
        hasResponse = cachedResponse != null
        if (input != null) {
            onRefreshStarted(cachedResponse != null)
        }
        if (cachedResponse != null) {
            // Cannot throw here, because cachedResponse is non-null only when input is non-null.
            onCachedResponse(cachedResponse, requireNotNull(input))
        } else if (materialRefresh) {
            onMaterialRefresh()
        } else {
            onFallback()
        }
    }

    private fun shouldAbort(expectedGeneration: Int, input: String): Boolean {
        return expectedGeneration != generation || !isInputCurrent(input)
    }

}
