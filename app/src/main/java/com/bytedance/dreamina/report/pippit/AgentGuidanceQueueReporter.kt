/*
 * Models one agent_guidance_queue analytics event as a data class that Gson maps to snake_case
 * keys. Defaults fill the fixed context fields, and empty strings or -1 mark optional values that
 * were not set. toJSON serializes through the parent and then prunes those unset values so they
 * are omitted. getVerifiers attaches only the Boolean-field check.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class AgentGuidanceQueueReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("status")
    private val status: String = "",
    @SerializedName("guidance_exp_group")
    private val guidanceExperimentGroup: String = "v1",
    @SerializedName("current_page")
    private val currentPage: String = "agent_thread",
    @SerializedName("edit_type")
    private val editType: String = "integrated_agent",
    @SerializedName("is_native")
    private val isNative: Int = 1,
    @SerializedName("thread_id")
    private val threadId: String,
    @SerializedName("run_id")
    private val runId: String = "",
    @SerializedName("request_id")
    private val requestId: String = "",
    @SerializedName("queue_depth")
    private val queueDepth: Int,
    @SerializedName("item_position")
    private val itemPosition: Int = -1,
    @SerializedName("surface")
    private val surface: String = "",
    @SerializedName("dispatch_type")
    private val dispatchType: String = "",
    @SerializedName("attempt_no")
    private val attemptNo: Int = -1,
    @SerializedName("failure_phase")
    private val failurePhase: String = "",
    @SerializedName("fail_reason")
    private val failReason: String = ""
) : Reportable(event = "agent_guidance_queue") {
    /**
     * These are exactly the optional String fields whose default is an empty string.
     */
    companion object {
        // Keys dropped from the payload when their value is blank.
        private val blankCheckedKeys = listOf(
            "status",
            "run_id",
            "request_id",
            "surface",
            "dispatch_type",
            "failure_phase",
            "fail_reason",
        )
    }

    /**
     * isNative is serialized as an Int, so it passes this check, and none of this class's fields
     * are Boolean.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(
            BooleanVerifier(event)
        )
    }

    override fun toJSON(): JSONObject {
        val json = super.toJSON()
        blankCheckedKeys.forEach { key ->
            val value = json.optString(key)
            // isBlank also drops whitespace-only values. For an absent key, optString yields an
            // empty string, so the remove is harmless.
            if (value.isBlank()) {
                json.remove(key)
            }
        }
        // optInt falls back to -1 when the key is missing. Only positive numbers survive:
        // item_position 3 is kept, while 0 or the default -1 is removed.
        if (json.optInt("item_position", -1) <= 0) {
            json.remove("item_position")
        }
        // Same rule as item_position: attempt_no 2 stays, but 0 or -1 is dropped.
        if (json.optInt("attempt_no", -1) <= 0) {
            json.remove("attempt_no")
        }
        return json
    }
}
