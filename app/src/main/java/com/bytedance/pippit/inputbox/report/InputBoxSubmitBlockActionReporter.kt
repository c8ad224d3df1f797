/*
 * Describes one blocked input-box submission as a Gson-serializable record. The fixed event name
 * "input_box_submit_block_action" goes to the Reportable base, and each private property is
 * written under its @SerializedName key. Only action, blockType and blockReason must be supplied,
 * and every other field falls back to a default.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Strings default to empty and the Int and Long counters and timings default to -1. So passing
 * attachmentCount = 0 serializes attachment_count as 0, while leaving it out yields -1.
 */
data class InputBoxSubmitBlockActionReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("block_type")
    private val blockType: String,
    @SerializedName("block_reason")
    private val blockReason: String,
    @SerializedName("user_action")
    private val userAction: String = "",
    @SerializedName("result")
    private val result: String = "",
    @SerializedName("current_page")
    private val currentPage: String = "",
    @SerializedName("tab_name")
    private val tabName: String = "",
    @SerializedName("edit_type")
    private val editType: String = "",
    @SerializedName("page_from")
    private val pageFrom: String = "",
    @SerializedName("page_type")
    private val pageType: String = "",
    @SerializedName("entrance_from")
    private val entranceFrom: String = "",
    @SerializedName("task_type")
    private val taskType: String = "",
    @SerializedName("model_type")
    private val modelType: String = "",
    @SerializedName("session_id")
    private val sessionId: String = "",
    @SerializedName("submit_intent_id")
    private val submitIntentId: String = "",
    @SerializedName("attachment_count")
    private val attachmentCount: Int = -1,
    @SerializedName("abnormal_attachment_count")
    private val abnormalAttachmentCount: Int = -1,
    @SerializedName("processing_attachment_count")
    private val processingAttachmentCount: Int = -1,
    @SerializedName("dropped_attachment_count")
    private val droppedAttachmentCount: Int = -1,
    @SerializedName("credit_need")
    private val creditNeed: Long = -1L,
    @SerializedName("credit_left")
    private val creditLeft: Long = -1L,
    @SerializedName("duration_ms")
    private val durationMs: Long = -1L,
    @SerializedName("elapsed_ms")
    private val elapsedMs: Long = -1L
) : Reportable("input_box_submit_block_action") {

    // Returns a one-element list holding a BooleanVerifier built from event, a member this class
    // does not declare.
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    // Having no body, it still gives the class a Companion receiver that extension functions can
    // target.
    companion object
}
