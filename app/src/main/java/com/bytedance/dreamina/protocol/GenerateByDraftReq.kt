/*
 * Request body for submitting a draft for generation, with each field optional, defaulting to null
 * and mapped to snake_case JSON keys.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateByDraftReq(
  @SerializedName("draft_content")
  val draftContent: String? = null,
  @SerializedName("submit_id")
  val submitId: String? = null,
  @SerializedName("metrics_extra")
  val metricsExtra: String? = null,
  @SerializedName("extend")
  val extend: Extend? = null,
) : Serializable {
  /**
   * Prints only the class name, hiding the draft content.
   */
  override fun toString(): String = javaClass.name
}
