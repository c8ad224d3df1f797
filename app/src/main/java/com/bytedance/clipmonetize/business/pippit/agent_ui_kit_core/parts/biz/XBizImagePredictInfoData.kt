package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * biz/x_data_image_predict_info 数据模型
 */
@Serializable
data class XBizImagePredictInfoData(
    /** 图片数量 */
    @SerialName("image_count")
    val imageCount: Int? = null,
    /** 图片元数据列表 */
    @SerialName("image_meta_list")
    val imageMetaList: List<ImageMeta>? = null
)
