/*
 * Carries the numbers of one story video publish task (stage costs, video size, format and
 * duration, error details and upload retry count) as a data class whose properties map to
 * snake_case keys through Gson's SerializedName, reported under the event
 * "story_tab_tech_video_publish". Its verifier list ties that event to one BooleanVerifier
 * restricted to resume_task.
 */
package com.bytedance.dreamina.report.business.reporter.publish

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Costs, size and duration default to 0 and error fields and uploadRetryCount to null, so a caller
 * can build an instance from status alone.
 */
data class StoryPublishTaskTechReporter(
    @SerializedName("status")
    val status: String,  // 状态
    @SerializedName("compress_cost")
    val compressCost: Long = 0,  // 压缩耗时
    @SerializedName("upload_cost")
    val uploadCost: Long = 0,  // 上传耗时
    @SerializedName("publish_cost")
    val publishCost: Long = 0,  // 发布耗时
    @SerializedName("sum_cost")
    val sumCost: Long = 0,  // 总耗时
    @SerializedName("sense_cost")
    val senseCost: Long = 0,
    @SerializedName("video_size")
    val videoSize: Long = 0,  // 视频大小
    @SerializedName("video_format")
    val videoFormat: String? = null,  // 视频格式
    @SerializedName("video_duration")
    val videoDuration: Long = 0,  // 视频时长
    @SerializedName("error_msg")
    val errorMsg: String? = null,  // 此次失败的错误信息
    @SerializedName("error_code")
    val errorCode: Int? = null,  // 此次失败的错误码
    @SerializedName("error_stage")
    val errorStage: String? = null,  // 失败时，最后一次处于的阶段
    @SerializedName("resume_task")
    val resumeTask: Boolean = false,  // 是否为恢复的任务
    @SerializedName("upload_retry_count")
    val uploadRetryCount: Int? = null  //此次发布中上传阶段的重试次数

) : Reportable("story_tab_tech_video_publish") {
    override fun getVerifiers(): List<ReportVerifier> {
        val event = getEvent()
        return listOf(object : BooleanVerifier(event) {
            override fun getAllowedFields(): List<String> {
                // This is the serialized key of resumeTask, the class's only Boolean property.
                return listOf("resume_task")
            }
        })
    }
}
