/*
 * Measures and reports the latency of one commerce auth info request at a time. start opens a
 * session and reports "start", first reporting any open session as a replaced failure. onSuccess
 * or onFailure fixes the outcome; onComplete adds network time and error details only while no
 * outcome is set, so it must run before them. finish reports the total elapsed time once an
 * outcome exists and then clears the session. The clock and the report sink can be passed in, for
 * example for tests.
 */
package com.bytedance.pippit.inputbox.commerce

import android.os.SystemClock
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse
import com.bytedance.pippit.inputbox.report.CommerceAuthBannerLatencyReporter

class CommerceAuthBannerLatencySession(
    private val nowMs: () -> Long = SystemClock::elapsedRealtime,
    private val report: (CommerceAuthBannerLatencyReporter) -> Unit = { it.report() }
) {
    // The single open session; while it is null, every callback and report returns without doing
    // anything.
    private var activeSession: ActiveSession? = null

    fun start(isCache: Boolean) {
        // A session that was never finished is reported as a fail with code -2 before it is
        // overwritten.
        finishAsReplaced()
        activeSession = ActiveSession(
            startedAtMs = nowMs(),
            isCache = isCache
        )
        // This runs after the assignment because reportLatency reads activeSession.
        reportLatency(status = "start", costMs = 0L)
    }

    fun onSuccess(response: GetCommerceAuthInfoResponse) {
        val active = activeSession ?: return
        // The first outcome wins, and later success or failure calls are ignored.
        if (active.terminalStatus != null) {
            return
        }
        active.terminalStatus = "success"
        active.logId = response.logID.orEmpty()
        active.errorCode = 0
        active.errorMsg = ""
    }

    fun onFailure(response: GetCommerceAuthInfoResponse?, throwable: Throwable?) {
        val active = activeSession ?: return
        if (active.terminalStatus != null) {
            return
        }
        active.terminalStatus = "fail"
        response?.logID?.takeIf { it.isNotBlank() }?.let {
            active.logId = it
        }
        // A missing or non-numeric ret becomes -1; for example "abc" gives -1.
        active.errorCode = response?.ret?.toIntOrNull() ?: -1
        // The message comes from the server errmsg, then the throwable's message, then its class
        // name, then an empty string.
        active.errorMsg = response?.errmsg?.takeIf { it.isNotBlank() }
            ?: throwable?.message?.takeIf { it.isNotBlank() }
            ?: throwable?.javaClass?.simpleName
            ?: ""
    }

    fun onComplete(
        elapsedDelta: Long,
        response: GetCommerceAuthInfoResponse?,
        throwable: Throwable?
    ) {
        val active = activeSession ?: return
        // Once an outcome is set, this call is ignored, so its network time counts only if it runs
        // before onSuccess or onFailure.
        if (active.terminalStatus != null) {
            return
        }
        // A negative delta adds nothing; for example -5 is clamped to 0.
        active.networkCostTimeMs += elapsedDelta.coerceAtLeast(0)
        response?.logID?.takeIf { it.isNotBlank() }?.let {
            active.logId = it
        }
        val ret = response?.ret
        when {
            // When ret is "0" or null, the throwable branch decides; ret "7" sets errorCode 7.
            response != null && ret != null && ret != "0" -> {
                active.errorCode = ret.toIntOrNull() ?: -1
                active.errorMsg = response.errmsg.orEmpty()
            }

            throwable != null -> {
                active.errorCode = -1
                active.errorMsg = throwable.message.orEmpty().ifBlank {
                    throwable.javaClass.simpleName
                }
            }
        }
    }

    fun finish() {
        val active = activeSession ?: return
        // Without an outcome, finish leaves the session open, so a later start reports it as
        // replaced.
        if (active.terminalStatus == null) {
            return
        }
        reportLatency(
            status = requireNotNull(active.terminalStatus),
            costMs = (nowMs() - active.startedAtMs).coerceAtLeast(0L)
        )
        activeSession = null
    }

    fun cancel() {
        finishAsReplaced()
    }

    private fun finishAsReplaced() {
        val active = activeSession ?: return
        // This overwrites a recorded success, so a successful session that was never finished is
        // reported as fail -2.
        active.terminalStatus = "fail"
        active.errorCode = -2
        active.errorMsg = "request_replaced"
        reportLatency(
            status = requireNotNull(active.terminalStatus),
            costMs = (nowMs() - active.startedAtMs).coerceAtLeast(0L)
        )
        activeSession = null
    }

    private fun reportLatency(status: String, costMs: Long) {
        val active = activeSession ?: return
        report(
            CommerceAuthBannerLatencyReporter(
                status,
                if (active.isCache) 1 else 0,
                costMs,
                active.networkCostTimeMs,
                active.logId,
                active.errorCode,
                active.errorMsg
            )
        )
    }

    // terminalStatus stays null until the request has succeeded or failed
    private data class ActiveSession(
        val startedAtMs: Long,
        val isCache: Boolean,
        var networkCostTimeMs: Long = 0,
        var terminalStatus: String? = null,
        var logId: String = "",
        var errorCode: Int = 0,
        var errorMsg: String = ""
    )

    companion object
}
