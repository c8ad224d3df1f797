package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * XBizUploadImageData - Upload Image data structure
 */
@Serializable
data class XBizUploadImageData(
    val image: ImageType? = null,
    @SerialName("material_task_id")
    val materialTaskId: String? = null
)
