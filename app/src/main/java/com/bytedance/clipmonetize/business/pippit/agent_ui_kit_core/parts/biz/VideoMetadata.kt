package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

/**
 * 视频元数据 - 业务层
 *
 * 包含视频的技术信息，如分辨率、时长等。
 */
@Serializable
data class VideoMetadata(
    val width: Int? = null,
    val height: Int? = null,
    val duration: Long? = null,
    val format: String? = null,
    val size: Long? = null
)
