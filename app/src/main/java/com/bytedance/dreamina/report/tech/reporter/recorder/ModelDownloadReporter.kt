/*
 * Holds one model download result as a Reportable for event tech_recorder_model_download. Gson
 * writes each field under its SerializedName key, and getVerifiers pairs the event with one
 * BooleanVerifier.
 */
package com.bytedance.dreamina.report.tech.reporter.recorder

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class ModelDownloadReporter(
    //下载状态
    @SerializedName("status")
    private val status: String,
    //下载总耗时，单位：ms
    @SerializedName("total_cost_ms")
    private val totalCostMs: Int,
    //人脸模型下载状态
    @SerializedName("face_model_status")
    private val faceModelStatus: String,
    //音频模型下载状态
    @SerializedName("audio_model_status")
    private val audioModelStatus: String,
    //错误信息
    @SerializedName("error_msg")
    private val errorMsg: String,
) : Reportable(event = "tech_recorder_model_download") {

    companion object {}

    /**
     * Builds a one-item list whose BooleanVerifier gets the same event string passed to the
     * Reportable constructor.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }
}
