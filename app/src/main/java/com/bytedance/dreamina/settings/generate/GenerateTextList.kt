/*
 * Holds the queue and timeout tip texts for image and video generation, each mapped from its own
 * Gson key with a Chinese default.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName

/**
 * The two queue tips carry a %s format placeholder for the expected wait. The queue timeout
 * defaults speak of a remaining wait over six hours.
 */
data class GenerateTextList(
    @SerializedName("image_queue_tips_text")
    private var imageQueueTips: String = "生成排队中，预计等待%s",
    @SerializedName("video_queue_tips_text")
    private var videoQueueTips: String = "生成排队中，预计等待%s",
    @SerializedName("image_queue_tips_time_out_text")
    private var imageQueueTimeoutTips: String = "服务器拥挤，剩余排队时间超过6小时",
    @SerializedName("video_queue_tips_time_out_text")
    private var videoQueueTimeoutTips: String = "服务器拥挤，剩余排队时间超过6小时",
    @SerializedName("video_generate_tips_time_out_text")
    private var videoGenTimeoutTips: String = "当前使用人数较多，生成时间较长，请稍候"
)
