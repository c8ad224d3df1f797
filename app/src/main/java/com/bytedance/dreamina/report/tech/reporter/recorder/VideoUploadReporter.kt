/*
 * Holds one video upload result as a Reportable for event tech_recorder_video_upload. Besides
 * status and cost, it carries progress, duration, resolution and a face detection flag. Gson
 * writes each field under its SerializedName key, and getVerifiers pairs the event with one
 * BooleanVerifier.
 */
package com.bytedance.dreamina.report.tech.reporter.recorder

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Only status and totalCostMs are required. Omitted size and duration stay -1 and progress stays
 * 0. Resolution and errorMsg stay empty, while faceDetectPassed and errorCode stay "0".
 */
data class VideoUploadReporter(
    //上传状态
    @SerializedName("status")
    private val status: String,
    //总耗时，单位：ms
    @SerializedName("total_cost_ms")
    private val totalCostMs: Int,
    //文件大小，单位：kb
    @SerializedName("file_size_kb")
    private val fileSizeKb: Int = -1,
    //上传进度
    @SerializedName("upload_progress")
    private val uploadProgress: Int = 0,
    //视频时长，单位：ms
    @SerializedName("video_duration_ms")
    private val videoDurationMs: Int = -1,
    //视频分辨率
    @SerializedName("video_resolution")
    private val videoResolution: String = "",
    //人脸检测是否通过
    @SerializedName("face_detect_passed")
    private val faceDetectPassed: String = "0",
    //错误码
    @SerializedName("error_code")
    private val errorCode: String = "0",
    //错误信息
    @SerializedName("error_msg")
    private val errorMsg: String = "",
) : Reportable(event = "tech_recorder_video_upload") {

    companion object {}

    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }
}
