/*
 * Holds one role's free-use limit settings, decoded from JSON with snake_case keys, and derives
 * from the count whether the limit is unlimited.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property except role has a default, so decoding fills in missing keys and fails only when
 * role is absent.
 */
@Serializable
data class LimitFreeLimit(
    val role: String,
    @SerialName("limit_count") val limitCount: Long = -1L,
    @SerialName("limit_unit") val limitUnit: Long = 1L,
    @SerialName("limit_credit") val limitCredit: Long = 0L,
    @SerialName("limit_free_type") val limitFreeType: Int = 1,
    @SerialName("limit_date_type") val limitDateType: Int = 0,
    @SerialName("limit_date_count") val limitDateCount: Int = 0,
    @SerialName("limit_start_time") val limitStartTime: Long = 0L,
    @SerialName("limit_end_time") val limitEndTime: Long = 0L,
    @SerialName("limit_free_refresh_cycle") val limitFreeRefreshCycle: Long = 0L,
    @SerialName("accumulated_limit_free_credit") val accumulatedLimitFreeCredit: Long = 0L,
    @SerialName("enable_tourist") val enableTourist: Boolean = false,
    @SerialName("is_zero_credit_display") val isZeroCreditDisplay: Boolean = false,
    @SerialName("limit_unit_credit") val limitUnitCredit: Long = 0L,
    @SerialName("is_credit_trial") val isCreditTrial: Boolean = false
) {
    /**
     * The default count of -1 reads as unlimited, as does any lower value such as -5; a count of 0
     * gives false.
     */
    val isUnlimited: Boolean get() = limitCount <= -1L
}
