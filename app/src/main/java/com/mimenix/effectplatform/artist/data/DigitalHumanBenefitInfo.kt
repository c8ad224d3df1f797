/*
 * Describes one benefit by id, type, duration and use time, all kept as strings.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin adds a no-argument constructor that Gson can call.
 */
data class DigitalHumanBenefitInfo(
  @SerializedName("benefit_id")
  val benefitId: String = "",
  @SerializedName("benefit_type")
  val benefitType: String = "",
  @SerializedName("duration")
  val duration: String = "",
  @SerializedName("use_at")
  val useAt: String = ""
)
