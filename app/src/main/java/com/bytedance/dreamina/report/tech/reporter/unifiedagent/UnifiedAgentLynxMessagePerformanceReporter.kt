/*
 * Describes one per-message timing record, serialized by Gson under the snake_case keys in each
 * @SerializedName and tagged with the event name passed to Reportable. Every field has a default,
 * so an instance built with no arguments still fills every key: strings start empty except
 * platform and status, and durations start at -1.
 */
package com.bytedance.dreamina.report.tech.reporter.unifiedagent

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The three durations are independent fields; nothing here derives submit_to_run_terminal_ms from
 * the other two or checks that they add up.
 */
data class UnifiedAgentLynxMessagePerformanceReporter(
    @SerializedName("trace_id")
    private var traceId: String = "",
    @SerializedName("session_id")
    private var sessionId: String = "",
    @SerializedName("platform")
    private var platform: String = "android",
    @SerializedName("thread_id")
    private var threadId: String = "",
    @SerializedName("run_id")
    private var runId: String = "",
    @SerializedName("message_id")
    private var messageId: String = "",
    @SerializedName("business_id")
    private var businessId: String = "",
    @SerializedName("scene")
    private var scene: String = "",
    @SerializedName("enter_from")
    private var enterFrom: String = "",
    @SerializedName("status")
    private var status: String = "success",
    @SerializedName("terminal_state")
    private var terminalState: String = "",
    @SerializedName("error_code")
    private var errorCode: String = "",
    @SerializedName("error_msg")
    private var errorMsg: String = "",
    @SerializedName("submit_to_first_assistant_rendered_ms")
    private var submitToFirstAssistantRenderedMs: Long = -1,
    @SerializedName("first_assistant_rendered_to_run_terminal_ms")
    private var firstAssistantRenderedToRunTerminalMs: Long = -1,
    @SerializedName("submit_to_run_terminal_ms")
    private var submitToRunTerminalMs: Long = -1,
) : Reportable(event = "tech_unified_agent_lynx_message_perf") {
    /**
     * Builds a new single-element list on each call, holding one BooleanVerifier bound to this
     * report's event name.
     */
    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event = event))
}
