package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * biz/x_data_plan_info 数据模型
 */
@Serializable
data class XBizPlanInfoData(
    /** 区域/语言 */
    @SerialName("locale")
    val local: String? = null,
    /** 思考过程 */
    @SerialName("thought")
    val thought: String? = null,
    /** 执行步骤列表 */
    @SerialName("steps")
    val steps: List<PlanStep>? = null
)
