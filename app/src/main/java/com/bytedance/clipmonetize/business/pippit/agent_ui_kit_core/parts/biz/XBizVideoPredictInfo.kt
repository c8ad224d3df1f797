/*
 * Holds a video prediction payload as a kotlinx.serialization data class that maps snake_case JSON
 * keys to camelCase properties; every property is nullable and defaults to null, so a missing key
 * decodes to null.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizVideoInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class XBizVideoPredictInfo(
    @SerialName("task_id")
    val taskId: String? = null,

    @SerialName("user_prompt")
    val userPrompt: String? = null,

    @SerialName("video_meta")
    val videoMeta: JsonObject? = null,

    @SerialName("use_image_list")
    val useImageList: List<ImageType>? = null,

    @SerialName("use_video_list")
    val useVideoList: List<BizVideoInfo>? = null,

    val ratio: Int? = null,

    @SerialName("imitate_video")
    val imitateVideo: JsonObject? = null,

    @SerialName("url_list")
    val urlList: List<UploadLink>? = null,

    @SerialName("file_list")
    val fileList: List<UploadFile>? = null,

    @SerialName("video_settings")
    val videoSettings: XBizVideoSettingData? = null,

    @SerialName("benefit_type")
    val benefitType: Int? = null,

    @SerialName("task_start_unix_ts")
    val taskStartUnixTs: Long? = null,
    @SerialName("use_digital_human_list")
    val useDigitalHumanList: List<XBizDigitalHumanData>? = null,
)
