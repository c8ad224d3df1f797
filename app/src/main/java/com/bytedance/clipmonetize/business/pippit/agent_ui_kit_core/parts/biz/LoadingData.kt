package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.Serializable

/**
 * 加载中节点数据
 */
@Serializable
data class LoadingData(
    val size: String? = null,
    val color: String? = null,
    val text: String? = null,
    val className: String? = null
)
