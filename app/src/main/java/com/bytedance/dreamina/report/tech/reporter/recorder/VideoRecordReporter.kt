/*
 * Holds one video recording result as a Reportable for event tech_recorder_video_record. Gson
 * writes each field under its SerializedName key, and getVerifiers pairs the event with one
 * BooleanVerifier.
 */
package com.bytedance.dreamina.report.tech.reporter.recorder

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Only status and recordDurationMs are required. Omitted size and cost fields stay -1, errorCode
 * stays "0" and errorMsg stays empty.
 */
data class VideoRecordReporter(
    //录制状态
    @SerializedName("status")
    private val status: String,
    //录制时长，单位：ms
    @SerializedName("record_duration_ms")
    private val recordDurationMs: Int,
    //文件大小，单位：kb
    @SerializedName("file_size_kb")
    private val fileSizeKb: Int = -1,
    //开始录制耗时，单位：ms
    @SerializedName("start_cost_ms")
    private val startCostMs: Int = -1,
    //录制结束耗时，单位：ms
    @SerializedName("stop_cost_ms")
    private val stopCostMs: Int = -1,
    //错误码
    @SerializedName("error_code")
    private val errorCode: String = "0",
    //错误信息
    @SerializedName("error_msg")
    private val errorMsg: String = "",
) : Reportable(event = "tech_recorder_video_record") {

    companion object {}

    override fun getVerifiers(): List<ReportVerifier> {
        // One verifier, keyed by this event.
        return listOf(BooleanVerifier(event))
    }
}
