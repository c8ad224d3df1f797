/*
 * Holds one input-box session summary as a data class whose fields carry Gson serialized names for
 * the report payload, and passes the event name input_box_session_summary to the Reportable base.
 * Every constructor parameter has a default, so callers set only the fields they know.
 * getVerifiers then supplies one BooleanVerifier built from the event inherited from Reportable.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * All fields are private vals, so their values are fixed when the instance is built. The has_*
 * flags and is_truncated are Strings that default to "0", while is_rewrite is an Int that defaults
 * to 0. Keep each field's type when adding or changing fields, because Gson writes a String as a
 * JSON string and an Int as a JSON number.
 */
data class InputBoxSessionSummaryReporter(
    @SerializedName("start_type") private val startType: String = "input_expand",
    @SerializedName("end_type") private val endType: String = "leave",
    @SerializedName("end_source") private val endSource: String = "destroy",
    /** 本次 session 的唯一 ID */
    @SerializedName("input_session_id") private val inputSessionId: String = "",
    /** session 的总时长 ms */
    @SerializedName("duration_ms") private val durationMs: Long = 0L,
    @SerializedName("action_stack") private val actionStack: String = "",
    @SerializedName("action_stack_compact") private val actionStackCompact: String = "",
    @SerializedName("action_count") private val actionCount: Int = 0,
    /** 最后一个用户操作动作名 */
    @SerializedName("last_user_action") private val lastUserAction: String = "",
    /** 最后操作的偏移 ms */
    @SerializedName("last_action_offset_ms") private val lastActionOffsetMs: Long = 0L,
    @SerializedName("is_truncated") private val isTruncated: String = "0",
    @SerializedName("has_input") private val hasInput: String = "0",
    @SerializedName("has_add_media") private val hasAddMedia: String = "0",
    @SerializedName("has_delete_media") private val hasDeleteMedia: String = "0",
    @SerializedName("has_click_settings") private val hasClickSettings: String = "0",
    @SerializedName("has_set_model") private val hasSetModel: String = "0",
    @SerializedName("has_input_at") private val hasInputAt: String = "0",
    @SerializedName("has_replicate") private val hasReplicate: String = "0",
    @SerializedName("has_voice_input") private val hasVoiceInput: String = "0",
    @SerializedName("has_rewrite_prompt") private val hasRewritePrompt: String = "0",
    @SerializedName("has_generate") private val hasGenerate: String = "0",
    @SerializedName("task_type") private val taskType: String = "",
    @SerializedName("current_page") private val currentPage: String = "",
    @SerializedName("tab_name") private val tabName: String = "",
    @SerializedName("edit_type") private val editType: String = "",
    @SerializedName("page_from") private val pageFrom: String = "",
    @SerializedName("page_type") private val pageType: String = "",
    @SerializedName("entrance_from") private val entranceFrom: String = "",
    @SerializedName("model_type") private val modelType: String = "",
    @SerializedName("material_count") private val materialCount: Int = 0,
    /** prompt 长度 */
    @SerializedName("prompt_length") private val promptLength: Int = 0,
    @SerializedName("is_rewrite") private val isRewrite: Int = 0
) : Reportable("input_box_session_summary") {

    // Declares no members, but it still gives the class a companion object that extension
    // functions can target.
    companion object {}

    // Builds a new one-element list on each call, wrapping the event inherited from Reportable in
    // a BooleanVerifier.
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

}
