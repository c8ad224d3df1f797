/*
 * Serializable ad switch state, mapped to the ad_switch_status field, false when absent.
 */
package com.mimenix.libprivacy.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdSwitchData(
    @SerialName("ad_switch_status")
    var adSwitchStatus: Boolean = false // 广告开关状态
)
