/*
 * Gson reads a tool's generation model, skill list and model string into nullable fields that
 * default to null.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToolDetail
constructor(
  @SerializedName("generation_model") val generationModel: String? = null,
  @SerializedName("reference_skill") val referenceSkills: List<String>? = null,
  @SerializedName("model_str_value") val modelStrValue: String? = null
) : Serializable {
  override fun toString(): String = javaClass.name
}
