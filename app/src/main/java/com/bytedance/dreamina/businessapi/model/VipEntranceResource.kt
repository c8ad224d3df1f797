package com.bytedance.dreamina.businessapi.model

/**
 * VIP 会员入口资源信息
 */
data class VipEntranceResource(
    val text: String? = null,
    val schemaUrl: String? = null,
    /** 资源键；默认为空串 */
    val resourceKey: String = "",
    /** 套餐 ID；默认为 0 */
    val planId: Int = 0,
    /** 套餐名称；默认为空串 */
    val planName: String = "",
    /** 活动 ID */
    val activityId: String? = null,
    /** 活动名称 */
    val activityName: String? = null
)
