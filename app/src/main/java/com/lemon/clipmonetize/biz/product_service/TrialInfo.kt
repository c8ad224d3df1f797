package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Product trial information.
 *
 * @property trialCycle Trial period duration.
 * @property trialCycleUnit Trial period duration time unit.
 */
@Serializable
data class TrialInfo(
    @SerialName("trial_cycle") val trialCycle: Int = 0,
    @SerialName("trial_cycle_unit") val trialCycleUnit: String = ""
)
