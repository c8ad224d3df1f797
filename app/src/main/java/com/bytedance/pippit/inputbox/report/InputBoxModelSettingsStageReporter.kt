/*
 * Describes one "input_box_model_settings_stage" analytics event in which only stage and status
 * are required. Every other field has a non-null default, so a report for any stage can be built
 * by naming just the values known at that point. Gson takes the JSON keys from @SerializedName.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The defaults differ by field: -1 for cost, cache age and the model counts, 0 for the Int flags
 * cache_hit, has_smart_auto and default_model_valid, and "android", "none", "unknown" or an empty
 * string for the text fields.
 */
data class InputBoxModelSettingsStageReporter(
    @SerializedName("stage")
    private val stage: String,
    @SerializedName("status")
    private val status: String,
    @SerializedName("platform")
    private val platform: String = "android",
    @SerializedName("scene")
    private val scene: String = "",
    @SerializedName("cost_ms")
    private val costMs: Long = -1L,
    @SerializedName("fail_reason")
    private val failReason: String = "none",
    @SerializedName("fallback_reason")
    private val fallbackReason: String = "none",
    @SerializedName("data_source")
    private val dataSource: String = "unknown",
    @SerializedName("cache_hit")
    private val cacheHit: Int = 0,
    @SerializedName("cache_age_ms")
    private val cacheAgeMs: Long = -1L,
    @SerializedName("model_count")
    private val modelCount: Int = -1,
    @SerializedName("video_model_count")
    private val videoModelCount: Int = -1,
    @SerializedName("image_model_count")
    private val imageModelCount: Int = -1,
    @SerializedName("has_smart_auto")
    private val hasSmartAuto: Int = 0,
    @SerializedName("default_model_valid")
    private val defaultModelValid: Int = 0,
    @SerializedName("config_key")
    private val configKey: String = "",
    @SerializedName("error_code")
    private val errorCode: String = "",
    @SerializedName("error_msg")
    private val errorMsg: String = "",
    @SerializedName("biz_ret")
    private val bizRet: String = "",
    @SerializedName("log_id")
    private val logId: String = "",
) : Reportable("input_box_model_settings_stage") {
    // The only verifier is a BooleanVerifier built from the inherited event, as in the other
    // input-box reporters.
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    companion object
}
