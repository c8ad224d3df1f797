/*
 * Pairs a method id and a service id read from JSON; both default to 0.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName

data class GenConfig(
  @SerializedName("method_id")
  val methodId: Int = 0,
  @SerializedName("service_id")
  val serviceId: Int = 0
)
