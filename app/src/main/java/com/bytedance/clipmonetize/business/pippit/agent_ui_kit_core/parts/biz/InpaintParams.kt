package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

/**
 * 局部重绘节点参数
 */
@Serializable
data class InpaintParams(
    val image: ImageReference,
    val mask: ImageReference,
    val prompt: String
)
