/*
 * Carries one native action event of the unified agent as a data class whose private fields Gson
 * writes under the snake_case names in their annotations, and passes the event name
 * "tech_unified_agent_native_action" to Reportable. Every field is non-null, so a caller must
 * supply a value for the error, id and key fields even when no error occurred. durationMs is a
 * Long in milliseconds.
 */
package com.bytedance.dreamina.report.tech.reporter.unifiedagent

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 统一 Agent 原生动作上报器
 */
data class UnifiedAgentNativeActionReporter(
    @SerializedName("status")
    private val status: String,
    @SerializedName("event_name")
    private val eventName: String,
    @SerializedName("native_action")
    private val nativeAction: String,
    @SerializedName("failure_stage")
    private val failureStage: String,
    @SerializedName("error_code")
    private val errorCode: String,
    @SerializedName("error_msg")
    private val errorMsg: String,
    @SerializedName("error_type")
    private val errorType: String,
    @SerializedName("request_id")
    private val requestId: String,
    @SerializedName("trace_id")
    private val traceId: String,
    @SerializedName("thread_id")
    private val threadId: String,
    @SerializedName("run_id")
    private val runId: String,
    @SerializedName("source")
    private val source: String,
    @SerializedName("action_version")
    private val actionVersion: Int,
    @SerializedName("payload_keys")
    private val payloadKeys: String,
    @SerializedName("context_keys")
    private val contextKeys: String,
    @SerializedName("duration_ms")
    private val durationMs: Long
) : Reportable("tech_unified_agent_native_action") {
    /**
     * Returns exactly one check, a BooleanVerifier built from the event value in scope, so the
     * list never holds more than that verifier.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }
}
