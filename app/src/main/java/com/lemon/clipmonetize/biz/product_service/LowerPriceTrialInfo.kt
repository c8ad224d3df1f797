/*
 * Carries a trial's price, cycle count and cycle unit from serialized data.
 */
package com.lemon.clipmonetize.biz.product_service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as zero or empty.
 */
@Serializable
data class LowerPriceTrialInfo(
  @SerialName("trial_price")
  val trialPrice: Int = 0,

  @SerialName("trial_cycle")
  val trialCycle: Int = 0,

  @SerialName("trial_cycle_unit")
  val trialCycleUnit: String = "",
)
