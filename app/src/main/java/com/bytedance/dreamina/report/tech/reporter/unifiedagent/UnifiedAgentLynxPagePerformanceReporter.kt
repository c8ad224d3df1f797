/*
 * Describes one page timing record for the unified agent's Lynx page, serialized by Gson under the
 * @SerializedName keys and tagged with the event name given to Reportable. Every field has a
 * default, so unset strings go out empty and unset durations as -1, while the version and
 * start-point fields take the companion constants.
 */
package com.bytedance.dreamina.report.tech.reporter.unifiedagent

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * is_new_thread is held as a String rather than a Boolean, so it serializes as whatever text the
 * caller passes, or empty by default.
 */
data class UnifiedAgentLynxPagePerformanceReporter(
    @SerializedName("trace_id")
    private var traceId: String = "",
    @SerializedName("session_id")
    private var sessionId: String = "",
    @SerializedName("platform")
    private var platform: String = "android",
    @SerializedName("thread_id")
    private var threadId: String = "",
    @SerializedName("business_id")
    private var businessId: String = "",
    @SerializedName("scene")
    private var scene: String = "",
    @SerializedName("enter_from")
    private var enterFrom: String = "",
    @SerializedName("channel")
    private var channel: String = "",
    @SerializedName("bundle")
    private var bundle: String = "",
    @SerializedName("is_new_thread")
    private var isNewThread: String = "",
    @SerializedName("page_mode")
    private var pageMode: String = "",
    @SerializedName("open_start_point")
    private var openStartPoint: String = DEFAULT_OPEN_START_POINT,
    @SerializedName("status")
    private var status: String = "success",
    @SerializedName("error_code")
    private var errorCode: String = "",
    @SerializedName("error_msg")
    private var errorMsg: String = "",
    @SerializedName("metric_version")
    private var metricVersion: Int = METRIC_VERSION,
    @SerializedName("entry_start_point")
    private var entryStartPoint: String = DEFAULT_ENTRY_START_POINT,
    @SerializedName("submit_before_shell_ms")
    private var submitBeforeShellMs: Long = -1L,
    @SerializedName("submit_to_page_finished_ms")
    private var submitToPageFinishedMs: Long = -1L,
    @SerializedName("open_to_page_finished_ms")
    private var openToPageFinishedMs: Long = -1L,
    @SerializedName("native_phase_ms")
    private var nativePhaseMs: Long = -1L,
    @SerializedName("lynx_phase_ms")
    private var lynxPhaseMs: Long = -1L,
) : Reportable(event = "tech_unified_agent_lynx_page_perf") {
    // As in the message record, each call yields one BooleanVerifier keyed to this report's event.
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event = event))

    companion object {
        // Written into metric_version on every record unless a caller passes another value.
        private const val METRIC_VERSION = 2
        private const val DEFAULT_ENTRY_START_POINT = "presenter_open"
        // Reuses the entry default, so both start-point fields read presenter_open unless a caller
        // sets them separately.
        private const val DEFAULT_OPEN_START_POINT = DEFAULT_ENTRY_START_POINT
    }
}
