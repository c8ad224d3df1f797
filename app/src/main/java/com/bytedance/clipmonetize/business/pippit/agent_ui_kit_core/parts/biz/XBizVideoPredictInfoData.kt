package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 视频预测信息数据
 *
 * @param videoCount 视频总数
 * @param videoPredictInfoList 视频预测信息列表
 */
@Serializable
data class XBizVideoPredictInfoData(
    @SerialName("video_count")
    val videoCount: Int? = null,
    
    @SerialName("video_predict_info_list")
    val videoPredictInfoList: List<XBizVideoPredictInfo>? = null,
)
