package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizVideoInfo
import kotlinx.serialization.Serializable

/**
 * biz/x_data_imitation_video 卡片数据
 */
@Serializable
data class XBizDataImitationVideoData(
    val video: BizVideoInfo? = null // 视频信息
)
