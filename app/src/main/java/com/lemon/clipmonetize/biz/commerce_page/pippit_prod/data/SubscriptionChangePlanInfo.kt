/*
 * Models a subscription plan-change payload decoded with kotlinx.serialization, mapping snake_case
 * JSON keys onto a holder of two nested records; no field has a default, so decoding fails if any
 * key is absent.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionChangePlanInfo(
    @SerialName("obtained_vip_info") val obtainedVipInfo: ObtainedVipInfo,
    @SerialName("upcoming_vip_info") val upcomingVipInfo: UpcomingVipInfo
) {
    @Serializable
    data class ObtainedVipInfo(
        @SerialName("cur_level_end_time") val curLevelEndTime: Long,
        @SerialName("auto_renew_end_time") val autoRenewEndTime: Long
    )
    /**
     * Holds only the next billing time of the current auto-renewal, kept apart from the
     * already-obtained end times above.
     */
    @Serializable
    data class UpcomingVipInfo(
        @SerialName("cur_auto_renew_next_billing_time") val curAutoRenewNextBillingTime: Long
    )
}
