/*
 * Holds the result of one story video upload as a Gson-annotated record and hands Reportable a
 * fixed event name; every field except status has a default.
 */
package com.bytedance.dreamina.report.business.reporter.publish

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Numeric costs and sizes default to 0L and error fields to null, so callers set only what a given
 * outcome reports.
 */
data class StoryPublishUploadTechReporter(

    @SerializedName("status") val status: String,
    @SerializedName("compress_cost") val compressCost: Long = 0L,
    @SerializedName("upload_cost") val uploadCost: Long = 0L,
    @SerializedName("sum_cost") val sumCost: Long = 0L,
    @SerializedName("video_size") val videoSize: Long = 0L,
    @SerializedName("video_format") val videoFormat: String? = null,
    @SerializedName("video_duration") val videoDuration: Long = 0L,

    @SerializedName("error_msg") val errorMsg: String? = null,
    @SerializedName("error_code") val errorCode: Int? = null,
    @SerializedName("error_stage") val errorStage: String? = null,
    @SerializedName("upload_retry_count") val uploadRetryCount: Int? = null,

) : Reportable(
    "story_tab_tech_video_upload"
)
