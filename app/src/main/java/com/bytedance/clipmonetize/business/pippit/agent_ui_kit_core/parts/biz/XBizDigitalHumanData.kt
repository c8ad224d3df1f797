package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizImageInfo
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizVideoInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 数字人信息数据模型
 */
@Serializable
data class XBizDigitalHumanData(
    @SerialName("resource_id")
    val resourceId: String,         // 数字人资源ID
    @SerialName("resource_type")
    val resourceType: Int,          // 资源类型
    val name: String,               // 数字人名称
    @SerialName("cover_url")
    val coverUrl: String,           // 封面图URL
    @SerialName("cover_image")
    val coverImage: BizImageInfo? = null,   // 封面图详情
    @SerialName("preview_video")
    val previewVideo: BizVideoInfo? = null  // 预览视频信息
)
