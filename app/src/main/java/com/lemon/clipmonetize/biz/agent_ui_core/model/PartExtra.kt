package com.lemon.clipmonetize.biz.agent_ui_core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Part 的 extra 字段类型。
 */
@Serializable
data class PartExtra(
    /** security check 的 scene 列表。null = 未设置 */
    @SerialName("security_check_scene") val securityCheckScene: List<String>? = null,
)
