/*
 * Decodes a JSON object's consumption_id into consumptionId, which is empty when the key is
 * absent.
 */
package com.lemon.lv.clipmonetize.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ROIResult(
  @SerialName("consumption_id")
  val consumptionId: String = ""
)
