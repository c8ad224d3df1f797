/*
 * Holds optional settings decoded from JSON keys such as weekly_ab; every field defaults to null.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let kotlinx.serialization decode input that omits any of these keys.
 */
@Serializable
data class LibraParams(
    @SerialName("weekly_ab")
    val weeklyAbConfig: WeeklyAbConfig? = null,
    @SerialName("group_buying_info")
    val groupBuyingInfo: GroupBuyingInfo? = null,
    @SerialName("commerce_bring_one_config")
    val commerceBringOneConfig: String? = null,
    @SerialName("jimeng_joint_config")
    val jimengJointConfig: String? = null,
    @SerialName("wx_intro")
    val wxIntro: Boolean? = null,
)
