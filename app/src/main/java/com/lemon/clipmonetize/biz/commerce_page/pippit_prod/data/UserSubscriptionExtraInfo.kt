/*
 * Holds optional subscription extras read by kotlinx.serialization from snake_case JSON keys; each
 * field is null when its key is absent.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserSubscriptionExtraInfo(
    @SerialName("vip_benefit_priority")
    val vipBenefitPriority: Int? = null,

    @SerialName("cur_vip_level_tips")
    val curVipLevelTips: String? = null,

    )
