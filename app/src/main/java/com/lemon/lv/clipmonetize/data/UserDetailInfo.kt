package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's subscription details; the vip part is what the lite info carries. */
@Serializable
data class UserDetailInfo(
    val vip: UserLiteInfo.VipInfo? = null,
    @SerialName("cur_vip_level") val curVipLevel: Int = 0,
    @SerialName("subscribe_type") val subscribeType: Int = 0,
    @SerialName("is_cancel_subscribe") val isCancelSubscribe: Boolean = false,
    @SerialName("is_first_subscribe") val isFirstSubscribe: Boolean = false,
    @SerialName("auto_renew_plans") val autoRenewPlans: List<AutoRenewPlan>? = null,
    @SerialName("vip_levels") val vipLevels: List<VipLevelInfo>? = null,
) {
    fun convertToUserLiteInfo(): UserLiteInfo = UserLiteInfo(vip = vip)
}
