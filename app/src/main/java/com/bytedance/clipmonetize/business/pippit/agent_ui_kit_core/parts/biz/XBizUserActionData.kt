package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 用户操作类型数据
 */
@Serializable
data class XBizUserActionData(
    @SerialName("action_type")
    val actionType: String
)
