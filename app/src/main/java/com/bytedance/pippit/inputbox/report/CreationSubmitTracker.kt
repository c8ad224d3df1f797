package com.bytedance.pippit.inputbox.report

import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

/**
 * Reports each step of one creation submit (request, then accepted, rejected or uncertain, and a
 * later reconciliation) with the submit's extra fields, so the steps of one run can be joined.
 */
class CreationSubmitTracker(
    private val extra: JSONObject = JSONObject(),
) {
    enum class Status(val value: String) {
        REQUEST("request"),
        ACCEPTED("accepted"),
        REJECTED("rejected"),
        UNCERTAIN("uncertain"),
        RECONCILED_ACCEPTED("reconciled_accepted"),
    }

    fun track(
        status: Status,
        threadId: String? = null,
        runId: String? = null,
        errorCode: String? = null,
    ) {
        val params = JSONObject(extra.toString()).apply {
            put("submit_status", status.value)
            threadId?.takeIf { it.isNotBlank() }?.let { put("thread_id", it) }
            runId?.takeIf { it.isNotBlank() }?.let { put("run_id", it) }
            errorCode?.takeIf { it.isNotBlank() }?.let { put("error_code", it) }
        }
        ReportManagerWrapper.onEvent(EVENT_NAME, params)
    }

    fun markStatus(
        status: Status,
        threadId: String? = null,
        runId: String? = null,
        reason: String? = null,
    ) = track(status, threadId, runId, reason)

    /** Reports the request, then runs the send. */
    inline fun <T> track(send: () -> T): T {
        track(Status.REQUEST)
        return send()
    }

    private companion object {
        const val EVENT_NAME = "creation_submit_status"
    }
}
