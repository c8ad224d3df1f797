/*
 * Carries one value as a nullable int, double or string field, each bound by Gson to its own
 * snake_case key.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlgoProxyAnyValue(
  @SerializedName("int_value")
  val intValue: Int? = null,
  @SerializedName("double_value")
  val doubleValue: Double? = null,
  @SerializedName("string_value")
  val stringValue: String? = null,
) : Serializable
