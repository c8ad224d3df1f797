/*
 * Serializable holder that pairs a list of ImageType with a list of BizVideoInfo, read from the
 * image_list and video_list keys.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.model.BizVideoInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both lists default to null, so an absent key yields null, not an empty list.
 */
@Serializable
data class XBizVideoMaterialCacheData(
    @SerialName("image_list")
    val imageList: List<ImageType>? = null,
    @SerialName("video_list")
    val videoList: List<BizVideoInfo>? = null
)
