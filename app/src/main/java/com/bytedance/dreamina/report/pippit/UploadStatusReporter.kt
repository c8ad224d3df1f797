/*
 * Builds the upload_status report for one upload outcome, with each field tagged by the JSON key
 * it is reported under. When status is "fail", toJSON puts a cleaned fail_reason into the output,
 * or "unknown" if there is none. getVerifiers pairs the event check with a rule that rejects
 * failed uploads that lack a valid fail_reason. Both paths go through isValidFailReason, so the
 * output cleanup and the check accept the same values.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class UploadStatusReporter(
    @SerializedName("status")
    private var status: String,
    @SerializedName("is_native")
    private var isNative: Int = 1,
    @SerializedName("asset_type")
    private var assetType: String,
    @SerializedName("asset_md5")
    private var assetMd5: String,
    @SerializedName("asset_id")
    private var assetId: String? = null,
    @SerializedName("tab_name")
    private var tabName: String,
    @SerializedName("page_from")
    private var pageFrom: String,
    @SerializedName("current_page")
    private var currentPage: String = "video_editor_page",
    @SerializedName("enter_from")
    private var enterFrom: String,
    @SerializedName("entrance_from")
    private var entranceFrom: String = "input_frame",
    @SerializedName("is_url_analyze")
    private var isUrlAnalyze: String = "0",
    @SerializedName("edit_type")
    private var editType: String,
    @SerializedName("video_duration")
    private var videoDuration: String? = null,
    @SerializedName("fail_reason")
    private var failReason: String? = null,
    @SerializedName("error_code")
    private var errorCode: Int? = null,
    @SerializedName("error_msg")
    private var errorMsg: String? = null,
) : Reportable("upload_status") {

    /**
     * Trims before validating and returns the trimmed text, so " disk_full " becomes "disk_full";
     * a null, blank, "Null" or " {} " reason yields null.
     */
    private fun getValidFailReason(): String? {
        val cleanFailReason = failReason?.trim()
        return if (isValidFailReason(cleanFailReason)) {
            cleanFailReason
        } else {
            null
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(
            BooleanVerifier(getEvent()),
            object : ReportVerifier {
                // optString returns "" for a missing key, so a failed upload with no fail_reason
                // is rejected. Any status other than exactly "fail" passes whatever the reason is.
                override fun verify(params: JSONObject, extraParams: JSONObject?): Boolean {
                    val status = params.optString("status")
                    val failReason = params.optString("fail_reason")
                    return status != "fail" || isValidFailReason(failReason)
                }
            }
        )
    }

    override fun toJSON(): JSONObject {
        val json = super.toJSON()
        // Exact, case-sensitive match, so "FAIL" skips this branch. put replaces any fail_reason
        // already in the JSON, so a failed upload carries either a valid reason or "unknown", and
        // "unknown" itself passes isValidFailReason.
        if (status == "fail") {
            val validReason = getValidFailReason()
            json.put("fail_reason", validReason ?: "unknown")
        }
        return json
    }

    // 去掉首尾空白后非空,且不是 "null" 或 "{}" 才算有效
    fun isValidFailReason(reason: String?): Boolean {
        val trimmed = reason?.trim()
        return !trimmed.isNullOrBlank() &&
                !trimmed.equals("null", ignoreCase = true) &&
                trimmed != "{}"
    }

    companion object
}
