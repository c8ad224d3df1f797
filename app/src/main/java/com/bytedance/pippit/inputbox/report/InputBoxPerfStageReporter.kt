/*
 * Builds the "input_box_perf_stage" tracking event from the stage, status and context fields of an
 * input box performance step. The base Reportable turns the annotated fields into JSON through
 * toJSON. This class then makes sure that failure statuses ("fail" or "intercept") carry a usable
 * error_msg. Before the event is sent, getVerifiers rejects failure events whose error_msg is
 * blank, "null" or "{}". Defaults of -1 or an empty string mark values that were not set.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * InputBox 性能阶段埋点 reporter。
 */
data class InputBoxPerfStageReporter(
    @SerializedName("stage") private var stage: String,
    @SerializedName("status") private var status: String,
    @SerializedName("metric_key") private var metricKey: String = "",
    @SerializedName("cost_ms") private var costMs: Long = -1L,
    @SerializedName("session_id") private var sessionId: String = "",
    @SerializedName("batch_id") private var batchId: String = "",
    @SerializedName("attachment_count") private var attachmentCount: Int = -1,
    @SerializedName("scene") private var scene: String = "",
    @SerializedName("task_type") private var taskType: String = "",
    @SerializedName("agent_name") private var agentName: String = "",
    @SerializedName("current_page") private var currentPage: String = "",
    @SerializedName("tab_name") private var tabName: String = "",
    @SerializedName("edit_type") private var editType: String = "",
    @SerializedName("selected_model") private var selectedModel: String = "",
    @SerializedName("network_type") private var networkType: String = "",
    @SerializedName("error_code") private var errorCode: Int = -1,
    @SerializedName("error_msg") private var errorMsg: String = "",
    @SerializedName("pre_auth_status") private var preAuthStatus: String = "",
) : Reportable("input_box_perf_stage") {

    /**
     * The first verifier checks the event itself. The second verifier passes every non-failure
     * event and checks only the error_msg of failures.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(
            BooleanVerifier(event),
            object : ReportVerifier {
                override fun verify(
                    params: JSONObject,
                    context: JSONObject?,
                ): Boolean {
                    // This reads the serialized params rather than the field, so it checks exactly
                    // what toJSON produced.
                    val status = params.optString("status")
                    val isFailure = isFailureStatus(status)
                    if (!isFailure) {
                        return true
                    }
                    val errorMsg = params.optString("error_msg")
                    // For a failure, this fails the whole event and logs the params so the bad
                    // payload can be found.
                    val valid = isValidText(errorMsg)
                    if (!valid) {
                        BLog.e(
                            TAG,
                            "[verify] invalid error_msg for event:$event, params:$params",
                        )
                    }
                    return valid
                }
            },
        )
    }

    /**
     * For failure statuses, error_msg is always overwritten here, so the verifier above sees a
     * filled value whenever this method ran.
     */
    override fun toJSON(): JSONObject {
        val json = super.toJSON()
        if (isFailureStatus(status)) {
            val resolvedErrorMsg = resolveErrorMsg()
            if (resolvedErrorMsg != null) {
                json.put("error_msg", resolvedErrorMsg)
            } else {
                // With no usable message, the metric key stands in as the error text.
                json.put("error_msg", resolveMetricKey())
            }
        }
        return json
    }

    /**
     * Returns the trimmed message only when isValidText accepts it, and null otherwise.
     */
    private fun resolveErrorMsg(): String? {
        val raw = errorMsg.trim()
        if (isValidText(raw)) {
            return raw
        }
        return null
    }

    private fun resolveMetricKey(): String {
        // Fallbacks apply in order. If metricKey is "  ", stage is "send" and status is "fail",
        // the result is "send_fail".
        val raw = metricKey.trim().takeIf { isValidText(it) }
            ?: "${stage}_${status}".takeIf { isValidText(it) }
        return raw ?: "unknown"
    }

    fun isFailureStatus(value: String): Boolean {
        return value == "fail" || value == "intercept"
    }

    /**
     * Text counts as valid when, after trimming, it is not blank, not "null" in any letter case,
     * and not "{}".
     */
    fun isValidText(value: String?): Boolean {
        val normalized = value?.trim()
        return !normalized.isNullOrBlank() &&
            !normalized.equals("null", ignoreCase = true) &&
            normalized != "{}"
    }

    companion object {
        private const val TAG = "InputBoxPerfStageReporter"
    }
}
