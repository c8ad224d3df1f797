/*
 * Models a share-result event: Gson writes each property under its @SerializedName key, and
 * "share_result" goes to the Reportable constructor. The nested enums hold the allowed strings,
 * and callers pass their value because the properties are plain strings.
 */
package com.bytedance.dreamina.report.business.reporter.share

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so ShareResultReporter(result = Result.SUCCESS.value) yields
 * result "success", empty strings elsewhere, and code and subCode of 0.
 */
data class ShareResultReporter(
    @SerializedName("enter_from")
    val enterFrom: String? = "",
    @SerializedName("video_id")
    val videoId: String? = "",
    @SerializedName("picture_id")
    val pictureId: String? = "",
    @SerializedName("template_id")
    val templateId: String? = "",
    @SerializedName("result")
    val result: String? = "",
    @SerializedName("code")
    val code: Int? = 0,
    @SerializedName("sub_code")
    val subCode: Int? = 0,
    @SerializedName("reason")
    val reason: String? = ""
) : Reportable("share_result") {

    enum class EnterFrom(val value: String) {
        SAVE_TO_SHARE("save_to_share"),
        PUBLISH_TO_SHARE("publish_to_share"),
        SHARE_TO_DY_ENTRANCE("share_to_dy_entrance"),
        SHARE_TO_XHS_ENTRANCE("share_to_xhs_entrance")
    }

    enum class Result(val value: String) {
        SUCCESS("success"),
        FAILED_WO_DY("failed_wo_dy"),
        FAILED("failed")
    }
}
