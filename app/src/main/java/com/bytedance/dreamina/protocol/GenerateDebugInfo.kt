/*
 * Pairs an optional log id with an optional env string, both read by Gson from same-named keys.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateDebugInfo(
  @SerializedName("logid")
  val logid: String? = null,
  @SerializedName("env")
  val env: String? = null,
) : Serializable {
  override fun toString(): String = javaClass.name
}
