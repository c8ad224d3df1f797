/*
 * Describes a text-to-image request as a Gson-serializable data class. Each property is bound to a
 * snake_case JSON key through @SerializedName and defaults to null, so keys missing from the JSON
 * stay null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIGCText2ImageParams(
   @SerializedName("image_ratio")
   val imageRatio: Int? = null,
   @SerializedName("model_config")
   val modelConfig: ModelConfig? = null,
   @SerializedName("prompt")
   val prompt: String? = null,
   @SerializedName("sample_steps")
   val sampleSteps: Long? = null,
   @SerializedName("seed")
   val seed: Long? = null,
   @SerializedName("user_negative_prompt")
   val userNegativePrompt: String? = null,
   @SerializedName("large_image_info")
   val largeImageInfo: ReqImageInfo? = null,
   @SerializedName("origin_model_config")
   val originModelConfig: ModelConfig? = null,
   @SerializedName("actual_model_config")
   val actualModelConfig: ModelConfig? = null,
   @SerializedName("sample_strength")
   val sampleStrength: Double? = null,
   @SerializedName("is_describe_prompt")
   val isDescribePrompt: Boolean? = null,
   @SerializedName("use_pe")
   val usePe: Boolean? = null,
   @SerializedName("schedule_conf")
   val scheduleConf: String? = null,
   @SerializedName("actual_prompt")
   val actualPrompt: String? = null,
   @SerializedName("actual_request_key")
   val actualRequestKey: String? = null
): Serializable {
   /**
    * Returns only the class name, so printing or logging an instance shows none of its values,
    * such as the prompt or seed.
    */
   override fun toString(): String = javaClass.name
}
